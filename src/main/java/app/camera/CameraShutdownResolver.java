/*
 * Resolver for the shutdown future. Once the shared pendingShutdownFuture finishes, a kind 0
 * ShutdownRunnable runs on the background executor, shuts this instance down and completes the
 * handle.
 */
package app.camera;

import callbacks.FutureResolver;
import executors.ThreadPools;

public final class CameraShutdownResolver implements FutureResolver.ResolverFunction {
    public final BaseVMActivity camerax;

    public CameraShutdownResolver(BaseVMActivity cameraX) {
        this.camerax = cameraX;
    }

    @Override // callbacks.FutureResolver.ResolverFunction
    public final Object resolve(FutureResolver.CompleterHandle completerHandle) {
        BaseVMActivity cameraX = this.camerax;

        // pendingShutdownFuture is static, so it is read under the class-wide lock.
        synchronized (BaseVMActivity.lock) {
            BaseVMActivity.pendingShutdownFuture.addListener(new ShutdownRunnable(0, cameraX, completerHandle), ThreadPools.backgroundExecutor());
            return "CameraX shutdown";
        }
    }
}
