/*
 * Callable that writes a bitmap as a JPEG at quality 100 into the directory path, after first
 * calling FileUtil.createDirAndGetPath on that path. It returns the written File, or null when
 * opening, writing, flushing or closing the stream throws IOException; other exceptions propagate
 * to the caller.
 */
package com.quadarix.bobblesdk.torvirel.utils;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.quadarix.bobblesdk.core.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class JpegSaveTask implements Callable {
    public final String path;
    public final Bitmap bitmap;

    public JpegSaveTask(Bitmap bitmap, String path) {
        this.path = path;
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() {
        FileOutputStream fileOutputStream;
        String path = this.path;
        Bitmap bitmap = this.bitmap;
        FileUtil.createDirAndGetPath(path);
        // The name is the current elapsedRealtime in ms, so a save at 123456 ms writes
        // 123456.jpeg, and two saves in the same millisecond use the same file.
        File file = new File(path, SystemClock.elapsedRealtime() + ".jpeg");
        try {
            fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
        return file;
    }
}
