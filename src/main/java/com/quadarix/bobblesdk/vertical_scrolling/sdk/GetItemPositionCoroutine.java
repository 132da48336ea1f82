/*
 * Runs a coroutine body that searches the pagination's cached item list in order for the loaded
 * entry whose data equals a given item, and yields that entry's index as a boxed Integer. The
 * pagination and the item are captured when the object is built. invoke makes a fresh copy through
 * create and runs its body at once. The body makes no suspending calls, so it finishes in a single
 * step.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import kotlin.jvm.internal.Intrinsics;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;
import com.quadarix.bobblesdk.vertical_scrolling.data.VerticalItemStore;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import image.loader.ImageLoaders;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination$getItemPosition$2", f = "VerticalScrollingPagination.kt", l = {}, m = "invokeSuspend")
public final class GetItemPositionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final VerticalScrollingPagination<Object> pagination;
    // The value to look for. It may be null, and it is compared against each loaded item's data.
    public final Object item;

    public GetItemPositionCoroutine(VerticalScrollingPagination<Object> verticalScrollingPagination, Object obj, Continuation<? super GetItemPositionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.pagination = verticalScrollingPagination;
        this.item = obj;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new GetItemPositionCoroutine(this.pagination, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        // Each invocation works on a new instance, so one captured lambda can be started for any
        // number of scopes.
        return ((GetItemPositionCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ImageLoaders.throwOnFailure(obj);
        VerticalItemStore<Object> store = this.pagination.cache;
        // Position of the loaded item holding the given data, or -1 if none does
        int index = 0;
        for (ListItem listItem : store.itemList) {
            // Only LoadedItem entries can match. Intrinsics.areEqual treats two nulls as equal and
            // otherwise uses equals. Other item kinds are skipped but still advance the index, so
            // [loading, loaded(A), loaded(B)] searched for B gives 2, not 1.
            if (listItem instanceof ListItem.LoadedItem && Intrinsics.areEqual(((ListItem.LoadedItem) listItem).data, this.item)) {
                // The first match wins, so an item that appears twice reports its lower index.
                return new Integer(index);
            }
            index++;
        }
        return new Integer(-1);
    }
}
