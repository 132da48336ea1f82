/*
 * Application base that builds the app-wide AppComponent and injects the App instance with it at
 * startup. The supplier runs when ApplicationComponentManager first needs the component, and it
 * creates the module objects together with a ContextHolder that wraps this application. onCreate
 * injects before calling the base onCreate, so injected fields are already set when the base
 * startup code runs.
 */
package app.di;

import com.pelbezo.App;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import app.factory.NetworkModule;
import app.factory.ResponseHolder;
import app.ui3.SettingsModule;
import ms.ContextHolder;

public abstract class ComponentApplication extends y5.BaseApplication implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ContextHolder(ComponentApplication.this), new ResponseHolder(),
                    app.config.PermissionUtils.INSTANCE, new NetworkModule(), new SettingsModule());
        }
    });

    @Override
    public final Object generatedComponent() {

        // ApplicationComponentManager creates the component from the supplier once and then
        // returns that same instance on every later call.
        return componentManager.generatedComponent();

    }

    public boolean injected = false;

    @Override
    public void onCreate() {

        // Inject the application only once, before the base onCreate runs.
        if (!injected) {

            // The flag is set before injecting, so a second onCreate skips injection. The casts
            // require the component to implement AppInjector and this object to be an App, and
            // either failing cast throws ClassCastException.
            injected = true;

            ((AppInjector) generatedComponent()).inject(((App) this));

        }

        super.onCreate();

    }
}
