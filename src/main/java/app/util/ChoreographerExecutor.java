/*
 * Runs each submitted task on the next display frame: execute wraps the Runnable in a
 * FrameRunnable and posts it to the Choreographer given at construction.
 */
package app.util;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        Choreographer choreographer = this.choreographer;
        final FrameRunnable frameRunnable = new FrameRunnable(runnable);
        // Each call posts one callback, and the task runs once, on the Choreographer's thread,
        // when that frame arrives.
        choreographer.postFrameCallback(frameRunnable);
    }
}
