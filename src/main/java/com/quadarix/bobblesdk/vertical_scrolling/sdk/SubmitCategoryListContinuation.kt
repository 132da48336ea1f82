/*
 * Replaces the cached category list, its add-on map and cached items, then seeds each category
 * with loading rows or an error and runs the UI check.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk

import com.quadarix.bobblesdk.vertical_scrolling.model.PageState

internal suspend fun <T : Any> VerticalScrollingPagination<T>.submitCategoryList(
    categories: List<PageState<T>>
) {
    // Requested before the cache is touched, so if this throws the old cache stays unchanged.
    val addOns = requestPageMap(categories.map { it.category })

    cache.apply {
        this.categories.clear()
        this.categories.addAll(categories)

        this.itemsByCategory.clear()

        this.categoriesById.apply {
            clear()
            putAll(addOns)
        }
        isDirty = true
    }

    categories.forEach {
        // A page size of 0 could never load a row, so the category is put into the error state
        // instead.
        if (it.pageSize != 0) {
            cache.addLoadingItems(it.position, it.pageSize)
        } else {
            cache.setCategoryError(it.position, Exception("Initial limit is 0"))
        }
    }

    checkForUiUpdates()
}
