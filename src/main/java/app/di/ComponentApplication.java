package app.di;

import com.pelbezo.App;
import os.ComponentOwner;

/**
 * The cast in onCreate requires the generated component to implement AppInjector and this object
 * to be an App.
 */
public abstract class ComponentApplication extends y5.BaseApplication implements ComponentOwner {

    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {

    });

    @Override
    public final Object generatedComponent() {

        return componentManager.c();

    }

    public boolean injected = false;

    @Override
    public void onCreate() {

        // Inject the application only once, before the base onCreate runs.
        if (!injected) {

            injected = true;

            ((AppInjector) generatedComponent()).inject(((App) this));

        }

        super.onCreate();

    }
}
