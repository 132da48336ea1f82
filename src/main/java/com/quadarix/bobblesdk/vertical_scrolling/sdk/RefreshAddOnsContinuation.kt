/*
 * Re-requests add-ons for the cached categories, swaps them into cache.categoriesById, flags the
 * cache dirty and runs the UI check; a function-type class exposes this suspend call as a
 * coroutine block.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk

internal suspend fun <T : Any> VerticalScrollingPagination<T>.refreshAddOns() {
    val addOns = requestPageMap(cache.categories.map { it.category })

    cache.categoriesById.apply {
        clear()
        putAll(addOns)
    }

    cache.isDirty = true
    checkForUiUpdates()
}

/**
 * Runs refreshAddOns on the pagination; the Java callers launch it on the pagination's scope.
 */
class RefreshAddOnsContinuation(
    private val pagination: VerticalScrollingPagination<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The cast lets the generic extension be called on a star-projected pagination.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (pagination as VerticalScrollingPagination<Any>).refreshAddOns()
    }
}
