package app.di;

/**
 * Holds the singleton component.
 */
public final class SingletonComponentHolder {
    public final AppComponent singletonComponent;

    /**
     * initialse singleton class variables.
     * @param singletonComponent : singleton component
     */
    public SingletonComponentHolder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
