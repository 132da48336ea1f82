/*
 * Holds the state of VerticalScrollingPagination.handleDataResult while that method is suspended.
 * The two spilled fields carry a pagination and a page result across a suspension. The result
 * field takes the value the method resumes with, and label records where the method continues.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import com.quadarix.bobblesdk.vertical_scrolling.data.PagedDataStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination", f = "VerticalScrollingPagination.kt", l = {143, 167, 179}, m = "handleDataResult")
public final class HandleDataResultContinuation extends ContinuationImpl {
    public VerticalScrollingPagination spilledPagination;
    public PagedDataStore.PageResult spilledResult;
    public Object result;
    public int label;
    public final VerticalScrollingPagination<Object> pagination;

    public HandleDataResultContinuation(VerticalScrollingPagination<Object> verticalScrollingPagination, Continuation<? super HandleDataResultContinuation> continuation) {
        super((Continuation) continuation);
        this.pagination = verticalScrollingPagination;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters handleDataResult with null as the second argument and this object as the
        // continuation, so the method picks up from the state held here.
        return VerticalScrollingPagination.handleDataResult(this.pagination, null, this);
    }
}
