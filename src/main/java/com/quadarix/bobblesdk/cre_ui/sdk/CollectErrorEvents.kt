/*
 * Suspends while feeding every item of the view model's error event stream to a
 * FocusIndexCollector.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel

internal suspend fun ContentRecommendationViewModel.collectErrorEvents(recommendationView: ContentRecommendationView) {
    errorEventsFlow.collect(
        FocusIndexCollector(recommendationView)
    )
}
