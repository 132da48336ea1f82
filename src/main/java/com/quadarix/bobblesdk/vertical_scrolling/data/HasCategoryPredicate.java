/*
 * Kotlin lambda object used as a predicate on PagedDataStore.RequestKey values. It scans the
 * captured PageState list in order and returns Boolean true as soon as one entry's position equals
 * the key's categoryId, and false when none does, which is always the case for an empty list.
 * Unlike RequestKeyRemover, it has no side effects on any store.
 */
package com.quadarix.bobblesdk.vertical_scrolling.data;

import com.quadarix.bobblesdk.vertical_scrolling.model.PageState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HasCategoryPredicate extends Lambda implements Function1 {
    public final List<PageState<Object>> $categories;

    public HasCategoryPredicate(List<PageState<Object>> list) {
        super(1);
        this.$categories = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Object next;
        PagedDataStore.RequestKey requestKey = (PagedDataStore.RequestKey) obj;
        Iterator<PageState<Object>> it = this.$categories.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((PageState) next).position == requestKey.categoryId) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return Boolean.valueOf(next != null);
    }
}
