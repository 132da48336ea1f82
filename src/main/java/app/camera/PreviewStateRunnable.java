/*
 * Runnable that passes a stored SurfaceRequest.Result to a stored Consumer, so the result can be
 * delivered on whichever executor runs it.
 */
package app.camera;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class PreviewStateRunnable implements Runnable {
    public final Consumer view;
    public final SurfaceRequest.Result state;

    public PreviewStateRunnable(Consumer previewView, SurfaceRequest.Result state) {
        this.view = previewView;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Consumer listener = this.view;
        SurfaceRequest.Result state = this.state;

        listener.accept(state);
    }
}
