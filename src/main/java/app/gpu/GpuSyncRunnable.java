/*
 * Runnable that calls release on the renderer's f object and then wakes one thread waiting on it.
 */
package app.gpu;

public final class GpuSyncRunnable implements Runnable {
    public final jp.co.cyberagent.android.gpuimage.a_2 renderer;

    public GpuSyncRunnable(jp.co.cyberagent.android.gpuimage.a_2 renderer) {
        this.renderer = renderer;
    }

    public final void run() {
        jp.co.cyberagent.android.gpuimage.a_2 renderer = this.renderer;
        // notify requires holding the monitor of f, or it throws IllegalMonitorStateException.
        synchronized (renderer.f) {
            renderer.f.release();
            renderer.f.notify();
        }
    }
}
