/*
 * Abstract source that loads items for several categories in one Kotlin suspend call, returning
 * integer-keyed maps of integer-keyed values; onLoadFinished is an empty hook.
 */
package com.quadarix.bobblesdk.vertical_scrolling.interfaces;

import com.quadarix.bobblesdk.vertical_scrolling.sdk.PaginationSourceListener;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public abstract class CategorySource<CATEGORY> {

    public interface Listener {
    }

    public abstract Object loadItems(List<CATEGORY> categories, Continuation<? super Map<Integer, Map<Integer, Object>>> continuation);

    public void onLoadFinished(PaginationSourceListener listener) {
    }
}
