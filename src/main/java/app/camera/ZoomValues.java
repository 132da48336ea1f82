/*
 * Declares the current linear zoom and the minimum and maximum zoom values.
 */
package app.camera;

public interface ZoomValues {
    float getLinearZoom();

    float getMaxZoom();

    float getMinZoom();
}
