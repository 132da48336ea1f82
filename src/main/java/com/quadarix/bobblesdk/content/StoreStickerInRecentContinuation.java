/*
 * Kotlin coroutine state object for BobbleStickerRenderingContext's storeStickerInRecent suspend
 * function. It keeps the suspension label, the sticker and output locals saved across suspension
 * points, and the last result delivered. On resume it re-enters the owner's saveRecentSticker,
 * passing itself as the continuation.
 */
package com.quadarix.bobblesdk.content;

import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker;
import com.quadarix.bobblesdk.content.model.pojo.ContentOutput;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.quadarix.bobblesdk.content.BobbleStickerRenderingContext", f = "BobbleStickerRenderingContext.kt", l = {193, 197}, m = "storeStickerInRecent")
public final class StoreStickerInRecentContinuation extends ContinuationImpl {
    public int label;
    public final BobbleStickerRenderingContext owner;
    public BobbleSticker sticker;
    public ContentOutput output;
    public Object result;

    public StoreStickerInRecentContinuation(BobbleStickerRenderingContext $receiver, Continuation<? super StoreStickerInRecentContinuation> $completion) {
        super((Continuation) $completion);
        owner = $receiver;
    }

    // Resumes the suspend function with the delivered result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's convention, setting the sign bit of label marks this as a resumption, so the
        // state machine reuses this object and restores its locals from it instead of creating a
        // new continuation.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; on resumption the function reads its state from
        // this continuation, not from its parameters.
        return this.owner.saveRecentSticker(null, null, this);
    }
}
