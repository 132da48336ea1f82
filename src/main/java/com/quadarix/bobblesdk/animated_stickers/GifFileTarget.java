package com.quadarix.bobblesdk.animated_stickers;

import android.graphics.drawable.Drawable;

import ix.l_2;

import pa.c_2;

import qa.b_2;

/**
 * Glide target that resumes the captured continuation with the loaded resource.
 */
public final class GifFileTarget extends c_2 {
    public final l_2 $continuation;

    public GifFileTarget(l_2 continuation) {
        super();
        this.$continuation = continuation;
    }

    @Override
    public void onResourceReady(Object resource, b_2 transition) {
        this.$continuation.resumeWith(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Any clear, including one from GifCacheClearAction, reports a failure through the
        // continuation.
        this.$continuation.E(new Exception("Failed to load GIF"));
    }
}
