package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ContentViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel
import com.quadarix.bobblesdk.vertical_scrolling.data.MergedListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeViewModel(
    view: ContentRecommendationView,
    viewModel: ContentRecommendationViewModel
) {

    // Clear earlier sync state before registering the tab-layout callback, so only this
    // observation's callback runs.
    view.callbackSync.reset()
    view.callbackSync.doOnTabLayout(onTabLayout(view))

    launch { observeBlock2(viewModel, view) }
    launch { observeBlock3(viewModel, view) }
    launch { observeBlock4(viewModel, view) }
    launch { observeBlock5(viewModel, view) }

    launch { observeBlock6(viewModel, view) }

    launch {
        // A newer event cancels handling of one still in progress.
        viewModel.contentEventsFlow.collectLatest { (content, metadata) ->
            view.openStickerPreviewDialogActivity(content, metadata)
        }
    }

    launch {
        // Every share result is handled; the payload picks a partial rebind of that row instead of
        // a full rebind.
        viewModel.shareResultFlow.collect { (pos, shared) ->
            view.adapter?.notifyItemChanged(
                pos,
                if (shared) ContentViewHolder.PAYLOAD_PLACEHOLDER else ContentViewHolder.PAYLOAD_IMAGE
            )
        }
    }

    // Attach a listener to contentFlows to observe changes to the shared flow
    launch {
        viewModel.contentFlowLazy.value.collectLatest { newContentList ->

            val isDummy = newContentList.any { it is MergedListItem.LoadingItem }
            // Listeners are flagged busy until the differ commits the list in its callback below.
            view.callbackSyncList.forEach { it.setRecyclerViewUpdateInProgress(true) }

            view.adapter?.asyncListDiffer?.value?.submitList(newContentList) {
                view.callbackSyncList.forEach { it.setRecyclerViewUpdateInProgress(false) }
                // A list holding any LoadingItem is a placeholder, so listeners are not told it is
                // populated.
                if (isDummy) return@submitList
                view.callbackSyncList.forEach { it.onItemListPopulated() }
            }
        }
    }


    launch { observeBlock10(viewModel, view) }
    launch { observeBlock11(viewModel, view) }
    launch { observeBlock12(viewModel, view) }
    launch { observeBlock13(viewModel, view) }
    launch { observeBlock14(viewModel, view) }


}
