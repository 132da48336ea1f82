/*
 * Declares a single accessor that returns an ImageReaderProxy.
 */
package app.camera;

import androidx.camera.core.impl.ImageReaderProxy;

public interface SurfaceSupplier {

    ImageReaderProxy getSurfaceProvider();
}
