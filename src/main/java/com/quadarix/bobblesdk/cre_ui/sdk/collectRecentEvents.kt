/*
 * Listens to the view model's recent-events flow and signals the adapter's rows to redraw with
 * each new result.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.model.GenderPreference
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel
import com.quadarix.bobblesdk.torvirel.singletons.FlowCollectHelper

internal suspend fun ContentRecommendationView.collectRecentEvents(viewModel: ContentRecommendationViewModel) =
    FlowCollectHelper.collectFlow(viewModel.recentEventsFlow) { result ->
        adapter?.apply {
            // The range from 0 to itemCount covers every row, and a null adapter skips the update.
            notifyItemRangeChanged(0, itemCount, GenderPreference(result))
        }
    }
