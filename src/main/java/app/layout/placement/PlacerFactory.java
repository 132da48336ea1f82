package app.layout.placement;

public interface PlacerFactory {
    /**
     * Maps an int key to the RectPlacer to use for it.
     */
    RectPlacer placerFor(int i);
}
