/*
 * Keeps the suspended state of a StickerCreator text-painting call, from its bitmaps, strings,
 * canvas, paint and font manager to its float and int locals. On resume, invokeSuspend stores the
 * result, sets the top bit of label and calls drawTextLayer again with zero and null arguments and
 * this object as the continuation.
 */
package com.quadarix.bobblesdk.content.stickerCreator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextPaint;

import com.quadarix.bobblesdk.core.interfaces.fonts.FontManager;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.quadarix.bobblesdk.content.stickerCreator.StickerCreator", f = "StickerCreator.kt", l = 314, m = "paintTextBitmap")
public final class PaintTextBitmapContinuation extends ContinuationImpl {
    /**
     * L$ slots keep object locals, F$ slots float locals and I$ slots int locals across a
     * suspension; the two Ref.ObjectRef slots keep reference holders whose content can be
     * reassigned.
     */
    public StickerCreator L$0;
    public Bitmap L$1;
    public String L$2;
    public Bitmap L$3;
    public String L$4;
    public Canvas L$5;
    public TextPaint L$6;
    public Ref.ObjectRef L$7;
    public FontManager L$8;
    public Ref.ObjectRef L$9;
    public float F$0;
    public float F$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int label;
    public Object result;
    public final StickerCreator task;

    public PaintTextBitmapContinuation(StickerCreator stickerCreator, Continuation<? super PaintTextBitmapContinuation> continuation) {
        super((Continuation) continuation);
        this.task = stickerCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the lower bits that select where to resume stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.task.drawTextLayer(0.0f, null, null, 0.0f, this);
    }
}
