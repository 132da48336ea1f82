package app.camera;

public final class StaticInitTask implements Runnable {
    @Override
    public final void run() {
        // Reading DEFAULTS forces PhotoCapture's class initialization; the value itself is unused.
        PhotoCapture.Defaults defaults = PhotoCapture.DEFAULTS;
    }
}
