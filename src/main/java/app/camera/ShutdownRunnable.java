/*
 * Runnable selected by kind. Kind 0 shuts down a BaseVMActivity according to its current state and
 * forwards the chosen future to a completer, and CameraShutdownResolver creates this form. Any
 * other kind passes the payload runnable to a static helper on PriorityThreadFactory.
 */
package app.camera;

import callbacks.FutureResolver;
import camera.CameraStates;
import com.quadarix.bobblesdk.core.executor.PriorityThreadFactory;
import concurrent.ListenableFuture;
import executors.ThreadPools;
import futures.Futures;

public final class ShutdownRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ShutdownRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.kind;
        Object payload = this.payload;
        Object target = this.target;

        ListenableFuture listenableFuture;

        switch (id) {
            case 0:
                BaseVMActivity camerax = (BaseVMActivity) target;
                FutureResolver.CompleterHandle completerHandle = (FutureResolver.CompleterHandle) payload;

                Object obj = camerax.initLock;
                synchronized (obj) {
                    // Messages and callbacks posted with the "retry_token" token are removed
                    // first, so none of them runs after shutdown has begun.
                    camerax.handler.removeCallbacksAndMessages("retry_token");

                    // State is mapped to an index. Index 0 finishes at once, 1 means
                    // initialization is in progress and throws, 2 starts closing, and any other
                    // index reuses the stored shutdownFuture.
                    int indexOf = CameraStates.indexOf(camerax.state);
                    if (indexOf != 0) {
                        if (indexOf != 1) {
                            if (indexOf == 2) {
                                camerax.state = 4;
                                // The close future is stored on the instance, so it can be
                                // returned again for a later index that takes the reuse branch.
                                camerax.shutdownFuture = FutureResolver.getFuture(new CameraCloseResolver(camerax));
                            }
                            // For index 2 this is the close future just created. Otherwise it is
                            // whatever an earlier shutdown stored.
                            listenableFuture = camerax.shutdownFuture;

                        } else {
                            throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                        }
                    } else {
                        // An instance that never started goes straight to state 4 with an
                        // already-completed null future.
                        camerax.state = 4;
                        listenableFuture = Futures.immediateFuture(null);

                    }
                }
                // The future and the completer are handed to propagateResult on the background
                // executor only after initLock is released.
                Futures.propagateResult(true, listenableFuture, completerHandle, ThreadPools.backgroundExecutor());
                return;
            default:
                PriorityThreadFactory.a((PriorityThreadFactory) target, (Runnable) payload);
                return;
        }
    }
}
