/*
 * Syncs the tab mediator, passing true only when no saved state exists, then applies any saved
 * state to the layout manager.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

internal class RestoreSavedStateLambda(private val view: ContentRecommendationView) : Function0<Unit> {
    override fun invoke() {
        view.tabLayoutMediator.sync(view.viewModel.savedState == null)
        view.viewModel.savedState?.let {
            view.binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }
}
