/*
 * Inserts a category's page state into the store at a chosen slot in the category list and marks
 * the store changed. It then gives the category its first rows: an error when its page size is 0,
 * otherwise that many loading placeholders. Finally it asks the pagination to refresh the UI. All
 * of this runs in one step of a coroutine whose copy is made by create and started by invoke.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import com.quadarix.bobblesdk.vertical_scrolling.data.VerticalItemStore;
import com.quadarix.bobblesdk.vertical_scrolling.model.PageState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import image.loader.ImageLoaders;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination$insertCategory$1", f = "VerticalScrollingPagination.kt", l = {}, m = "invokeSuspend")
public final class InsertCategoryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VerticalScrollingPagination<Object> pagination;
    public final PageState<Object> category;
    // Slot in the category list. The rows added below are keyed by the category's own position,
    // not by this index.
    public final int index;

    public InsertCategoryCoroutine(VerticalScrollingPagination<Object> verticalScrollingPagination, PageState<Object> pageState, int i10, Continuation<? super InsertCategoryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.pagination = verticalScrollingPagination;
        this.category = pageState;
        this.index = i10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new InsertCategoryCoroutine(this.pagination, this.category, this.index, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InsertCategoryCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ImageLoaders.throwOnFailure(obj);
        VerticalScrollingPagination<Object> pagination = this.pagination;
        VerticalItemStore<Object> store = pagination.cache;
        PageState<Object> category = this.category;
        // List.add at an index below 0 or above the current size throws IndexOutOfBoundsException,
        // and the store is then left untouched.
        store.categories.add(this.index, category);
        store.dirty = true;
        int initialLimit = category.pageSize;
        // A page size of 0 leaves nothing to load, so the category gets an error instead of zero
        // placeholders. A page size of 10 instead adds 10 loading items under category.position.
        if (initialLimit == 0) {
            pagination.cache.setCategoryError(category.position, new Exception("Initial limit is 0"));
        } else {
            pagination.cache.addLoadingItems(category.position, initialLimit);
        }
        // Runs last so the refresh sees both the new category and its rows.
        pagination.checkForUiUpdates();
        return Unit.INSTANCE;
    }
}
