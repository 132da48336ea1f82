package com.quadarix.bobblesdk.bigmoji;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlinx.coroutines.CancellableContinuation;

import java.io.File;

public final class ContinuationFileTarget extends CustomTarget<File> {

    public final CancellableContinuation<File> continuation;

    public ContinuationFileTarget(CancellableContinuation<File> continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // A cleared load reaches the continuation as an exception, never as a File.
        Exception e = new Exception("Failed to load");
        this.continuation.cancel(e);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // A failed load reaches the continuation as an exception, never as a File.
        Exception e = new Exception("Failed to load");
        this.continuation.cancel(e);
    }

    @Override
    public final void onResourceReady(File resource, Transition<? super File> transition) {
        // Any resource that is not a File throws ClassCastException before this is called.
        this.continuation.resumeWith(resource);
    }
}
