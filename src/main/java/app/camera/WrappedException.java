/*
 * Checked exception that only wraps another exception as its cause.
 */
package app.camera;

public final class WrappedException extends Exception {
    public WrappedException(Exception cause) {
        super(cause);
    }
}
