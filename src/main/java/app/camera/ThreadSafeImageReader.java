/*
 * Serializes every call on an image reader through one lock. Each image it hands out is wrapped in
 * a CloseOnceImageProxy, which is counted and given the shared close listener. Listeners set on it
 * are wrapped in a ForwardingImageListener bound to this reader. Closing the reader releases the
 * surface captured at construction and then closes the delegate.
 */
package app.camera;

import android.view.Surface;

import cameraimpl.ImageReaderSource;

public final class ThreadSafeImageReader implements ImageReaderSource {
    /**
     * This single monitor guards every delegate call. Java monitors are reentrant, so the acquire
     * methods can call wrapImage while already holding it.
     */
    public final Object lock = new Object();
    /**
     * This counts each wrapped image. It only increases here, in wrapImage.
     */
    public volatile int openCount = 0;
    public volatile boolean closed = false;
    /**
     * One listener instance is shared by all wrapped images and receives each one's close.
     */
    public final ImageCloseHandler closeListener = new ImageCloseHandler(this);

    public final ImageReaderSource delegate;
    public final Surface surface;

    public ThreadSafeImageReader(ImageReaderSource source) {
        this.delegate = source;
        // The surface taken here is the one released by close, whereas getSurface asks the
        // delegate again on each call.
        this.surface = source.getSurface();
    }

    @Override
    public final Surface getSurface() {
        Surface surface;
        synchronized (this.lock) {
            surface = this.delegate.getSurface();
        }
        return surface;
    }

    @Override
    public final ImageProxy acquireLatestImage() {
        CloseOnceImageProxy closeOnceImageProxy;
        synchronized (this.lock) {
            // A null result from the delegate passes through as null without changing openCount.
            closeOnceImageProxy = wrapImage(this.delegate.acquireLatestImage());
        }
        return closeOnceImageProxy;
    }

    @Override
    public final void clearImageListener() {
        synchronized (this.lock) {
            this.delegate.clearImageListener();
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            Surface surface = this.surface;
            // The cached surface is released before the delegate itself is closed.
            if (surface != null) {
                surface.release();
            }
            this.delegate.close();
        }
    }

    @Override
    public final void setImageListener(ImageReaderSource.ImageListener listener, app.executor.TaskExecutor executor) {
        synchronized (this.lock) {
            // The listener is wrapped so callbacks go through this reader and not straight to the
            // caller's listener.
            this.delegate.setImageListener(new ForwardingImageListener(this, listener), executor);
        }
    }

    @Override
    public final ImageProxy acquireNextImage() {
        CloseOnceImageProxy closeOnceImageProxy;
        synchronized (this.lock) {
            closeOnceImageProxy = wrapImage(this.delegate.acquireNextImage());
        }
        return closeOnceImageProxy;
    }

    @Override
    public final int getHeight() {
        int height;
        synchronized (this.lock) {
            height = this.delegate.getHeight();
        }
        return height;
    }

    @Override
    public final int getImageFormat() {
        int format;
        synchronized (this.lock) {
            format = this.delegate.getImageFormat();
        }
        return format;
    }

    @Override
    public final int getWidth() {
        int width;
        synchronized (this.lock) {
            width = this.delegate.getWidth();
        }
        return width;
    }

    // Wraps a non-null image so it closes only once and reports its closing to closeListener.
    public final CloseOnceImageProxy wrapImage(ImageProxy imageProxy) {
        CloseOnceImageProxy closeOnceImageProxy;
        synchronized (this.lock) {
            closeOnceImageProxy = null;
            if (imageProxy != null) {
                this.openCount++;
                closeOnceImageProxy = new CloseOnceImageProxy(imageProxy);
                closeOnceImageProxy.addListener(this.closeListener);
            }
        }
        return closeOnceImageProxy;
    }
}
