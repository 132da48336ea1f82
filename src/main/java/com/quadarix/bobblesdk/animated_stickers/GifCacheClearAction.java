package com.quadarix.bobblesdk.animated_stickers;

import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK;

import cu.r_2;

import pu.l_2;

import app.util3.q_2;

/**
 * Callback that ignores its argument and hands the captured target to Glide to be cleared.
 */
public final class GifCacheClearAction extends q_2 implements l_2 {
    public final GifFileTarget $target;

    @Override
    public final Object invoke(Object th) {
        com.bumptech.glide.b_2.e(AnimatedStickersSDK.INSTANCE.getApplicationContext()).d(this.$target);
        // Always returns the shared unit value.
        return r_2.a;
    }

    public GifCacheClearAction(GifFileTarget gifFileTarget) {
        super(1);
        this.$target = gifFileTarget;
    }
}
