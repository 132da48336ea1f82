package app.di;

import com.pelbezo.App;

/**
 * Injects the application instance.
 */
public interface AppInjector {
    /**
     * Takes the application instance whose members are to be injected.
     */
    void inject(App app);
}
