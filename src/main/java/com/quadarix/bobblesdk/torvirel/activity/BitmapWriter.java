/*
 * Rx mapping step that takes a folder path and yields the absolute path of a new PNG file holding
 * the bitmap given at construction.
 */
package com.quadarix.bobblesdk.torvirel.activity;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

import io.reactivex.functions.Function;

/**
 * Writes the cropped bitmap as a PNG into the given folder and returns the file's path.
 */
public final class BitmapWriter implements Function<Object, Object> {
    public final Bitmap bitmap;

    public BitmapWriter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object apply(Object dirPath) throws Exception {
        // The input must be a String, or the cast throws ClassCastException.
        File dir = new File((String) dirPath);
        // The result of mkdirs is ignored, so a folder that cannot be made surfaces as an
        // exception when the stream opens.
        dir.mkdirs();
        // A random UUID name gives each call its own file, so repeated writes do not replace
        // earlier ones.
        File file = new File(dir, UUID.randomUUID().toString() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
