/*
 * Starts initialization once the shared static initFuture completes. It chains a CameraInitializer
 * step and then an InitCallback that reports to the completer handle, and both run on the
 * background executor. The returned string names the task.
 */
package app.camera;

import android.content.Context;
import callbacks.FutureResolver;
import executors.ThreadPools;
import futures.FutureChain;
import futures.Futures;

public final class CameraInitializeResolver implements FutureResolver.ResolverFunction {
    public final BaseVMActivity camerax;
    public final Context appContext;

    public CameraInitializeResolver(BaseVMActivity cameraX, Context appContext) {
        this.camerax = cameraX;
        this.appContext = appContext;
    }

    @Override // callbacks.FutureResolver.ResolverFunction
    public final Object resolve(FutureResolver.CompleterHandle completerHandle) {
        BaseVMActivity camerax = this.camerax;
        Context context = this.appContext;

        // The static initFuture is read while holding BaseVMActivity.lock, the same lock
        // CameraShutdownResolver holds when it reads pendingShutdownFuture.
        synchronized (BaseVMActivity.lock) {
            Futures.addCallback(FutureChain.of(BaseVMActivity.initFuture).transformAsync(new CameraInitializer(camerax, context), ThreadPools.backgroundExecutor()), new InitCallback(camerax, completerHandle), ThreadPools.backgroundExecutor());
            return "CameraX-initialize";
        }
    }
}
