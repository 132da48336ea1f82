/*
 * Shows a blocked-user list in a recycler view that an EndlessScrollController drives. init builds
 * the adapter, wraps it in the controller and asks the view model for the first batch. Results
 * come back through onUiState. A BlockListModel fills the list or shows the placeholder, depending
 * on its response code. A BlockUnblockModel removes the row at position, which is read here but
 * set elsewhere, so it must hold an index before that result arrives.
 */
package com.pelbezo.presentation.profile.view

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui3.ItemBinder
import com.pelbezo.R
import com.pelbezo.core.model.BlockListModel
import com.pelbezo.core.model.BlockUnblockDataItem
import com.pelbezo.core.model.BlockUnblockModel
import com.pelbezo.presentation.profile.vm.ProfileVM
import app.list.BindingListAdapter
import logging.Logger2
import pagination.EndlessScrollController
import app.profile.BlockedUserActBase
import app.profile.BlockedUserClickListener
import app.profile.coroutines.blockList
import app.databinding.RecyclerLayoutBinding
import pagination.PageLoader
import state.UiState

class BlockedUserAct : BlockedUserActBase<RecyclerLayoutBinding, ProfileVM>() {

    var adapter: EndlessScrollController? = null
    /**
     * Index of the row to drop when an unblock result arrives; while it is null, only the refresh
     * after removal runs.
     */
    @JvmField
    var position: Int? = null

    override val viewModel by viewModels<ProfileVM>()

    override fun needsLoadingState() = true

    override fun init() {
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val list = mutableListOf<BlockUnblockDataItem>()
        val clickListener = BlockedUserClickListener(this)
        val listAdapter = BindingListAdapter<BlockUnblockDataItem>(
            R.layout.row_block_list, list, null, null, 3, null, clickListener as (View, BlockUnblockDataItem, Int) -> Unit
        )

        /**To initialize adapter using endless scroll controller*/
        val controller = EndlessScrollController(
            binding.recyclerView,
            listAdapter,
            placeholderViews = listOf(binding.container)
        )
        // Kept so that onUiState can reset and remove items through the controller rather than the
        // raw adapter.
        adapter = controller

        /**Attach the scroll listener to the adapter*/
        controller.attachScrollListener(PageLoader { })
        val vm = viewModel
        // Asks for the first batch with arguments 0 and 10; the answer reaches onUiState as a
        // BlockListModel.
        vm.launch { vm.blockList(0, 10) }
    }

    /**To handle click listener*/
    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.imageView) {
            hideKeyboardAndFinish()
        }
    }

    /**Pass the UiState and handle the response according to it*/
    override fun onUiState(uiState: UiState) {
        if (uiState is UiState.Success) {
            when (uiState.data) {
                is BlockListModel -> {
                    val model: BlockListModel = uiState.data as BlockListModel
                    // Code 200 replaces every row with the returned data, unless data is null.
                    // Code 404 only reveals the placeholder container and leaves existing rows as
                    // they are. Any other code changes nothing on screen but is still logged.
                    when (model.resCode) {
                        200 -> {
                            model.data?.let { adapter?.resetItems(it, true) }
                        }
                        404 -> {
                            binding.container.visibility = View.VISIBLE
                        }
                    }
                    Logger2.log("Response: block ${model.data} res - ${model.resCode}")
                }
                is BlockUnblockModel -> {
                    // The stored row goes first and the whole list is then refreshed, so a stale
                    // position removes whichever row now sits at that index.
                    position?.let { adapter?.removeItem(it) }
                    adapter?.notifyDataChanged()
                }
            }
        }
    }
}
