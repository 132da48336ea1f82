/*
 * Reacts to a list row being bound. If the row is a loaded item whose state is 1, it finds the
 * category owning the row at the bound position and asks the pagination to fetch that item's page.
 * A category owns a row when the category's position equals the row's viewType. Any other row kind
 * skips the lookup and only triggers a UI refresh. The work runs in one coroutine step, started
 * through invoke on a fresh copy from create.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import kotlin.collections.CollectionsKt;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;
import com.quadarix.bobblesdk.vertical_scrolling.data.VerticalItemStore;
import com.quadarix.bobblesdk.vertical_scrolling.model.PageState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import image.loader.ImageLoaders;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination$onBind$1", f = "VerticalScrollingPagination.kt", l = {}, m = "invokeSuspend")
public final class OnBindCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The item handed to the binder. Its kind and state decide whether a fetch happens, while the
    // owning category comes from whatever the store holds at position.
    public final ListItem item;
    public final VerticalScrollingPagination<Object> pagination;
    public final int position;

    public OnBindCoroutine(ListItem listItem, VerticalScrollingPagination<Object> verticalScrollingPagination, int i10, Continuation<? super OnBindCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.item = listItem;
        this.pagination = verticalScrollingPagination;
        this.position = i10;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new OnBindCoroutine(this.item, this.pagination, this.position, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OnBindCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ImageLoaders.throwOnFailure(obj);
        ListItem boundItem = this.item;
        VerticalScrollingPagination<Object> pagination = this.pagination;
        // Rows that are not loaded items go straight to the UI refresh below.
        if (boundItem instanceof ListItem.LoadedItem) {
            VerticalItemStore<Object> verticalItemStore = pagination.cache;
            // Category that owns the item at the bound position
            PageState<Object> pageState2 = null;
            // For each category, re-reads the stored row at position. getOrNull returns null when
            // position is outside the list, and then no category can match.
            for (PageState<Object> pageState : verticalItemStore.categories) {
                List<? extends ListItem> items = verticalItemStore.itemList;
                ListItem listItem = (ListItem) CollectionsKt.getOrNull(items, this.position);
                // The match is on the stored row's viewType, which may differ from boundItem if
                // the list has changed since binding.
                if (listItem != null && pageState.position == listItem.viewType) {
                    pageState2 = pageState;
                    break;
                }
            }
            if (pageState2 == null) {
                // With no owning category, returns without a UI refresh, unlike the path for rows
                // that are not loaded items.
                return Unit.INSTANCE;
            }
            ListItem.LoadedItem loadedItem = (ListItem.LoadedItem) boundItem;
            if (loadedItem.state == 1) {
                // Fetches the item's own pageNumber with flags false and true. Retry passes false
                // and false, and view-more passes true and false.
                pagination.fetchCategoryPage(loadedItem.pageNumber, pageState2, false, true);
            }
        }
        pagination.checkForUiUpdates();
        return Unit.INSTANCE;
    }
}
