/*
 * Callable that deletes the given path with FileUtil.delete and returns that same path, so the
 * next step of a Single chain receives it.
 */
package com.quadarix.bobblesdk.torvirel.activity;

import com.quadarix.bobblesdk.core.utils.FileUtil;

import java.util.concurrent.Callable;

public final class FaceEditDeleter implements Callable {
    public final String path;

    public FaceEditDeleter(String path) {
        this.path = path;
    }

    @Override
    public final Object call() {
        String str = this.path;
        FileUtil.delete(str);
        return str;
    }
}
