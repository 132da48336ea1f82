package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.cre_ui.model.category.QueryCategory
import com.quadarix.bobblesdk.cre_ui.model.category.RecentCategory
import com.quadarix.bobblesdk.cre_ui.presentation.model.UiState
import com.quadarix.bobblesdk.vertical_scrolling.model.PageState
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.vertical_scrolling.sdk.insertCategory
import com.quadarix.bobblesdk.vertical_scrolling.sdk.removeCategory
import kotlinx.coroutines.launch

/**
 * Performs a search for the [query].
 */
suspend fun ContentRecommendationViewModel.performSearch(query: String) {
    val state = uiState.value
    // Searching only applies once categories are loaded; in any other state the query is dropped.
    if (state !is UiState.Loaded) return

    // Work on a mutable copy of the loaded categories
    val list = state.items.toMutableList()
    // First, remove any existing QueryCategory items by iterating
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        if (item is QueryCategory) {
            scrollManager.scope.launch {
                removeCategory(scrollManager, item)
            }
            // The scroll manager removes the category later on its own scope, but the local list
            // drops it right away.
            iterator.remove()
        }
    }

    // Find the index of the recent category to insert the search category after it
    val recentCategoryIndex = list.indexOfFirst {
        it is RecentCategory
    }
    // With no recent category, the search category goes first. For example, a recent category at
    // index 2 gives insertIndex 3.
    val insertIndex = if (recentCategoryIndex != -1) recentCategoryIndex + 1 else 0

    // Create and add the SearchCategory with the full query
    val searchCategory = config.useCaseFactory.searchCategoryUseCase.getSearchCategory(query)
    list.add(insertIndex, searchCategory)
    scrollManager.scope.launch {
        insertCategory(
            scrollManager,
            PageState<CreCategory>(
                searchCategory.id,
                searchCategory,
                searchCategory.enableViewMore,
                searchCategory.initialLimit,
                searchCategory.paginationLimit
            ),
            insertIndex
        )
    }
    // If nothing is selected, null is emitted. Otherwise, metadata built from the selection
    // carries the query as otf.
    val st = selectedContent.value?.let { ContentMetadata(it) }?.apply {
        otf = query
    }
    shareTarget.emit(st)

    // Points the selection at the newly inserted search category.
    selectedCategoryIndex = insertIndex

    // Update the UI state
    uiState.value = UiState.Loaded(list)
}
