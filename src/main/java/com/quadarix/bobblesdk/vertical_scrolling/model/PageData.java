/*
 * Pairs a page's items with a query string; items are checked non-null, the query is not.
 */
package com.quadarix.bobblesdk.vertical_scrolling.model;

import java.util.List;

public final class PageData<T> {
    public final List<? extends T> items;
    public final String query;

    public PageData(List<? extends T> items, String query) {
        this.query = query;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }
}
