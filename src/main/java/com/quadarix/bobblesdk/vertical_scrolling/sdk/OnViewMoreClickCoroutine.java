/*
 * Handles a view-more tap by requesting the page after the category's current selectedIndex and
 * then refreshing the UI, in one coroutine step started through invoke on a copy from create.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import com.quadarix.bobblesdk.vertical_scrolling.model.PageState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import image.loader.ImageLoaders;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination$onViewMoreClick$1", f = "VerticalScrollingPagination.kt", l = {}, m = "invokeSuspend")
public final class OnViewMoreClickCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VerticalScrollingPagination<Object> pagination;
    // The tapped category. selectedIndex is read when the body runs, not at tap time, so a change
    // in between shifts which page is requested.
    public final PageState<Object> category;

    public OnViewMoreClickCoroutine(VerticalScrollingPagination<Object> verticalScrollingPagination, PageState<Object> pageState, Continuation<? super OnViewMoreClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.pagination = verticalScrollingPagination;
        this.category = pageState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new OnViewMoreClickCoroutine(this.pagination, this.category, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OnViewMoreClickCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ImageLoaders.throwOnFailure(obj);
        // Asks for page selectedIndex + 1, for example page 1 when selectedIndex is 0. The first
        // flag is true here, while retry and bind pass false.
        this.pagination.fetchCategoryPage(this.category.selectedIndex + 1, this.category, true, false);
        // Runs after the request is issued so the refresh reflects any state the fetch set.
        this.pagination.checkForUiUpdates();
        return Unit.INSTANCE;
    }
}
