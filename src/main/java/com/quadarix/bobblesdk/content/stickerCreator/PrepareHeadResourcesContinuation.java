/*
 * Keeps the suspended state of the head-resource preparation in CreateHeadStickerTask: a
 * HeadAddOnProcessor saved across the suspension, the label and the last result. On resume,
 * invokeSuspend stores the result, sets the top bit of label and calls prepareHeadAddOns again
 * with null arguments and this object as the continuation.
 */
package com.quadarix.bobblesdk.content.stickerCreator;

import com.quadarix.bobblesdk.content_core.head.HeadAddOnProcessor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.quadarix.bobblesdk.content.stickerCreator.CreateHeadStickerTask", f = "CreateHeadStickerTask.kt", l = 240, m = "prepareHeadResources")
public final class PrepareHeadResourcesContinuation extends ContinuationImpl {
    public HeadAddOnProcessor L$0;
    public int label;
    public Object result;
    public final CreateHeadStickerTask task;

    public PrepareHeadResourcesContinuation(CreateHeadStickerTask createHeadStickerTask, Continuation<? super PrepareHeadResourcesContinuation> continuation) {
        super((Continuation) continuation);
        this.task = createHeadStickerTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.prepareHeadAddOns(null, null, null, this);
    }
}
