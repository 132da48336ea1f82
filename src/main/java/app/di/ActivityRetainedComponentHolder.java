package app.di;

/**
 * Holds the singleton component and the activity retained component.
 */
public final class ActivityRetainedComponentHolder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Initialise classes object.
     *
     * @param singletonComponent        : app component dependency.
     * @param activityRetainedComponent : activity retained component.
     */
    public ActivityRetainedComponentHolder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityRetainedComponentHolder activity(android.app.Activity activity) {
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }

}
