/*
 * Removes a category from the loaded recommendation list. When the state is Loaded, it publishes a
 * new Loaded state without items whose id matches the category, and then asks the scroll manager
 * to drop that category too. Other states are left unchanged.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.cre_ui.presentation.model.UiState
import com.quadarix.bobblesdk.vertical_scrolling.sdk.RemoveCategoryCoroutine
import com.quadarix.bobblesdk.vertical_scrolling.sdk.removeCategory
import kotlinx.coroutines.launch

internal class CollapseCategoryCoroutine(
    private val viewModel: ContentRecommendationViewModel,
    private val category: CreCategory,
) {
    suspend fun invoke() {
        val oldValue = viewModel.uiState.value
        if (oldValue is UiState.Loaded) {
            val items = oldValue.items.filter { it.id != category.id }
            viewModel.uiState.value = UiState.Loaded(items)
            // The scroll-manager removal is launched and not awaited, so invoke returns as soon as
            // the UI state is updated.
            viewModel.scrollManager.scope.launch { removeCategory(viewModel.scrollManager, category) }
        }
    }
}
