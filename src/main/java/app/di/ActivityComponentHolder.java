/*
 * Builds fragment components on top of the app component and this activity's component. The
 * fragment passed to fragment() is not stored, so every build() returns a new
 * FragmentComponentImpl over the same two parents.
 */
package app.di;

/**
 * Activity dependenvy components.
 */
public final class ActivityComponentHolder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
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

    /**
     * Returns this so calls can be chained, and a repeated call changes nothing before build().
     */
    @Override
    public ActivityComponentHolder fragment(androidx.fragment.app.Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        return new FragmentComponentImpl(appComponent, activityComponent);
    }

}
