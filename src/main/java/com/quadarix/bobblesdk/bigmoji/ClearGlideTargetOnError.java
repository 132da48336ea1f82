package com.quadarix.bobblesdk.bigmoji;

import com.quadarix.bobblesdk.bigmoji.sdk.BigmojiSDK;

import cu.r_2;

import pu.l_2;

import app.util3.q_2;

/**
 * Invoked with the failure Throwable, which goes unused; only the stored target is passed on,
 * using the SDK application context.
 */
public final class ClearGlideTargetOnError extends q_2 implements l_2 {

    public final ContinuationFileTarget target;

    public ClearGlideTargetOnError(ContinuationFileTarget continuationFileTarget) {
        super(1);
        this.target = continuationFileTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        com.bumptech.glide.b_2.e(BigmojiSDK.INSTANCE.getApplicationContext()).d(this.target);
        return r_2.a;
    }
}
