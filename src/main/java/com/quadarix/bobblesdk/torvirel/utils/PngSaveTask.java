/*
 * Callable that writes a bitmap as a PNG at quality 100, named after the caller's name, into a
 * folder under BobbleHeadSDK's root directory. Unlike JpegSaveTask, it uses the path that
 * FileUtil.createDirAndGetPath returns as the parent directory. It returns the File on success and
 * null when any stream step throws IOException.
 */
package com.quadarix.bobblesdk.torvirel.utils;

import android.graphics.Bitmap;

import com.quadarix.bobblesdk.core.utils.FileUtil;
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class PngSaveTask implements Callable {
    public final String folder;
    public final String name;
    public final Bitmap bitmap;

    public PngSaveTask(String folder, String name, Bitmap bitmap) {
        this.folder = folder;
        this.name = name;
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() {
        FileOutputStream fileOutputStream;
        String folder = this.folder;
        String name = this.name;
        Bitmap bitmap = this.bitmap;
        String createDirAndGetPath = FileUtil.createDirAndGetPath(BobbleHeadSDK.INSTANCE.getRootDir(), folder);
        // A fixed name means a second save with the same folder and name replaces the first file,
        // because FileOutputStream truncates an existing file.
        File file = new File(createDirAndGetPath, name + ".png");
        try {
            fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // Runs whether or not compress or flush failed, so the stream is released on every
                // path.
                fileOutputStream.close();
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
        return file;
    }
}
