/*
 * Replaces the contents of the store's items list with a given list of placeholder rows, marks the
 * store changed and refreshes the UI, in one coroutine step started through invoke on a copy from
 * create.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;
import com.quadarix.bobblesdk.vertical_scrolling.data.VerticalItemStore;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import image.loader.ImageLoaders;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination$submitPlaceholders$1", f = "VerticalScrollingPagination.kt", l = {}, m = "invokeSuspend")
public final class SubmitPlaceholdersCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VerticalScrollingPagination<Object> pagination;
    // Rows to install. The same list reference is passed on by create.
    public final List<ListItem> items;

    public SubmitPlaceholdersCoroutine(VerticalScrollingPagination<Object> verticalScrollingPagination, List<? extends ListItem> list, Continuation<? super SubmitPlaceholdersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.pagination = verticalScrollingPagination;
        this.items = (List<ListItem>) list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SubmitPlaceholdersCoroutine(this.pagination, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SubmitPlaceholdersCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ImageLoaders.throwOnFailure(obj);
        VerticalItemStore<Object> store = this.pagination.cache;
        ArrayList placeholders = store.items;
        // Clearing and refilling the existing ArrayList keeps the same instance in the store
        // rather than swapping in the caller's list. An empty list leaves no rows at all.
        placeholders.clear();
        placeholders.addAll(this.items);
        // Set after the rows are in place so the refresh that follows sees the new contents.
        store.dirty = true;
        this.pagination.checkForUiUpdates();
        return Unit.INSTANCE;
    }
}
