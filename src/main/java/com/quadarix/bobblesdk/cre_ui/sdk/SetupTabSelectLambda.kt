/*
 * Reselects the view model's current category tab, then queues the restore step on callbackSync.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import androidx.core.view.ViewCompat

internal class SetupTabSelectLambda(private val view: ContentRecommendationView) : Function0<Unit> {
    override fun invoke() {
        val currentIndex = view.viewModel.selectedCategoryIndex
        // The tab is selected at once. It is selected again right away if the tab layout is laid
        // out with no pending layout; otherwise the second selection waits for the next layout.
        view.binding.tabLayout.getTabAt(currentIndex)?.select()
        view.binding.tabLayout.let {
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                view.binding.tabLayout.getTabAt(currentIndex)?.select()
            } else {
                it.addOnLayoutChangeListener(SelectTabOnLayoutListener(view, currentIndex))
            }
        }
        view.callbackSync.doOnRecyclerViewLayout(RestoreStateOnLayoutLambda(view))
    }
}
