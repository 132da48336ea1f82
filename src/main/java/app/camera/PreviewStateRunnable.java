package app.camera;

public final class PreviewStateRunnable implements Runnable {
    public final SurfaceRequest.Listener view;
    public final SurfaceRequest.Result state;

    public PreviewStateRunnable(androidx.camera.view.o_2 previewView, SurfaceRequest.Result state) {
        this.view = previewView;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The constructor accepts only an o_2, so the cast when run always holds.
        SurfaceRequest.Listener listener = this.view;
        SurfaceRequest.Result state = this.state;

        ((androidx.camera.view.o_2) listener).a(state);
    }
}
