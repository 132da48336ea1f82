package app.camera;

import cameraimpl.ImageReaderSource;

public interface SurfaceSupplier {

    /**
     * Returns the image reader source that frames are taken from.
     */
    ImageReaderSource getSurfaceProvider();
}
