/*
 * Runs Android's FaceDetector on a bitmap as a Callable, so it can execute off the UI thread. The
 * bitmap is first optionally shrunk so its longer side is 600 px. Its width is forced to be even,
 * and it is converted to RGB_565. The result is a Pair of the detected faces, trimmed to the
 * number actually found, and the scale factor applied.
 */
package com.quadarix.bobblesdk.torvirel.custom;

import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.util.Pair;

import java.util.concurrent.Callable;

public final class FaceDetectTask implements Callable {
    public final Bitmap bitmap;
    public final boolean downscale;
    public final int maxFaces;

    public FaceDetectTask(int maxFaces, Bitmap bitmap, boolean downscale) {
        this.bitmap = bitmap;
        this.downscale = downscale;
        this.maxFaces = maxFaces;
    }

    @Override
    public final Object call() {
        Bitmap bitmap = this.bitmap;
        boolean shouldDownscale = this.downscale;
        Bitmap copy;
        float scaleFactor = 1.0f;
        if (shouldDownscale) {
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            // Example: 1200x800 gives scale 600/1200 = 0.5 and a 600x400 copy; a scaled width of
            // 599 would be bumped to 600.
            if (height > 600 || width > 600) {
                if (height > width) {
                    scaleFactor = 600.0f / ((float) height);
                } else {
                    scaleFactor = 600.0f / ((float) width);
                }
                int i = (int) (((float) width) * scaleFactor);
                copy = Bitmap.createScaledBitmap(bitmap, i % 2 == 1 ? i + 1 : i, (int) (((float) height) * scaleFactor), false);
            } else {
                copy = bitmap;
            }
        } else {
            // Without downscaling, an odd width is stretched by one pixel and the scale factor
            // stays 1.
            copy = bitmap.getWidth() % 2 == 1 ? Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() + 1, bitmap.getHeight(), false) : bitmap;
        }
        // FaceDetector works on an RGB_565 bitmap of even width.
        if (bitmap.getConfig() != Bitmap.Config.RGB_565) {
            copy = copy.copy(Bitmap.Config.RGB_565, false);
        }
        FaceDetector.Face[] faces = new FaceDetector.Face[this.maxFaces];
        int findFaces = new FaceDetector(copy.getWidth(), copy.getHeight(), this.maxFaces).findFaces(copy, faces);
        FaceDetector.Face[] foundFaces = new FaceDetector.Face[findFaces];
        // Only the slots findFaces filled are copied, so the returned array has no null entries.
        if (findFaces >= 0) {
            System.arraycopy(faces, 0, foundFaces, 0, findFaces);
        }
        // Face positions refer to the scaled bitmap; dividing them by the returned factor gives
        // original-bitmap coordinates.
        return new Pair<>(foundFaces, scaleFactor);
    }
}
