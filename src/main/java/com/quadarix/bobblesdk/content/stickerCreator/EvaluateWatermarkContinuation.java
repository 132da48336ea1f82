/*
 * Keeps the suspended state of a watermark step of CreateHeadStickerTask: the task and the
 * watermark details saved across a suspension, the label and the last result. On resume,
 * invokeSuspend stores the result, marks label and calls resolveWatermark on the task again,
 * passing this object as the continuation.
 */
package com.quadarix.bobblesdk.content.stickerCreator;

import com.quadarix.bobblesdk.content.model.api.WatermarkDetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.quadarix.bobblesdk.content.stickerCreator.CreateHeadStickerTask", f = "CreateHeadStickerTask.kt", l = {297, 300, 310}, m = "evaluateWatermark")
public final class EvaluateWatermarkContinuation extends ContinuationImpl {
    public CreateHeadStickerTask L$0;
    public WatermarkDetails L$1;
    public int label;
    public Object result;
    public final CreateHeadStickerTask task;

    public EvaluateWatermarkContinuation(CreateHeadStickerTask createHeadStickerTask, Continuation<? super EvaluateWatermarkContinuation> continuation) {
        super((Continuation) continuation);
        this.task = createHeadStickerTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE only sets the top bit, so the lower bits that name the suspension
        // point stay intact: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.task.resolveWatermark(null, this);
    }
}
