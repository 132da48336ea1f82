/*
 * Glide target that turns a file download into a coroutine result. A successful load resumes the
 * waiting continuation with the file. A failed load or a cleared load cancels it with an
 * exception.
 */
package com.quadarix.bobblesdk.animated_stickers;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import kotlinx.coroutines.CancellableContinuation;

public final class GifFileTarget extends CustomTarget<File> {
    public final CancellableContinuation<File> $continuation;

    public GifFileTarget(CancellableContinuation<File> continuation) {
        super();
        this.$continuation = continuation;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // Hands the downloaded `File` straight to the suspended caller as its result.
        this.$continuation.resumeWith(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        this.$continuation.cancel(new Exception("Failed to load GIF"));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // A clear that comes before the resource, such as one issued by `GifCacheClearAction`,
        // also cancels the caller rather than leaving it suspended.
        this.$continuation.cancel(new Exception("Failed to load GIF"));
    }
}
