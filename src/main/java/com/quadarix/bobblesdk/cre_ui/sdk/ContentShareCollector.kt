/*
 * Turns each share request from the view model into an exported result, then reports it back to
 * the view model along with the view's share listener.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ContentShareCollector(private val recommendationView: ContentRecommendationView) :
    FlowCollector<ContentRecommendationViewModel.ContentSharePojo> {
    override suspend fun emit(value: ContentRecommendationViewModel.ContentSharePojo) {
        val renderingContext = recommendationView.renderingContext
        // Export runs in the view's rendering context first, so onSharingComplete always receives
        // the finished export for this content and metadata.
        val export = renderingContext.export(value.content, value.contentMetadata)
        recommendationView.viewModel.onSharingComplete(
            value,
            recommendationView.contentShareListener,
            export,
        )
    }
}
