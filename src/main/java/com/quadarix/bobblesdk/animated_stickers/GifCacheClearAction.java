/*
 * Callback of one argument that ignores that argument and tells Glide to clear the `GifFileTarget`
 * captured at construction. It returns `Unit`.
 */
package com.quadarix.bobblesdk.animated_stickers;

import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GifCacheClearAction extends Lambda implements Function1 {
    public final GifFileTarget $target;

    @Override
    public final Object invoke(Object th) {
        // Uses the SDK's application context, so clearing does not depend on any activity being
        // alive.
        com.bumptech.glide.Glide.with(AnimatedStickersSDK.INSTANCE.getApplicationContext()).clear(this.$target);
        return Unit.INSTANCE;
    }

    public GifCacheClearAction(GifFileTarget gifFileTarget) {
        super(1);
        this.$target = gifFileTarget;
    }
}
