/*
 * A one-argument callback that takes a Throwable, ignores it, and clears the given
 * ContinuationFileTarget from Glide using the SDK's application context, so Glide drops that
 * target's request; it returns Unit.
 */
package com.quadarix.bobblesdk.bigmoji;

import com.quadarix.bobblesdk.bigmoji.sdk.BigmojiSDK;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ClearGlideTargetOnError extends Lambda implements Function1 {

    public final ContinuationFileTarget target;

    public ClearGlideTargetOnError(ContinuationFileTarget continuationFileTarget) {
        super(1);
        this.target = continuationFileTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        com.bumptech.glide.Glide.with(BigmojiSDK.INSTANCE.getApplicationContext()).clear(this.target);
        return Unit.INSTANCE;
    }
}
