/*
 * Holds the state of ShareImageHelper.collectWatermarks between suspensions. Its fields hold the
 * loop's placements, collections, iterator and current placement. invokeSuspend stores the resumed
 * value in suspendResult, marks label, and calls collectWatermarks again with this object as its
 * continuation.
 */
package com.quadarix.bobblesdk.bigmoji.process;

import com.quadarix.bobblesdk.bigmoji.data.dto.Placement;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* compiled from: BigmojiGenerator.kt */
@DebugMetadata(c = "com.quadarix.bobblesdk.bigmoji.process.BigmojiGenerator", f = "BigmojiGenerator.kt", l = {140, 152}, m = "getWatermark$bigmoji_release")
public final class GetWatermarkContinuation extends ContinuationImpl {

    public Object tmpState;
    public ArrayList placementList;
    public Collection collection;
    public Iterator iterator;
    public Placement placement;
    public Collection collection2;
    public Object suspendResult;
    public int label;
    public final ShareImageHelper generator;

    public GetWatermarkContinuation(ShareImageHelper shareImageHelper, Continuation<? super GetWatermarkContinuation> continuation) {
        super((Continuation) continuation);
        this.generator = shareImageHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the lower bits that hold the
        // current label are kept while the value turns negative.
        this.label |= Integer.MIN_VALUE;
        return this.generator.collectWatermarks(null, this);
    }
}
