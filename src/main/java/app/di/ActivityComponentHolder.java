package app.di;

/**
 * Activity dependenvy components.
 */
public final class ActivityComponentHolder {
    public final AppComponent appComponent;
    public final ActivityComponentImpl activityComponent;

    /**
     * Initialse vairables.
     * @param appComponent app dependency component.
     * @param activityRetainedComponent retained component.
     * @param activityComponent activity component
     */
    public ActivityComponentHolder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

}
