/*
 * Forwards to ProviderFactory.createProvider and returns the provider it builds for the given id.
 */
package app.di;

/**
 * AppComponent's name for {@link ProviderFactory#createProvider}.
 */
public final class ComponentProviders {
    public static javax.inject.Provider create(AppComponent applicationComponent, int id) {
        return ProviderFactory.createProvider(applicationComponent, id);
    }
}
