/*
 * Removes a category by id: its page state, its stored rows, its cached pages and its pending
 * requests, then refreshes the UI. The category is the first one whose category field equals the
 * id. Both pager cleanups are run through a single-element list holding the removed page state. An
 * unknown id changes nothing. The work runs in one coroutine step started through invoke on a copy
 * from create.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;


import com.quadarix.bobblesdk.vertical_scrolling.data.HasCategoryPredicate;
import com.quadarix.bobblesdk.vertical_scrolling.data.PagedDataStore;
import com.quadarix.bobblesdk.vertical_scrolling.data.RequestKeyRemover;
import com.quadarix.bobblesdk.vertical_scrolling.data.VerticalItemStore;
import com.quadarix.bobblesdk.vertical_scrolling.model.PageState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import image.loader.ImageLoaders;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination$removeCategory$1", f = "VerticalScrollingPagination.kt", l = {}, m = "invokeSuspend")
public final class RemoveCategoryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VerticalScrollingPagination<Object> pagination;
    // Compared with each category's category field using Intrinsics.areEqual, so null matches a
    // category whose id is null.
    public final Object categoryId;

    public RemoveCategoryCoroutine(VerticalScrollingPagination<Object> verticalScrollingPagination, Object obj, Continuation<? super RemoveCategoryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.pagination = verticalScrollingPagination;
        this.categoryId = obj;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RemoveCategoryCoroutine(this.pagination, this.categoryId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RemoveCategoryCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ImageLoaders.throwOnFailure(obj);
        VerticalScrollingPagination<Object> verticalScrollingPagination = this.pagination;
        PageState pageState = null;
        for (Object category : verticalScrollingPagination.cache.categories) {
            // Stops at the first match, so if two categories share an id only the earlier one is
            // removed.
            if (Intrinsics.areEqual(((PageState) category).category, this.categoryId)) {
                pageState = (PageState) category;
                break;
            }
        }
        if (pageState == null) {
            // Returns before any change or UI refresh when no category has this id.
            return Unit.INSTANCE;
        }
        VerticalItemStore<Object> store = verticalScrollingPagination.cache;
        // Removes that exact page state from the category list.
        store.categories.remove(pageState);
        // categoryItems is keyed by the category's position, not its id. changed is set because
        // the category list itself has changed.
        store.itemsByCategory.remove(Integer.valueOf(pageState.position));
        store.dirty = true;
        // Both pager cleanups below receive this one-element list.
        List removedCategories = CollectionsKt.listOf(pageState);
        PagedDataStore<Object> pager = verticalScrollingPagination.pager;
        // Drop stored pages and pending requests of the removed category
        Set resultKeys = pager.pageCache.keySet();
        HasCategoryPredicate hasCategoryPredicate = new HasCategoryPredicate(removedCategories);
        // Removing through a map's keySet view deletes the whole entry from pageCache. Each key is
        // tested with the predicate built from removedCategories.
        CollectionsKt.removeAll(resultKeys, hasCategoryPredicate);
        Set requestKeys = pager.pendingRequests.keySet();
        // This key filter also receives the pager, so it can consult it while pending request keys
        // are dropped.
        RequestKeyRemover requestKeyRemover = new RequestKeyRemover(removedCategories, pager);
        CollectionsKt.removeAll(requestKeys, requestKeyRemover);
        // Runs after every store and pager change so the refresh sees the category fully gone.
        verticalScrollingPagination.checkForUiUpdates();
        return Unit.INSTANCE;
    }
}
