/*
 * Runnable whose run reads ImageCapture's static default configuration, which forces that class to
 * initialise.
 */
package app.camera;

import androidx.camera.core.ImageCapture;

public final class StaticInitTask implements Runnable {
    @Override
    public final void run() {
        ImageCapture.Defaults defaults = ImageCapture.DEFAULT_CONFIG;
    }
}
