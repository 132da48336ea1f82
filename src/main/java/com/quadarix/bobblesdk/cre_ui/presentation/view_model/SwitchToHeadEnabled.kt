package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import kotlinx.coroutines.withContext
import com.quadarix.bobblesdk.vertical_scrolling.sdk.indexOfPredicate

/**
 * Switch auto-scroll to the first head enabled content item
 */
internal suspend fun ContentRecommendationViewModel.switchToHeadEnabledContent() {
    // Runs in the scroll manager's context, the scope that inserts and removes categories.
    val index = withContext(scrollManager.scope.coroutineContext) {
        scrollManager.indexOfPredicate(HeadSupportedFilter)
    }
    // -1 means no item matched, so no scroll is requested.
    if (index != -1) {
        // controls auto scroll to make the first valid category visible to the user
        errorEvents.emit(index)
    }
}
