/*
 * Adapts a Runnable to a Choreographer frame callback, running it once per posted frame and
 * ignoring the frame time.
 */
package app.util;

import android.view.Choreographer;

public final class FrameRunnable implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long j) {
        this.runnable.run();
    }
}
