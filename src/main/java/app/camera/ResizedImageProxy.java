/*
 * Wraps an image to report a chosen size and chosen metadata in place of the wrapped ones. It also
 * keeps an optional crop rectangle that is clipped to that size.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Size;

public final class ResizedImageProxy extends WrappedImage {

    /**
     * A null value means no crop was set, and the whole image is then reported.
     */
    public Rect cropRect;
    public final int height;

    public final MessageAction imageInfo;
    public final int width;

    public ResizedImageProxy(ImageProxy imageProxy, Size size, MessageAction messageAction) {
        super(imageProxy);
        // A null size keeps the wrapped image's dimensions.
        if (size == null) {
            this.width = super.getWidth();
            this.height = super.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.imageInfo = messageAction;
    }

    @Override
    public final synchronized Rect getCropRect() {
        Rect rect = this.cropRect;
        if (rect == null) {
            // Both branches return fresh Rect objects, so callers cannot change the stored crop.
            return new Rect(0, 0, getWidth(), getHeight());
        }
        return new Rect(rect);
    }

    @Override
    public final MessageAction getImageInfo() {
        return this.imageInfo;
    }

    @Override
    public final synchronized int getHeight() {
        return this.height;
    }

    @Override
    public final synchronized int getWidth() {
        return this.width;
    }

    public final synchronized void setCropRect(Rect rect) {
        if (rect != null) {
            rect = new Rect(rect);
            // Rect.intersect clips the rectangle in place. With a 100x50 size, (80,40,120,60)
            // becomes (80,40,100,50), and (150,0,200,10) misses the image and becomes empty.
            if (!rect.intersect(0, 0, getWidth(), getHeight())) {
                rect.setEmpty();
            }
        }
        this.cropRect = rect;
    }
}
