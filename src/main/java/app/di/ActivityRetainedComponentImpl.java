package app.di;

/**
 * Activity retained dependency component.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final AppComponent singletonComponent;
    public yt.a_2<hs.a_2> componentProvider;
    public final ActivityRetainedComponentImpl selfComponent = this;

    /**
     * Initialse retained component class.
     * @param singletonComponent : injected singleton dependency ocmponent
     */
    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Built once here, so every a() call is served by this same provider.
        this.componentProvider = ps.a_2.a(new LifecycleProvider<>());
    }

    @Override
    public final hs.a_2 a() {
        return componentProvider.get();
    }
    @Override
    public final ActivityRetainedComponentHolder b() {
        return new ActivityRetainedComponentHolder(singletonComponent, selfComponent);
    }

    /**
     * Each get() makes a new ls.e_2; with the unchecked cast, a wrong T fails at the caller, not
     * here.
     */
    public static final class LifecycleProvider<T> implements yt.a_2<T> {
        @Override
        public final T get() {
            return (T)new ls.e_2();
        }
    }
}
