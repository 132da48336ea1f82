/*
 * Turns assignments to the listener properties of ContentRecommendationView and
 * ContentSearchBarView into setter-style extension functions. Each one stores the given listener,
 * replacing any earlier one, and does nothing else.
 */
package com.quadarix.bobble.content

import com.quadarix.bobblesdk.cre_ui.interfaces.CreContentShareListener
import com.quadarix.bobblesdk.cre_ui.presentation.views.ContentSearchBarView
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView

/*
 * The setter form in which BobbleContentView sets the listener properties of the content panel
 * and its search bar.
 */

internal fun ContentRecommendationView.setHeadCreateListener(listener: () -> Unit) {
    headCreateListener = listener
}

internal fun ContentRecommendationView.setSearchViewAddListener(listener: (ContentSearchBarView) -> Unit) {
    searchViewAddListener = listener
}

internal fun ContentRecommendationView.setContentShareListener(listener: CreContentShareListener) {
    contentShareListener = listener
}

/**
 * The committed item can arrive as null, so the listener has to accept that.
 */
internal fun ContentSearchBarView.setOnItemCommitListener(listener: (String?) -> Unit) {
    onItemCommitListener = listener
}

internal fun ContentSearchBarView.setOnBackClickListener(listener: () -> Unit) {
    onBackClickListener = listener
}
