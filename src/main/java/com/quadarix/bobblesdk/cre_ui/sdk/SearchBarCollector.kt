/*
 * Builds a fresh search bar for each emitted event, styles it from the view's config, and hands it
 * to the optional add listener. It then stores the bar on the view, where SearchTrendsCollector
 * later finds it.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import android.view.View
import com.quadarix.bobblesdk.cre_ui.presentation.views.ContentSearchBarView
import kotlinx.coroutines.flow.FlowCollector

internal class SearchBarCollector(private val recommendationView: ContentRecommendationView) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // A new bar is made on every event, so any earlier bar held in searchBarView is replaced
        // at the end of emit.
        val searchBarView = ContentSearchBarView(recommendationView.context, null)
        searchBarView.theme = ContentSearchBarView.Theme(
            backgroundColor = recommendationView.config.searchBackgroundColor,
            textColor = recommendationView.config.searchTextColor,
            hintColor = recommendationView.config.searchItemBackgroundColor
        )
        recommendationView.searchViewAddListener?.invoke(searchBarView)
        // Drop the reference to the search bar once it is detached from the window
        if (searchBarView.isAttachedToWindow) {
            searchBarView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(p0: View) {
                }

                override fun onViewDetachedFromWindow(p0: View) {
                    searchBarView.removeOnAttachStateChangeListener(this)
                    recommendationView.searchBarView = null
                }
            })
        } else {
            recommendationView.searchBarView = null
        }
        searchBarView.isFromKeyboard = recommendationView.config.isKeyboardView
        searchBarView.screenName = recommendationView.config.screenName
        // This runs in both branches, so the field keeps the new bar even after the null set in
        // the else branch.
        recommendationView.searchBarView = searchBarView
    }
}
