/*
 * This is the transform step of initialization. Under the instance's initLock it requires state 1,
 * moves the state to 2, and returns the future of a CameraStarter resolver built from the same
 * instance and context.
 */
package app.camera;

import android.content.Context;
import callbacks.FutureResolver;
import concurrent.ListenableFuture;
import futures.Transformation;

public final class CameraInitializer implements Transformation {
    public final BaseVMActivity camerax;
    public final Context context;

    public CameraInitializer(BaseVMActivity cameraX, Context context) {
        this.camerax = cameraX;
        this.context = context;
    }

    @Override // futures.Transformation
    public final ListenableFuture apply(Object obj) {
        BaseVMActivity cameraX = this.camerax;
        Context context = this.context;
        synchronized (cameraX.initLock) {
            androidx.compose.ui.platform.v2_2.h(cameraX.state == 1, "CameraX.initInternal() should only be called once per instance");
            // State 2 is set inside initLock before the starter future is built, so any later
            // apply on this instance finds the state no longer at 1.
            cameraX.state = 2;

            ListenableFuture futureP = FutureResolver.getFuture(new CameraStarter(cameraX, context));

            return futureP;
        }
    }
}
