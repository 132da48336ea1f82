/*
 * Starts a search. It emits a scroll event, requests 20 trending terms for the container app and
 * session (empty strings stand in for null values), and emits the returned terms as a refresh
 * event.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.view_model

internal class InitiateSearchCoroutine(private val viewModel: ContentRecommendationViewModel) {
    suspend fun invoke() {
        viewModel.scrollEvents.emit(Unit)
        val trendingUseCase = viewModel.useCaseFactory.trendingSearchUseCase
        val trendingTerms = trendingUseCase.getTrendingSearches(
            viewModel.config.containerApp.orEmpty(),
            viewModel.sessionId.orEmpty(),
            20
        )
        viewModel.refreshEvents.emit(trendingTerms)
    }
}
