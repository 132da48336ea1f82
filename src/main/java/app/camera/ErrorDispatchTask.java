/*
 * Runnable that holds an error code, a message and a cause, and passes them unchanged to the save
 * request's callback onError when it runs.
 */
package app.camera;

public final class ErrorDispatchTask implements Runnable {
    public final PictureSaver.SaveRequest request;
    public final int errorCode;
    public final String message;
    public final Throwable cause;

    public ErrorDispatchTask(PictureSaver.SaveRequest saveRequest, int errorCode, String message, Throwable cause) {
        this.request = saveRequest;
        this.errorCode = errorCode;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final void run() {
        this.request.callback.onError(this.errorCode, this.message, this.cause);
    }
}
