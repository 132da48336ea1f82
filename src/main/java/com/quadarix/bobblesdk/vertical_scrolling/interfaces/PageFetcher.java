/*
 * Suspend call that fetches one numbered page for a category and query, wrapped in a Kotlin
 * Result.
 */
package com.quadarix.bobblesdk.vertical_scrolling.interfaces;

import com.quadarix.bobblesdk.vertical_scrolling.model.PageData;
import kotlin.Result;

import kotlin.coroutines.Continuation;

public interface PageFetcher<CATEGORY> {
    Object fetchItems(CATEGORY category, String query, int page, Continuation<? super Result<PageData<Object>>> continuation);
}
