/*
 * Keeps the suspended state of a StickerCreator call. It holds the creator, the label and the last
 * result. On resume, invokeSuspend stores the result, sets the top bit of label and calls
 * createTextLayer again with zero and null arguments and this object as the continuation.
 */
package com.quadarix.bobblesdk.content.stickerCreator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.quadarix.bobblesdk.content.stickerCreator.StickerCreator", f = "StickerCreator.kt", l = 246, m = "getOTFImage")
public final class GetOTFImageContinuation extends ContinuationImpl {
    public StickerCreator L$0;
    public int label;
    public Object result;
    public final StickerCreator task;

    public GetOTFImageContinuation(StickerCreator stickerCreator, Continuation<? super GetOTFImageContinuation> continuation) {
        super((Continuation) continuation);
        this.task = stickerCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.createTextLayer(0, 0, null, this);
    }
}
