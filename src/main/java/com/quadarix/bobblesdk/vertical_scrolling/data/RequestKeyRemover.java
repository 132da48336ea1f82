/*
 * Lambda object that matches a PagedDataStore.RequestKey against the positions in a captured
 * PageState list and, when it matches, cancels that key's in-flight Deferred in the captured
 * store. It only reads pendingRequests and never removes an entry itself, so the map keeps the
 * cancelled Deferred unless the caller acts on the returned Boolean. The scan stops at the first
 * matching position.
 */
package com.quadarix.bobblesdk.vertical_scrolling.data;

import com.quadarix.bobblesdk.vertical_scrolling.model.PageState;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RequestKeyRemover extends Lambda implements Function1 {
    public final List<PageState<Object>> $categories;
    public final PagedDataStore<Object> $store;

    public RequestKeyRemover(List<PageState<Object>> list, PagedDataStore<Object> pagedDataStore) {
        super(1);
        this.$categories = list;
        this.$store = pagedDataStore;
    }

    /** Returns whether the key's category is in the list, cancelling its pending request if so. */
    @Override
    public final Object invoke(Object obj) {
        PagedDataStore.RequestKey requestKey = (PagedDataStore.RequestKey) obj;
        Object found;
        Iterator<PageState<Object>> it = this.$categories.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // A category matches when its position equals the key's categoryId.
            if (((PageState) found).position == requestKey.categoryId) {
                break;
            }
        }
        boolean hasCategory = found != null;
        if (hasCategory) {
            // A key with no pending entry gives null and nothing is cancelled; cancel(null)
            // cancels with the default CancellationException.
            Job job = (Deferred) this.$store.pendingRequests.get(requestKey);
            if (job != null) {
                job.cancel(null);
            }
        }
        return Boolean.valueOf(hasCategory);
    }
}
