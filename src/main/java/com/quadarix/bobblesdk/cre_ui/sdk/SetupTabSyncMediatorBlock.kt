package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel
import com.quadarix.bobblesdk.torvirel.singletons.collectIndices

/**
 * Collects the tab indices of the view model and re-syncs the tab mediator whenever they change.
 */
internal suspend fun setupTabSyncMediatorBlock(
    viewModel: ContentRecommendationViewModel,
    view: ContentRecommendationView
) {
    viewModel.categoryStateLazy.value.collectIndices { indices ->
        // detach the mediator and attach it again with the new indices
        view.tabLayoutMediator.run {
            // Equal index lists skip the rebuild, so repeated emissions of the same tabs leave the
            // listeners attached.
            if (tabPositions != indices) {
                val currentSize = tabPositions.size
                tabPositions = indices
                if (synced) {
                    // When the tab count changes, selectOnAttach is set before sync(true) so it
                    // applies to the reattach.
                    if (currentSize != indices.size) {
                        selectOnAttach = true
                    }
                    recyclerView.clearOnScrollListeners()

                    tabLayout.run {
                        repeat(tabCount) {
                            getTabAt(it)?.view?.setOnClickListener(null)
                        }
                        removeOnTabSelectedListener(tabSelectListener)
                    }
                    recyclerView.removeOnScrollListener(scrollListener)
                    // Reset after the listeners are removed, so synced matches the detached state
                    // before sync(true) runs.
                    synced = false
                    sync(true)
                }
            }
        }
    }
}
