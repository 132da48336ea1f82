/*
 * Runs a coroutine body that finds the index of the first item in the pagination's cached list for
 * which a caller-supplied predicate returns true, or -1. invoke builds a fresh copy through create
 * and runs its body at once. The body makes no suspending calls.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;
import com.quadarix.bobblesdk.vertical_scrolling.data.VerticalItemStore;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import image.loader.ImageLoaders;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination$indexOf$2", f = "VerticalScrollingPagination.kt", l = {}, m = "invokeSuspend")
public final class IndexOfPredicateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final VerticalScrollingPagination<Object> pagination;
    // Receives every list item, not only loaded ones, so callers can search for error or loading
    // rows too.
    public final Function1<ListItem, Boolean> predicate;

    public IndexOfPredicateCoroutine(VerticalScrollingPagination<Object> verticalScrollingPagination, Function1<? super ListItem, Boolean> function1, Continuation<? super IndexOfPredicateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.pagination = verticalScrollingPagination;
        // Narrowing the declared type is sound here because the predicate is only ever called with
        // ListItem values.
        this.predicate = (Function1<ListItem, Boolean>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new IndexOfPredicateCoroutine(this.pagination, this.predicate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        return ((IndexOfPredicateCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ImageLoaders.throwOnFailure(obj);
        VerticalItemStore<Object> store = this.pagination.cache;
        // Position of the first item matching the predicate, or -1 if none does
        int index = 0;
        for (ListItem listItem : store.itemList) {
            // The predicate is called in list order only until the first true result. Any side
            // effects it has therefore happen for items up to and including the match. Example:
            // with [loaded, error] and a predicate that picks error items, the result is 1.
            if (this.predicate.invoke(listItem)) {
                return new Integer(index);
            }
            index++;
        }
        return new Integer(-1);
    }
}
