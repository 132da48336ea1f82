package com.quadarix.bobblesdk.vertical_scrolling.sdk

internal suspend fun <T : Any> VerticalScrollingPagination<T>.refreshAddOns() {
    val addOns = requestPageMap(cache.categories.map { it.category })

    cache.categoriesById.apply {
        clear()
        putAll(addOns)
    }

    // Marks the cache changed so checkForUiUpdates republishes the replaced add-ons.
    cache.isDirty = true
    checkForUiUpdates()
}
