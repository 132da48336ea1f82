/*
 * Runnable that holds a target and an action code. Action 0 cancels a SurfaceRequest's completion
 * future, and any other code calls t() on a CarouselLayoutManager.
 */
package app.camera;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class DeferredActionRunnable implements Runnable {
    public final Object target;
    public final int action;

    public DeferredActionRunnable(Object obj, int i) {
        // The action code picks the cast in run, so the target must match it or run throws
        // ClassCastException.
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SurfaceRequest) obj).completionFuture.cancel(true);
                return;
            default:
                ((CarouselLayoutManager) obj).t();
                return;
        }
    }
}
