/*
 * Wraps a capture callback so that both outcomes first reset the module's shared captureInProgress
 * flag and then reach the wrapped callback. Errors are also logged under the module's tag before
 * being forwarded. Because the flag is reset before forwarding, the wrapped callback already sees
 * it as false.
 */
package androidx.camera.view;

import app.camera.CameraLogger;
import app.camera.CaptureController;

public final class CameraXModuleCallback  implements CaptureController.CaptureCallback {

    public final CameraXModule module;
    public final CaptureController.CaptureCallback callback;

    /**
     * The adapter is stored as a plain CaptureCallback, and every call is forwarded to it
     * unchanged.
     */
    public CameraXModuleCallback(CameraXModule cameraXModule, CameraView.CaptureCallbackAdapter captureCallbackAdapter) {
        this.module = cameraXModule;
        this.callback = captureCallbackAdapter;
    }

    @Override
    public final void onError(int i, String str, Throwable th) {
    	module.captureInProgress.set(false);
    	CameraLogger.logError("CameraXModule", str, th);
    	callback.onError(i, str, th);
    }

    @Override
    public final void onCaptureSuccess(CaptureController.CaptureResult captureResult) {
        module.captureInProgress.set(false);
        callback.onCaptureSuccess(captureResult);
    }

}
