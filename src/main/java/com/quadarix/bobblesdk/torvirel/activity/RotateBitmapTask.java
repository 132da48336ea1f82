/*
 * Rotates the activity's bitmap by 90 degrees with filtering, stores the new bitmap back into
 * EditGalleryImage.bitmap and returns it. For example, a 400 by 300 bitmap becomes 300 by 400. The
 * task runs on the SDK scheduler, so the field is written from that thread.
 */
package com.quadarix.bobblesdk.torvirel.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.concurrent.Callable;

public final class RotateBitmapTask implements Callable {
    public final EditGalleryImage galleryImage;

    public RotateBitmapTask(EditGalleryImage editGalleryImage) {
        this.galleryImage = editGalleryImage;
    }

    @Override
    public final Object call() {
        Matrix matrix = new Matrix();
        matrix.postRotate(90.0f);
        EditGalleryImage editGalleryImage = this.galleryImage;
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(editGalleryImage.bitmap, 0, 0, editGalleryImage.bitmap.getWidth(), this.galleryImage.bitmap.getHeight(), matrix, true);
        this.galleryImage.bitmap = bitmapCreateBitmap;
        return bitmapCreateBitmap;
    }
}
