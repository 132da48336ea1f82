/*
 * Turns capture events into the outcome of a future completer: a failed capture completes it with
 * CaptureFailedException, a cancelled one with CameraClosedException, and a completed one with a
 * null value.
 */
package app.camera;

import app.capture.CaptureEventCallback;
import app.capture.CaptureReasons;
import app.capture.CaptureResultData;
import app.failure.CaptureFailure;
import app.futures.FutureResolver;

public final class CaptureCallback extends CaptureEventCallback {

    public final FutureResolver.CompleterHandle completer;

    public CaptureCallback(FutureResolver.CompleterHandle completerHandle) {
        this.completer = completerHandle;
    }

    @Override
    public final void onCaptureFailed(CaptureFailure failure) {
        // The message always names reason code 1; the failure argument is not read.
        String message = "Capture request failed with reason ".concat(CaptureReasons.nameOf(1));
        StillImageCapture.CaptureFailedException exception = new StillImageCapture.CaptureFailedException(message);
        this.completer.setException(exception);
    }

    @Override
    public final void onCaptureCancelled() {
        CameraClosedException exception = new CameraClosedException("Capture request is cancelled because camera is closed");
        this.completer.setException(exception);
    }

    @Override
    public final void onCaptureCompleted(CaptureResultData result) {
        // Success carries no result, so waiters learn only that the capture finished.
        this.completer.set(null);
    }
}
