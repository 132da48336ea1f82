/*
 * Finishes the update future once the camera reports a result for a request made with the current
 * options.
 */
package camera2.control;

import android.hardware.camera2.TotalCaptureResult;

import camera.CameraController;

import cameraconfig.StatusContent;

import futures.FutureResolver;

public final class CaptureResultListener implements CameraController.CaptureCallback {
    public final Camera2Control control;

    public CaptureResultListener(Camera2Control camera2Control) {
        this.control = camera2Control;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        Camera2Control camera2Control = this.control;
        FutureResolver.CompleterHandle<Void> completerHandle = null;
        // With no pending completer, results are ignored. A request tag that is not a
        // StatusContent, lacks the key, or holds another hash also leaves the completer waiting.
        if (camera2Control.completer != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            if (tag instanceof StatusContent) {
                // The request tag carries the hash of the completer that issued it.
                Integer tagValue = ((StatusContent) tag).getTag("Camera2CameraControl");
                if (tagValue != null && tagValue.equals(camera2Control.completer.hashCode())) {
                    completerHandle = camera2Control.completer;
                    // Cleared before complete runs, so later results with the same tag find
                    // nothing to complete.
                    camera2Control.completer = null;
                }
            }
        }
        if (completerHandle != null) {
            completerHandle.complete(null);
        }
        return false;
    }
}
