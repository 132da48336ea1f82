/*
 * Runnable that reports a failed image save. It wraps the stored message and exception in a
 * CaptureFailure and hands it to onSaveError on the callback held by the request's listener
 * adapter.
 */
package app.camera;

import com.quadarix.bobblesdk.torvirel.screens.ImageSaveCallback;

public final class ErrorCallbackTask implements Runnable {
    public final ImageSaveRequest request;
    public final Throwable exception;
    public final int imageCaptureError;
    public final String message;

    public ErrorCallbackTask(ImageSaveRequest imageSaveRequest, int imageCaptureError, String message, Exception exception) {
        this.request = imageSaveRequest;
        this.imageCaptureError = imageCaptureError;
        this.message = message;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // This cast throws ClassCastException if the request's listener is any other type.
        PhotoCapture.SaveCallbackAdapter adapter = (PhotoCapture.SaveCallbackAdapter) this.request.listener;
        interop.ErrorCodes.describe(this.imageCaptureError);
        CaptureFailure captureFailure = new CaptureFailure(this.message, this.exception);
        ((ImageSaveCallback) adapter.callback).onSaveError(captureFailure);
    }
}
