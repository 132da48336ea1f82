/*
 * Sets up the view model when the view is created. The config's heads, otf flag and supported mime
 * types become the selected content metadata. A child coroutine starts collecting pagination
 * errors from the scroll manager, and then categories are loaded. The collector turns each error
 * event into an analytics log call with the category id, screen name, session id, keyboard flag,
 * error id and throwable.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import analytics.CreAnalytics
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView
import com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class OnCreateCoroutine(
    private val viewModel: ContentRecommendationViewModel,
    private val config: ContentRecommendationView.Config,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val selectedContent = ContentMetadata(
            primaryHead = config.primaryHead,
            secondaryHead = config.secondaryHead,
            otf = config.otf,
            supportedMimeTypes = config.supportedMimeTypes
        )
        // This is set before loadCategories is called, so the selection is already in place when
        // loading starts.
        viewModel.selectedContent.value = selectedContent
        // collect suspends until the flow completes, so it gets its own coroutine and
        // loadCategories can run right after.
        scope.launch { OnCreateCollectCoroutine(viewModel).invoke() }
        viewModel.loadCategories()
    }

    private class OnCreateCollectCoroutine(
        private val viewModel: ContentRecommendationViewModel,
    ) {
        suspend fun invoke() {
            viewModel.scrollManager.errorEventsView.collect(OnCreateLogCollector(viewModel))
        }

        // Forwards every pagination error to analytics
        private class OnCreateLogCollector(
            private val viewModel: ContentRecommendationViewModel,
        ) : FlowCollector<VerticalScrollingPagination.ErrorEvent> {
            override suspend fun emit(value: VerticalScrollingPagination.ErrorEvent) {
                // Because of with, config and sessionId here resolve to the view model's members.
                with(viewModel) {
                    CreAnalytics.logErrorEvent(
                        value.categoryId,
                        config.screenName,
                        sessionId,
                        config.isKeyboardView,
                        value.errorId,
                        value.throwable,
                    )
                }
            }
        }
    }
}
