package com.quadarix.bobblesdk.bigmoji;

import android.graphics.drawable.Drawable;

import ix.k_2;
import ix.l_2;

import java.io.File;

public final class ContinuationFileTarget extends pa.c_2 {

    public final k_2<File> continuation;

    public ContinuationFileTarget(l_2 continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // A cleared load reaches the continuation as an exception, never as a File.
        Exception e = new Exception("Failed to load");
        this.continuation.E(e);
    }

    @Override
    public final void onResourceReady(Object obj, qa.b_2 transition) {
        // Any resource that is not a File throws ClassCastException here.
        File resource = (File) obj;

        this.continuation.resumeWith(resource);
    }
}
