/*
 * Forwards each result of the view model's UI-state flow to the view's updateCategories.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel
import com.quadarix.bobblesdk.torvirel.singletons.FlowCollectHelper

/**
 * As a suspend function, it must be started from a coroutine.
 */
internal suspend fun ContentRecommendationView.collectUiState(viewModel: ContentRecommendationViewModel) =
    FlowCollectHelper.collectFlow(viewModel.uiStateFlow) { result ->
        updateCategories(result)
    }
