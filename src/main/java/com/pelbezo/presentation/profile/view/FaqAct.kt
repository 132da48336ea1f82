/*
 * Shows a list of FAQ entries fetched through the profile view model and reacts to its UI states.
 * init starts the loader on the view model and attaches an adapter that begins empty. When a
 * Success state carries a FaqsModel, its data replaces the adapter's items. Loading shows the
 * progress indicator, Success and Error hide it, and any other state is ignored.
 */
package com.pelbezo.presentation.profile.view

import android.view.View
import androidx.activity.viewModels

import com.pelbezo.R
import com.pelbezo.core.model.FaqsModel
import com.pelbezo.presentation.base.BaseVM
import com.pelbezo.presentation.profile.vm.ProfileVM

import state.UiState

import app.databinding.ListBinding
import app.list.BindingListAdapter
import app.profile.FaqActBase
import app.profile.FaqItemClickHandler
import app.profile.coroutines.FaqsLoader

class FaqAct : FaqActBase<ListBinding, ProfileVM>() {

    private val toolbarEnabled = true
    override fun needsLoadingState() = toolbarEnabled

    private val profileViewModel by viewModels<ProfileVM>()
    override val viewModel get() = profileViewModel

    /**
     * Set in init; because it is lateinit, any state handled before init runs would throw here.
     */
    lateinit var faqsAdapter: BindingListAdapter<FaqsModel.FaqsDataItem>

    override fun init() {
        BaseVM.launch(profileViewModel) { FaqsLoader(profileViewModel, 10, 0).load() }

        faqsAdapter = BindingListAdapter(
            R.layout.row_faq, ArrayList<FaqsModel.FaqsDataItem>(), variableId = 20,
            clickHandler = FaqItemClickHandler.INSTANCE as (View, FaqsModel.FaqsDataItem, Int) -> Unit
        )

        (binding as ListBinding).recyclerView.adapter = faqsAdapter
    }

    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                // Only FaqsModel payloads change the list, but any Success still hides the loader.
                when (uiState.data) {
                    is FaqsModel -> {
                        val faqsModel = uiState.data as FaqsModel
                        faqsModel.faps.meta?.total
                        // A null data list leaves the current items unchanged.
                        faqsModel.faps.data?.let {
                            faqsAdapter.updateItems(list = it)
                        }
                    }
                }
                hideLoading()
            }

            is UiState.Loading -> {
                showLoading()
            }

            is UiState.Error -> {
                hideLoading()
            }

            else -> {}
        }
    }
}
