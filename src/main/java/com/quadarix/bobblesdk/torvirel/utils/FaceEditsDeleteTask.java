package com.quadarix.bobblesdk.torvirel.utils;

import kotlin.Unit;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Wraps the faceEdits path string in a File and hands it to FilesKt.deleteRecursively.
 */
public final class FaceEditsDeleteTask implements Callable {
    public final String faceEdits;

    public FaceEditsDeleteTask(String faceEdits) {
        this.faceEdits = faceEdits;
    }

    @Override
    public final Object call() {
        String faceEdits = this.faceEdits;
        kotlin.io.FilesKt.deleteRecursively(new File(faceEdits));
        return Unit.INSTANCE;
    }
}
