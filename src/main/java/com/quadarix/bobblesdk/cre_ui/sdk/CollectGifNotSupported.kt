/*
 * Routes each package name from the GIF-not-supported stream to a collector that shows a toast
 * naming that app to the user.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel

internal suspend fun ContentRecommendationViewModel.collectGifNotSupported(
    recommendationView: ContentRecommendationView,
) {
    gifNotSupportedFlow.collect(
        GifNotSupportedCollector(
            recommendationView = recommendationView,
        ),
    )
}
