/*
 * Handles a retry tap on an error row. It looks up the error's category by viewType and acts only
 * when that category exists and is not loaded. It then sets the stored category's isLoaded flag,
 * marks the store changed, requests the category's next page and refreshes the UI. It does all of
 * this in one coroutine step started through invoke on a copy from create.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;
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

@DebugMetadata(c = "com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination$onRetryClicked$1", f = "VerticalScrollingPagination.kt", l = {}, m = "invokeSuspend")
public final class OnRetryClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VerticalScrollingPagination<Object> pagination;
    // The error row that was tapped. Only its viewType is read, as the category key.
    public final ListItem.ErrorItem<Object> error;

    public OnRetryClickedCoroutine(VerticalScrollingPagination<Object> verticalScrollingPagination, ListItem.ErrorItem<Object> errorItem, Continuation<? super OnRetryClickedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.pagination = verticalScrollingPagination;
        this.error = errorItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new OnRetryClickedCoroutine(this.pagination, this.error, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OnRetryClickedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ImageLoaders.throwOnFailure(obj);
        VerticalScrollingPagination<Object> pagination = this.pagination;
        // When the category is not found or already loaded, nothing changes and no UI refresh is
        // made.
        PageState<Object> findCategory = pagination.cache.findCategory(this.error.viewType);
        if (findCategory != null && !findCategory.isLoaded) {
            VerticalItemStore<Object> store = pagination.cache;
            // Looks the category up again by its position to set the flag on the entry held by the
            // store.
            PageState<Object> storedCategory = store.findCategory(findCategory.position);
            if (storedCategory != null && !storedCategory.isLoaded) {
                // Because isLoaded is now true, the check above stops later retries for this
                // category until something clears the flag.
                storedCategory.isLoaded = true;
                store.dirty = true;
            }
            // Requests the page after selectedIndex, for example page 3 when selectedIndex is 2,
            // with both flags false.
            pagination.fetchCategoryPage(findCategory.selectedIndex + 1, findCategory, false, false);
            pagination.checkForUiUpdates();
        }
        return Unit.INSTANCE;
    }
}
