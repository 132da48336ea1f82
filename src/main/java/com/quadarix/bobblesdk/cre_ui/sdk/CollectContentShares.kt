/*
 * Makes the view model's deep-link stream drive content sharing, feeding each emitted share
 * request to a ContentShareCollector bound to the given view.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel

internal suspend fun ContentRecommendationViewModel.collectContentShares(
    recommendationView: ContentRecommendationView,
) {
    deepLinkFlow.collect(
        ContentShareCollector(
            recommendationView = recommendationView,
        ),
    )
}
