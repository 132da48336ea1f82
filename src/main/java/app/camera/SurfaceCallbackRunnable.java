/*
 * Runnable selected by id. Id 0 gives a SurfaceRequest.Result to a listener that is cast to a
 * view-package class. Any other id passes a SurfaceTexture to a static helper on
 * SphericalGLSurfaceView.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

public final class SurfaceCallbackRunnable implements Runnable {
    public final Object arg2;
    public final int id;
    public final Object object;

    /**
     * The id picks the casts in run, so object and arg must match it or run throws
     * ClassCastException.
     */
    public SurfaceCallbackRunnable(int id, Object object, Object arg) {
        this.id = id;
        this.object = object;
        this.arg2 = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.id;
        Object arg2 = this.arg2;
        Object object = this.object;

        switch (id) {
            case 0:
                // The listener must be an instance of the class it is cast to, or this throws
                // ClassCastException.
                SurfaceRequest.Listener listener = (SurfaceRequest.Listener) object;
                SurfaceRequest.Result state = (SurfaceRequest.Result) arg2;

                ((androidx.camera.view.o_2) listener).a(state);
                break;

            default:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) object, (SurfaceTexture) arg2);
                break;
        }
    }
}
