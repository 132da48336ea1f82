/*
 * Holds the state of VerticalScrollingPagination.loadAddons while it is suspended. result receives
 * the value the method resumes with, and label records where to continue.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination", f = "VerticalScrollingPagination.kt", l = 244, m = "loadAddons")
public final class LoadAddonsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VerticalScrollingPagination<Object> pagination;

    public LoadAddonsContinuation(VerticalScrollingPagination<Object> verticalScrollingPagination, Continuation<? super LoadAddonsContinuation> continuation) {
        super((Continuation) continuation);
        this.pagination = verticalScrollingPagination;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadAddons with null as the second argument and this object as its
        // continuation, so the method resumes from the state held here.
        return VerticalScrollingPagination.loadAddons(this.pagination, null, this);
    }
}
