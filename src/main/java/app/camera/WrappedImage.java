package app.camera;

import android.graphics.Rect;

import java.util.HashSet;

public abstract class WrappedImage implements ImageProxy {

    public final ImageProxy delegate;

    public final HashSet listeners = new HashSet();
    /** Listener notified when a {@link WrappedImage} is closed. */
    public interface OnCloseListener {

        /**
         * Callback for when the image has closed.
         *
         * @param image The {@link ImageProxy} that was closed.
         */
        void onClosed(ImageProxy image);
    }

    public WrappedImage(final ImageProxy imageProxy) {
        this.delegate = imageProxy;
    }

    @Override
    public void close() {
        // Only the delegate close is locked. Listeners run outside the lock, so other threads
        // aren't blocked by them while they run.
        synchronized (this) {
            this.delegate.close();
        }
        // Nothing guards repeat calls, so every close call notifies the listeners again.
        this.notifyCloseListeners();
    }

    @Override
    public synchronized Rect getCropRect() {
        return this.delegate.getCropRect();
    }

    @Override
    public synchronized int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public synchronized MessageAction getImageInfo() {
        return delegate.getImageInfo();
    }

    @Override
    public final synchronized int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public synchronized int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final synchronized Plane[] getPlanes() {
        return this.delegate.getPlanes();
    }

    /**
     * Add close listener.
     *
     * <p>The listener will be triggered when the current {@link WrappedImage} is closed.
     *
     * @param listener The trigger when the current {@link WrappedImage} is closed.
     */
    public final synchronized void addListener(OnCloseListener listener) {
        // HashSet ignores duplicates, so a listener added twice is notified once.
        this.listeners.add(listener);
    }

    /**
     * Notifies a snapshot of the registered listeners that this image was closed.
     */
    public final void notifyCloseListeners() {
        HashSet snapshot;
        synchronized (this) {
            // Copied under the lock, so listeners added during notification cannot disturb the
            // loop. HashSet iteration order is unspecified.
            snapshot = new HashSet(this.listeners);
        }
        for (OnCloseListener l : (HashSet<OnCloseListener>) snapshot) {
            // Trigger the listener upon close
            l.onClosed(this);
        }
    }
}
