/*
 * Declares an image with size, format, crop rectangle, planes and metadata. Its close method drops
 * the checked exception of AutoCloseable.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.graphics.Rect;

public interface ImageProxy extends AutoCloseable {

    Rect getCropRect();

    int getFormat();

    MessageAction getImageInfo();

    int getHeight();

    @SuppressLint({"ArrayReturn"})
    Plane[] getPlanes();

    int getWidth();

    @Override
    void close();

    public interface Plane {
    }
}
