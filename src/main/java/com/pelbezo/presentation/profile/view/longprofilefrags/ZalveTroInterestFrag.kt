/*
 * Shows a paged, searchable list of child interests under one parent, and lets the user keep
 * between one and three of them. `setupViews` reads the arguments, seeds the selection, requests
 * the first page and wires the adapter, paging controller and listener objects. Each listener
 * object receives this fragment. Results come back through `handleState`. There, each interest
 * page is merged into the list with already selected items moved to the top. A save result updates
 * the stored profile percentage, posts the selected rows over EventBus and goes back. In search
 * mode, Save posts the selected rows directly, without a network call. `offset` and `resetList`
 * carry paging state between calls.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags

import app.list.BindingListAdapter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelbezo.R
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.ProfileInterstesModel.DataItem
import com.pelbezo.core.model.SetInterestModel
import com.pelbezo.presentation.profile.vm.ProfileVM
import app.profile.coroutines.setInterest
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileListBinding
import app.databinding.rvInterestList
import app.databinding.staticText
import zalvetro.ZalveTroClearClickListener
import zalvetro.ZalveTroEditorActionListener
import zalvetro.ZalveTroInterestClickHandler
import zalvetro.ZalveTroRefreshListener
import zalvetro.ZalveTroScrollListener
import zalvetro.ZalveTroSearchHandler
import zalvetro.ZalveTroSearchWatcher
import pagination.EndlessScrollController
import state.UiState
import app.util2.InterestListHolder
import app.util2.JobLauncherFactory
import app.util2.LaunchOnceFunction
import util.hideKeyboard

@AndroidEntryPoint
class ZalveTroInterestFrag :
    Hilt_ZalveTroInterestFrag<ProfileListBinding, ProfileVM>() {
    override val viewModel: ProfileVM by viewModels()
    var interestItemId: String? = null
    var interestItemName: String? = null
    var dataItemLevel: String? = null
    @JvmField var fromSearch: Boolean = false
    @JvmField var selectedCount = 0
    /**
     * Set from `meta.total` of each successful page, and 0 when the total is absent.
     */
    @JvmField var totalCount = 0
    /**
     * Passed as the `replace` flag when a page reaches the adapter: true replaces the rows, false
     * appends them.
     */
    @JvmField var resetList = false
    /**
     * Paging cursor, moved forward by `pageSize` after each successful page: 0, then 20, then 40.
     */
    @JvmField var offset = 0
    /**
     * The ids of these items are what Save sends, and titles in this list decide which rows show
     * as selected.
     */
    @JvmField val selectedInterests = arrayListOf<DataItem>()
    @JvmField val previouslySelected = arrayListOf<DataItem>()
    var interestItems = mutableListOf<DataItem>()
    lateinit var interestListAdapter: BindingListAdapter<DataItem>
    val pageSize = 20
    @JvmField var searchText = ""
    /**
     * Created in `setupViews` with a 500 ms delay on the fragment's `lifecycleScope`.
     */
    lateinit var searchDebouncer: LaunchOnceFunction
    var pagingHelper: EndlessScrollController? = null

    override fun setupViews() {
        arguments.let {
            interestItemId = it?.getString("interest_item_id")
            interestItemName = it?.getString("interest_item_name")
            dataItemLevel = it?.getString("data_item_level")
            fromSearch = it?.getBoolean("FROM_SEARCH") ?: false
            // The first element is checked before the unchecked cast, so an empty list or a list
            // of another type leaves `interestItems` empty.
            val list = it?.getSerializable("LIST_DATA") as MutableList<*>
            if (list.isNotEmpty() && list[0] is DataItem) {
                interestItems = list as MutableList<DataItem>
            }
            if (interestItems.isNotEmpty()) {
                // Items passed in count as already chosen, so they start the selection and are
                // pinned at the top of each page.
                selectedCount = interestItems.size
                interestItems.forEach { l ->
                    selectedInterests.add(l)
                }
            }
            // Only starts the request. The page arrives later through `handleState`.
            loadInterests(offset)
        }
        binding.incTopAppBar.tvTitle.text = this.interestItemName
        interestListAdapter = BindingListAdapter(
            layoutId = R.layout.raw_long_profile_interest,
            variableId = 27,
            clickHandler = ZalveTroInterestClickHandler(this@ZalveTroInterestFrag) as (View, DataItem, Int) -> Unit
        )
        pagingHelper = EndlessScrollController(
            recyclerView = binding.rvInterestList,
            adapter = interestListAdapter,
            placeholderViews = listOf(binding.tvNoDataFound.llNoDataFoundRoot)
        )
        binding.rvInterestList.addOnScrollListener(
            ZalveTroScrollListener(this@ZalveTroInterestFrag)
        )

        binding.inputEdit.setOnEditorActionListener(
            ZalveTroEditorActionListener(this@ZalveTroInterestFrag)
        )

        binding.edtCommon.setEndIconOnClickListener(
            ZalveTroClearClickListener(this@ZalveTroInterestFrag)
        )
        binding.inputEdit.addTextChangedListener(
            ZalveTroSearchWatcher(this@ZalveTroInterestFrag)
        )

        binding.refreshLayout.setOnRefreshListener(
            ZalveTroRefreshListener(this@ZalveTroInterestFrag)
        )
        searchDebouncer = JobLauncherFactory.planKeys(
            delayMillis = 500L,
            coroutineScope = lifecycleScope,
            task = ZalveTroSearchHandler(
                this@ZalveTroInterestFrag
            )
        )

        // The Skip button is shown only for this one fixed parent id.
        if (interestItemId == "WXqGi1YN61AT0ZFpXljY") {
            binding.incTopAppBar.btnZalveTroSkip.visibility = View.VISIBLE
        }
    }

    override fun hasLoadingState(): Boolean = false

    /**
     * May be null. When it is, the location id falls back to empty and the login update on save is
     * skipped.
     */
    @get:JvmName("appComponentPrefs") private val appComponent get() = getAppComponent()


    override fun onClick(v: View) {
        if (v == binding.btnSave.btnProfileMain) {
            // Every selected item must carry an id, or `!!` throws here.
            val selectedIds = selectedInterests.map { it.id!! }
            val previousIds = previouslySelected.map { it.id!! }
            if (fromSearch) {
                // Posts the adapter rows flagged `isSelect` rather than `selectedInterests`, then
                // leaves the screen.
                val resultList = interestListAdapter.items.filter { it?.isSelect == true }
                org.greenrobot.eventbus.EventBus.getDefault().post(InterestListHolder(resultList))
                activity?.onBackPressed()
            }else{
                viewModel.launch(
                    block = { viewModel.setInterest(selectedIds, previousIds) }
                )
            }
        } else if (v == binding.incTopAppBar.btnBack) activity?.onBackPressed()
        else if (v == binding.incTopAppBar.btnZalveTroSkip) activity?.onBackPressed()
    }



    /**
     * `page` is sent as the offset and `title` as the search text. `dataItemLevel` must be numeric
     * or null for `toInt`.
     */
    fun loadInterests(page: Int = 0, title: String = "") {
        viewModel.getProfileInterests(
            parentId = interestItemId,
            locationId = appComponent?.loginResponse?.data?.location?.id.orEmpty(),
            level = dataItemLevel?.toInt(), title,page,pageSize
        )

    }

    override fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                when (val data = uiState.data) {
                    is ProfileInterstesModel -> {
                        when (data.data?.resCode) {
                            200 -> {
                                binding.tvNoDataFound.llNoDataFoundRoot.visibility = View.GONE
                                 // The page is appended to the view model's `profileInterests`
                                 // only if that list already exists.
                                 data.data?.profileInterest?.let { list->
                                     viewModel.profileInterests.value?.addAll(
                                          list
                                     )
                                 }

                                totalCount = data.data?.meta?.total?:0
                                offset += pageSize

                                binding.refreshLayout.isRefreshing = false
                                binding.edtCommon.visibility = View.VISIBLE
                                binding.staticText.visibility = View.VISIBLE
                                binding.rvInterestList.visibility = View.VISIBLE
                                binding.btnSave.btnProfileMain.visibility = View.VISIBLE
                                val interest =
                                    data.data?.profileInterest.orEmpty().toMutableList()
                                // Example: the page is [A, B, C] and B's title is in the
                                // selection. The page row is removed, and the selected instance,
                                // flagged `isSelect`, is put at index 0, giving [B, A, C]. Several
                                // matches each move to the front in turn, so the last one matched
                                // ends up first. Matching is by title, not id.
                                selectedInterests.forEachIndexed { index, l ->
                                    val iList = interest.indexOfFirst {
                                        it.title == l.title
                                    }
                                    if (iList > -1) {
                                        l.isSelect = true
                                        interest.removeAt(iList)
                                        interest.add(0, l)
                                        // The response list is swapped for the reordered copy only
                                        // when a match was found. Otherwise the page is used as it
                                        // came.
                                        data.data?.profileInterest = interest
                                    }
                                }
                                // For example, 0 or 4 selections disable Save, while 1 to 3 enable
                                // it.
                                binding.btnSave.setIsEnabled(selectedInterests.size in 1..3)
                                data.data?.profileInterest?.let {
                                    interestListAdapter.updateItems(list = it, replace = resetList)
                                }

                            }

                            // A 404 means no results. The list is emptied, Save is disabled, the
                            // placeholder is shown and the keyboard is closed.
                            404 -> {
                                binding.btnSave.setIsEnabled(false)
                                interestListAdapter.items.clear()
                                interestListAdapter.notifyDataSetChanged()
                                binding.tvNoDataFound.llNoDataFoundRoot.visibility = View.VISIBLE
                                activity?.currentFocus?.let { hideKeyboard(it) }
                            }
                        }
                    }

                    is SetInterestModel -> {
                        // Only `profilePercentage` changes. It is taken from the save response and
                        // the login response is stored back.
                        val loginResponse = appComponent?.loginResponse?.copy()
                        loginResponse?.data?.flags?.profilePercentage =
                            data.data?.flags?.profilePercentage
                        appComponent?.setLoginResponse(loginResponse)
                        // Like the search path, this posts the adapter rows marked selected.
                        val filteredList = interestListAdapter.items.filter { it?.isSelect == true }
                        data.data?.let { set ->
                            set.interests
                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post(InterestListHolder(filteredList))
                        activity?.onBackPressed()
                    }

                    else -> {}
                }
            }

            is UiState.Loading -> {
                showLoading()
            }

            is UiState.Error -> {
                // Clears the paged list and stops pull-to-refresh, so a failed load ends with the
                // empty state.
                pagingHelper?.resetItems(emptyList(), true)
                binding.refreshLayout.isRefreshing = false
                hideLoading()
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Same value as the starting `offset`.
         */
        const val DEFAULT_PAGE = 0
    }
}
