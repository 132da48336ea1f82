package app.di;

public final class ProviderFactory {
    /**
     * Each call builds a new switching provider for the given id and wraps it.
     */
    public static yt.Provider createProvider(AppComponent applicationComponent, int id) {
        return ps.ScopedProvider.wrap(new AppComponent.SwitchingProvider<>(applicationComponent, id));
    }
}
