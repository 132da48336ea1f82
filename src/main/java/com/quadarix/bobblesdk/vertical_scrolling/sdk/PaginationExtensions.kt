package com.quadarix.bobblesdk.vertical_scrolling.sdk

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.model.PageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The pagination's operations whose bodies are the suspend lambdas of this package
 * (InsertCategoryCoroutine, RemoveCategoryCoroutine, ...). Callers run them on the pagination's
 * scope, as the lambdas expect.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun <R> runBody(body: Any): R = coroutineScope(body as suspend CoroutineScope.() -> R)

@Suppress("UNCHECKED_CAST")
private fun VerticalScrollingPagination<*>.any() = this as VerticalScrollingPagination<Any>

/** Position of the loaded item holding [item] in the shown list, or -1. */
suspend fun VerticalScrollingPagination<*>.getItemPosition(item: Any): Int =
    runBody(GetItemPositionCoroutine(any(), item, null))

/** Position of the first shown item matching [predicate], or -1. */
suspend fun VerticalScrollingPagination<*>.indexOfPredicate(predicate: (ListItem) -> Boolean): Int =
    runBody(IndexOfPredicateCoroutine(any(), predicate, null))

/** Shows [items] (loading rows) while no category is set. */
suspend fun VerticalScrollingPagination<*>.submitPlaceholders(items: List<ListItem>) {
    runBody<Any?>(SubmitPlaceholdersCoroutine(any(), items, null))
}

suspend fun insertCategory(pagination: VerticalScrollingPagination<*>, category: PageState<*>, index: Int) {
    @Suppress("UNCHECKED_CAST")
    runBody<Any?>(InsertCategoryCoroutine(pagination.any(), category as PageState<Any>, index, null))
}

suspend fun removeCategory(pagination: VerticalScrollingPagination<*>, category: Any) {
    runBody<Any?>(RemoveCategoryCoroutine(pagination.any(), category, null))
}

/** Loads the page of a bound placeholder row, if it is one. */
suspend fun onBind(pagination: VerticalScrollingPagination<*>, item: ListItem, position: Int) {
    runBody<Any?>(OnBindCoroutine(item, pagination.any(), position, null))
}

suspend fun VerticalScrollingPagination<*>.retry(item: ListItem.ErrorItem<*>) {
    @Suppress("UNCHECKED_CAST")
    runBody<Any?>(OnRetryClickedCoroutine(any(), item as ListItem.ErrorItem<Any>, null))
}

suspend fun VerticalScrollingPagination<*>.loadMore(category: PageState<*>) {
    @Suppress("UNCHECKED_CAST")
    runBody<Any?>(OnViewMoreClickCoroutine(any(), category as PageState<Any>, null))
}
