/*
 * Wraps an image so that repeated close calls reach the wrapped image only once.
 */
package app.camera;

public final class CloseOnceImageProxy extends WrappedImage {

    public boolean closed;

    public CloseOnceImageProxy(ImageProxy imageProxy) {
        super(imageProxy);
        this.closed = false;
    }

    /**
     * Being synchronized makes the check and the set of closed atomic across threads.
     */
    @Override
    public final synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            super.close();
        }
    }
}
