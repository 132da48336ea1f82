/*
 * Wraps a switching provider for one id in DoubleCheck, so its value is created once and then
 * reused.
 */
package app.di;

public final class ProviderFactory {
    public static javax.inject.Provider createProvider(AppComponent applicationComponent, int id) {
        return dagger.internal.DoubleCheck.provider(new AppComponent.SwitchingProvider<>(applicationComponent, id));
    }
}
