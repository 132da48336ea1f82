/*
 * Connects a content view to its view model. It resets the view's callback sync and registers the
 * tab-layout lambda, then launches one coroutine for each stream in the receiving scope, so every
 * collector runs until that scope is cancelled. Most streams go to extension collectors on the
 * view or the view model. Content lists, preview events and share results are handled inline here.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ContentViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem as MergedListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeViewModel(
    view: ContentRecommendationView,
    viewModel: ContentRecommendationViewModel
) {

    view.callbackSync.reset()
    view.callbackSync.doOnTabLayout(SetupTabSelectLambda(view))

    launch { view.collectUiState(viewModel) }
    launch { view.collectSelectedContent(viewModel) }
    launch { view.collectShareTarget(viewModel) }
    launch { view.collectRecentEvents(viewModel) }

    launch { view.collectSavedToGallery(viewModel) }

    launch {
        viewModel.contentEventsFlow.collectLatest { (content, metadata) ->
            view.openStickerPreviewDialogActivity(content, metadata)
        }
    }

    launch {
        // A shared result rebinds the item with the placeholder payload, and any other result
        // rebinds it with the image payload. Only that part of the view holder is redrawn, not the
        // whole item.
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
            // Every sync callback is marked as updating before the diff starts, and the mark is
            // cleared once the list is committed. onItemListPopulated fires only when the new list
            // contains no LoadingItem.
            view.callbackSyncList.forEach { it.isRecyclerViewUpdateInProgress = true }

            view.adapter?.asyncListDiffer?.submitList(newContentList) {
                view.callbackSyncList.forEach { it.isRecyclerViewUpdateInProgress = false }
                if (isDummy) return@submitList
                view.callbackSyncList.forEach { it.onItemListPopulated() }
            }
        }
    }


    launch { viewModel.collectContentShares(view) }
    launch { viewModel.collectErrorEvents(view) }
    launch { viewModel.collectGifNotSupported(view) }
    launch { viewModel.collectSearchBar(view) }
    launch { viewModel.collectSearchTrends(view) }


}
