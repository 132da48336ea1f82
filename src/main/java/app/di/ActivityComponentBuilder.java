/*
 * Builder that Hilt's view-model machinery uses: it keeps the application and activity-retained
 * components and, on build, creates a ViewModelFactories from them. The handle and lifecycle
 * passed to the setters are not stored, and each setter returns this same builder so calls can be
 * chained.
 */
package app.di;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    public final AppComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(AppComponent applicationComponent,
                             ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        return this;
    }

    @Override
    public ActivityComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelFactories build() {
        // A new ViewModelFactories is created on every build call, and it sets up its providers in
        // its own constructor.
        return new ViewModelFactories(applicationComponent, activityRetainedComponent);
    }
}
