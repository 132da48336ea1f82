package app.di;

/**
 * Activity retained dependency component.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final AppComponent singletonComponent;
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> componentProvider;
    public final ActivityRetainedComponentImpl selfComponent = this;

    /**
     * Initialse retained component class.
     * @param singletonComponent : injected singleton dependency ocmponent
     */
    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Built once here, so every a() call is served by this same provider.
        this.componentProvider = dagger.internal.DoubleCheck.provider(new LifecycleProvider<>());
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return componentProvider.get();
    }
    @Override
    public final ActivityRetainedComponentHolder activityComponentBuilder() {
        return new ActivityRetainedComponentHolder(singletonComponent, selfComponent);
    }

    /**
     * Each get() makes a new RetainedLifecycleImpl; with the unchecked cast, a wrong T fails at the caller, not
     * here.
     */
    public static final class LifecycleProvider<T> implements javax.inject.Provider<T> {
        @Override
        public final T get() {
            return (T)new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }
}
