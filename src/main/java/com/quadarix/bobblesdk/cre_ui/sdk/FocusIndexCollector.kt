/*
 * Forwards each Int emitted by a collected flow to the view's focusRecyclerViewToIndex.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import kotlinx.coroutines.flow.FlowCollector

internal class FocusIndexCollector(private val view: ContentRecommendationView) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        view.focusRecyclerViewToIndex(value)
    }
}
