/*
 * Rebuilds the search bar on every scroll event by collecting the view model's scroll stream into
 * a SearchBarCollector.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel

internal suspend fun ContentRecommendationViewModel.collectSearchBar(recommendationView: ContentRecommendationView) {
    scrollEventsFlow.collect(
        SearchBarCollector(
            recommendationView = recommendationView
        )
    )
}
