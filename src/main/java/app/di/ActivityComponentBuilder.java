package app.di;

/**
 * Stores only the two parent components it was created with and adds no state of its own.
 */
public final class ActivityComponentBuilder implements ks.ComponentBuilder {

    public final AppComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(AppComponent applicationComponent,
                             ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
