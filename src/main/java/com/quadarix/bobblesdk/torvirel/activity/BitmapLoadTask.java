/*
 * Opens the content uri through the crop screen's content resolver and decodes the image into a
 * bitmap, as a Callable that runs on whatever thread its caller chooses.
 */
package com.quadarix.bobblesdk.torvirel.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Decodes the picked gallery image of the crop screen.
 */
public final class BitmapLoadTask implements Callable<Bitmap> {
    public final EditGalleryImage galleryImage;
    public final Uri sourceUri;

    public BitmapLoadTask(EditGalleryImage editGalleryImage, Uri sourceUri) {
        this.galleryImage = editGalleryImage;
        this.sourceUri = sourceUri;
    }

    @Override
    public final Bitmap call() throws Exception {
        // The stream is closed whether decoding succeeds or throws, and BitmapFactory returns null
        // for data it cannot decode.
        try (InputStream input = galleryImage.getContentResolver().openInputStream(sourceUri)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
