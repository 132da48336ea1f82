/*
 * Shows a paged, pull-to-refresh list of child interests under one parent interest, with items
 * passed in through the arguments shown first and marked selected. setupViews reads the parent id
 * and the passed items, requests the first page through the view model, then sets up the adapter,
 * the endless-scroll controller and the scroll and refresh listeners, which all receive this
 * fragment. Responses return through handleState. A 200 response advances the offset, puts the
 * passed items at the top and fills the adapter, while a 404 clears the list and shows the empty
 * view. Each outcome posts a FlagHolder on EventBus: true for no results, false for results.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.pelbezo.R
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.ProfileInterstesModel.DataItem
import com.pelbezo.presentation.base.BaseVM
import com.pelbezo.presentation.profile.vm.ProfileVM
import app.databinding.RefreshListBinding
import org.greenrobot.eventbus.EventBus
import zalvetro.InterestItemClickHandler
import zalvetro.InterestTabRefreshListener
import zalvetro.InterestTabScrollListener
import app.list.BindingListAdapter
import pagination.EndlessScrollController
import state.UiState
import app.util2.FlagHolder
import util.hideKeyboard

class InterestTabChildFrag : Hilt_InterestTabChildFrag<RefreshListBinding, ProfileVM>() {


    /**
     * Items passed in through the "LIST_DATA" argument; each 200 page is checked against them by
     * title.
     */
    @JvmField
    val items = arrayListOf<DataItem>()
    @JvmField
    val extraItems = arrayListOf<DataItem>()

    private var interestItemId:String?=null


    override val viewModel :ProfileVM by viewModels()

    /**
     * Offset of the next page to request; starts at 0 and grows by pageSize after every 200
     * response.
     */
    @JvmField
    var offset = defaultOffset
    /**
     * Sent as the request limit, and also used to spot the first page, when the offset after
     * incrementing equals pageSize.
     */
    val pageSize = 18
    private val placeholder = ""
    /** The query of the last search, reused by pull-to-refresh. */
    @JvmField
    var searchText = placeholder

    /**
     * Total reported by the last 200 response's meta.
     */
    @JvmField
    var totalCount = 0
    /**
     * Count of selected rows across all loaded adapter rows after the last 200 page.
     */
    @JvmField
    var selectedCount = 0

    @JvmField
    var adapter: BindingListAdapter<DataItem>? = null
    private var dataList: MutableList<DataItem>? = null


    override fun hasLoadingState() = false
    override fun setupViews() {
        interestItemId = arguments?.getString("interest_item_id")

        // The LIST_DATA argument must be present, since a missing value fails the non-null cast.
        val listData = arguments?.getSerializable("LIST_DATA") as MutableList<*>
        // Only a non-empty list whose first element is a DataItem is taken; otherwise items stays
        // empty.
        if (listData.isNotEmpty() && listData[0] is DataItem) {
            dataList = listData as MutableList<DataItem>
            dataList?.let { items.addAll(it) }
        }

        val data = viewModel.viewProfileModel.data

        // Proceed if the interest ID is found
        data?.interests?.firstOrNull { it?.interest?.id == interestItemId }


        fetchInterests(offset)



        // The adapter starts empty, and rows arrive only through updateItems in handleState.
        adapter = BindingListAdapter(
            layoutId = R.layout.raw_long_profile_interest,
            items = arrayListOf(),
            variableId = 27,
            clickHandler = InterestItemClickHandler(this) as (View, DataItem, Int) -> Unit,
        )
        binding.apply {
            EndlessScrollController(
                recyclerView = recyclerView,
                adapter = this@InterestTabChildFrag.adapter!!,
                isLoading = false,
                placeholderViews = listOf(stateView.container)
            )
            recyclerView.addOnScrollListener(InterestTabScrollListener(this@InterestTabChildFrag))
            refreshLayout.setOnRefreshListener(InterestTabRefreshListener(this@InterestTabChildFrag))
        }

    }

    override fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                if (uiState.data is ProfileInterstesModel) {
                    binding.run {
                        binding.refreshLayout.isRefreshing = false

                        // Only codes 404 and 200 change the list; any other code just stops the
                        // refresh spinner.
                        when (uiState.data.data?.resCode) {
                            404 -> {
                                // Show the "No results found" view
                                EventBus.getDefault().post(
                                    FlagHolder().apply { flag = true },
                                )
                                adapter?.items?.clear()
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                                binding.stateView.container.isVisible = true
                                activity?.currentFocus?.hideKeyboard()
                            }

                            200 -> {
                                binding.stateView.container.isVisible = false

                                recyclerView.isVisible=true

                                // The !! throws if the response has no meta or total.
                                totalCount = uiState.data.data?.meta?.total!!
                                offset += pageSize

                                if (uiState.data.data?.profileInterest != null) {
                                    // Each passed item whose title matches a row on this page
                                    // replaces that row at the top, marked selected. For example,
                                    // page titles [A, B, C] with a passed item C become [C, A, B].
                                    for (item in items) {
                                        val profileInterest = uiState.data.data?.profileInterest as MutableList<DataItem>
                                        val index = profileInterest.indexOfFirst { it.title == item.title }
                                        if (index >= 0) {
                                            profileInterest.removeAt(index)

                                            if (!item.isSelect) {
                                                item.isSelect = true
                                            }
                                            profileInterest.add(0, item)
                                        }

                                    }
                                }



                                uiState.data.data?.profileInterest?.let {
                                    // On the first page the offset goes from 0 to 18, which equals
                                    // pageSize, so the rows are replaced. Later pages (offset 36,
                                    // 54, ...) are appended, and null rows are dropped.
                                    adapter?.updateItems(list = it.filterNotNull(), replace = offset == pageSize)
                                }

                                adapter?.items?.count { it?.isSelect == true }?.let { selectedCount = it }
                                binding.recyclerView.adapter?.notifyDataSetChanged()

                                EventBus.getDefault().post(
                                    FlagHolder().apply { flag = false },
                                )


                            }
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


    /**
     * The defaults request the first page with no search text. Callers pass a larger offset for
     * further pages and a query for searches.
     */
    fun fetchInterests(offset: Int = defaultOffset, query: String = placeholder) {

        viewModel.getProfileInterests(
            parentId = interestItemId,
            locationId = "YxcvsRIGLBzx4KSxERAi",
            level = 3,
            search = query,
            offset = offset,
            limit = pageSize
        )

    }


    companion object {
        private const val defaultOffset = 0
    }

    /**
     * Row clicks are handled by InterestItemClickHandler, not by this method.
     */
    override fun onClick(v: View) {}

}
