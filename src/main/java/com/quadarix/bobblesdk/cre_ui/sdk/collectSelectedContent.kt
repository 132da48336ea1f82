/*
 * Forwards each result of the view model's selected-content flow to the view's updateAdapter.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel
import com.quadarix.bobblesdk.torvirel.singletons.FlowCollectHelper

/**
 * As a suspend function, it must be started from a coroutine.
 */
internal suspend fun ContentRecommendationView.collectSelectedContent(viewModel: ContentRecommendationViewModel) =
    FlowCollectHelper.collectFlow(viewModel.selectedContentFlow) { result ->
        updateAdapter(result)
    }
