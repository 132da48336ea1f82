/*
 * Pushes each refresh event's list of search trends into the current search bar through a
 * SearchTrendsCollector bound to the view.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel

internal suspend fun ContentRecommendationViewModel.collectSearchTrends(recommendationView: ContentRecommendationView) {
    refreshEventsFlow.collect(
        SearchTrendsCollector(
            recommendationView = recommendationView,
        )
    )
}
