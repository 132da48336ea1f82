/*
 * Passes each emitted list of search trends to the view's current search bar.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.model.SearchTrend
import kotlinx.coroutines.flow.FlowCollector

internal class SearchTrendsCollector(private val recommendationView: ContentRecommendationView) :
    FlowCollector<List<SearchTrend>> {
    override suspend fun emit(value: List<SearchTrend>) {
        // If no search bar exists yet, the list is dropped and not kept for later.
        recommendationView.searchBarView?.let {
            it.setSearchItems(value)
        }
    }
}
