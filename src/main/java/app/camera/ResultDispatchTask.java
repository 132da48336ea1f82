/*
 * Runnable that delivers a finished capture result to the save request's callback onSaved when it
 * runs.
 */
package app.camera;

public final class ResultDispatchTask implements Runnable {
    public final PictureSaver.SaveRequest request;
    public final PictureSaver.CaptureResult callback;

    public ResultDispatchTask(PictureSaver.SaveRequest saveRequest, PictureSaver.CaptureResult captureResult) {
        this.request = saveRequest;
        this.callback = captureResult;
    }

    @Override
    public final void run() {
        this.request.callback.onSaved(this.callback);
    }
}
