/*
 * Lets the user pick one community slug from a paged, searchable list, then either saves it to the
 * profile or posts it back as an interest chip. setupViews requests the first page and wires the
 * list, search field and refresh handlers; every request goes through viewModel.getSlugs, and
 * handleState applies each GetSlugsModel response to the adapter and the paging fields. Those
 * fields (offset, append, pageLoading, totalCount) are shared by the scroll, refresh, search and
 * response paths, so every new query resets offset to 0 and append to false before calling
 * getSlugs.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import app.list.BindingListAdapter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.R
import com.pelbezo.core.model.GetSlugsModel
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.SetFullProfileModel
import com.pelbezo.core.model.Slug
import com.pelbezo.presentation.base.BaseFrag
import com.pelbezo.presentation.profile.vm.ProfileVM
import common.Debouncer
import app.util2.InterestListWrapper as InterestSelectionEvent
import common.debounce
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileEditBinding2
import app.databinding.rvCommunityList
import app.databinding.swipeRefresh
import app.databinding.tvNoDataFound
import logging.log
import pagination.EndlessScrollController
import state.UiState
import app.util2.LaunchOnceFunction

/**
 * Community selection fragment
 */
@AndroidEntryPoint(BaseFrag::class)
class CommunityFrag : Hilt_CommunityFrag<ProfileEditBinding2, ProfileVM>() {

    /**
     * Slug passed in the arguments; rows whose slug equals it are marked selected on each
     * response, and a non-empty value enables Save.
     */
    private var slugValue: String? = null
    /**
     * Decides in onClick whether Save posts an event and goes back, or calls updateProfile.
     */
    private var fromSearch = false
    private lateinit var colorList: IntArray
    /**
     * Set from meta.total on each 200 response, 0 when meta is absent; the scroll listener only
     * pages while the loaded row count is below it.
     */
    @JvmField var totalCount = 0
    /**
     * Start index of the next page: reset to 0 for every new query and raised by pageSize after
     * each 200 response, so after two pages it is 40.
     */
    @JvmField var offset = 0
    @JvmField val pageSize = 20
    /**
     * Trimmed field text kept by the text watcher and reused by the refresh, debounce and scroll
     * requests.
     */
    @JvmField var searchText = ""
    lateinit var slugAdapter: BindingListAdapter<Slug>
    /**
     * True only for scroll-triggered requests; handleState then appends rows instead of replacing
     * them and keeps selectedSlug.
     */
    @JvmField var append = false
    /**
     * Blocks further scroll requests until a 200, 404 or Error clears it.
     */
    private var pageLoading = false

    /**
     * Slug of the last row toggled on, or null once that row is toggled off; Save requires it to
     * be non-empty.
     */
    @JvmField var selectedSlug: String? = null

    /**
     * Built in setupViews with a 500 ms delay; the text watcher cancels and re-invokes it on every
     * non-empty change.
     */
    private var searchDebounce: Debouncer? = null

    /** The text watcher's debounced search (app.profile.community.SearchTextWatcher). */
    @JvmField var debounceListener: LaunchOnceFunction? = null

    override val viewModel: ProfileVM by viewModels()
    override fun hasLoadingState(): Boolean
        = false

    private val securePrefs get() = getAppComponent()

    /**
     * Arguments are read first so slugValue is known when the first response marks rows as
     * selected.
     */
    override fun setupViews() {
        val arg = arguments
        if (arg != null) {
            slugValue = arg.getString("slug_value")
            fromSearch = arg.getBoolean("FROM_SEARCH", false)
        }
        colorList = resources.getIntArray(R.array.chip)
        binding.emptyStateInclude.headerTitle.text = getString(R.string.header_community)
        binding.btnSave.btnProfileMain.visibility = View.VISIBLE
        // The first page is requested with no search text at offset 0.
        viewModel.getSlugs(null, "community", offset, pageSize)

        slugAdapter = BindingListAdapter(
            layoutId = R.layout.row_community,
            items = arrayListOf(),
            variableId = 68,
            clickHandler = { _, item, _ ->
                item?.let { slug ->
                    slug.isSelected = !slug.isSelected
                    // Only the tapped row is redrawn; other rows keep their isSelected flag, so
                    // selectedSlug follows the last tap.
                    slugAdapter.notifyItemChanged(slugAdapter.items.indexOf(slug))
                    selectedSlug = if (slug.isSelected) slug.slug else null
                }
            })
        EndlessScrollController(
            binding.rvCommunityList,
            slugAdapter,
            false,
            placeholderViews = listOf(binding.tvNoDataFound)
        )

        // When the list cannot scroll further down, decides whether to fetch the next page. With
        // 20 rows loaded, totalCount 45 and pageSize 20, append becomes true and offset 20 is
        // requested.
        binding.rvCommunityList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Check if the RecyclerView has scrolled to the bottom
                if (!recyclerView.canScrollVertically(RecyclerView.FOCUS_DOWN)) {
                    // Load more data here
                    if (slugAdapter.items.isEmpty()) {
                        // An empty list never pages; it only resets the paging fields.
                        append = false
                        offset = 0
                    } else {
                        // Paging needs more rows on the server than are loaded and a total above
                        // one page, so a total of 15 never pages.
                        if (slugAdapter.items.size < totalCount && totalCount > pageSize) {
                            append = true
                        } else {
                            append = false
                        }
                    }
                    if (append && !pageLoading) {
                        pageLoading = true
                        viewModel.getSlugs(searchText, "community", offset, pageSize)
                    }
                }
            }

        })

        // Pull-to-refresh reloads the first page for the current search text and replaces the
        // rows.
        binding.swipeRefresh.setOnRefreshListener {
            append = false
            offset = 0
            viewModel.getSlugs(searchText, "community", offset, pageSize)
        }

        // Debounced search always restarts from the first page.
        searchDebounce = 500L.debounce(coroutineScope = lifecycleScope) {
            append = false
            offset = 0
            viewModel.getSlugs(searchText, "community", offset, pageSize)
        }

        // The keyboard search action queries the trimmed field text directly and skips blank
        // input; returning false leaves the event unconsumed.
        binding.emailInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val str = binding.emailInput.text.toString().trim()
                if (str.isNotEmpty()) {
                    append = false
                    offset = 0
                    viewModel.getSlugs(str, "community", offset, pageSize)
                }
            }
            false
        }

        // Clearing the field fires the text watcher's empty-text branch, which reloads the
        // unfiltered list.
        binding.emailLayout.setEndIconOnClickListener {
            if (searchText.isNotEmpty()) {
                binding.emailInput.setText("")
            }
        }

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Empty text reloads at once and hides the clear icon; other text shows the icon and
            // waits for the debounce.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                searchText = s?.trim().toString()
                if (TextUtils.isEmpty(searchText)) {
                    binding.swipeRefresh.isRefreshing = true
                    append = false
                    offset = 0
                    viewModel.getSlugs(searchText, "community", offset, pageSize)
                    binding.emailLayout.isEndIconVisible = false
                }
                else {
                    binding.emailLayout.isEndIconVisible = true
                    binding.swipeRefresh.isRefreshing = true
                    searchDebounce?.cancel()
                    searchDebounce?.invoke()
                }
            }
        })
        if (!slugValue.isNullOrEmpty()) {
            viewModel.saveEnabled.set(true)
        }
    }

    override fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                when (uiState.data) {
                    is GetSlugsModel -> {
                        val model = uiState.data
                        log("Response: ${model.data}")
                        // Only codes 200 and 404 change the list; any other code goes straight to
                        // hideLoading.
                        when (model.resCode) {
                            200 -> {
                                binding.tvNoDataFound.visibility = View.GONE
                                pageLoading = false
                                // Update pagination data
                                totalCount = model.meta?.total ?: 0
                                // Advances by pageSize whatever the page actually held.
                                offset += pageSize
                                // A replacing response drops the old selection; the loop below
                                // restores it if the slugValue row is present.
                                if (!append) selectedSlug = null
                                model.data?.forEachIndexed { _, item ->
                                    if (item?.slug == slugValue) {
                                        selectedSlug = slugValue
                                        item?.isSelected = true
                                    }
                                    else
                                        item?.isSelected = false
                                }
                                // Save stays enabled only while a slug came in through the
                                // arguments, whatever the user has tapped.
                                viewModel.saveEnabled.set(!slugValue.isNullOrEmpty())
                                binding.swipeRefresh.isRefreshing = false
                                // Replaces the rows for a new query and appends them for a scroll
                                // page.
                                model.data?.let { slugAdapter.updateItems(list = it, replace = !append) }
                                // The same rows are also added to the view model's slugList
                                // whenever its value is non-null.
                                model.data?.let {list->
                                    viewModel.slugList.value?.addAll(list)
                                }
                            }
                            404 -> {
                                // On a replacing request this empties the list before the no-data
                                // text is shown.
                                slugAdapter.updateItems(list = emptyList(), replace = !append)
                                binding.tvNoDataFound.isVisible = true
                                binding.swipeRefresh.isRefreshing = false
                                pageLoading = false
                            }
                        }
                    }
                    is SetFullProfileModel->{
                        // Stores the new profile percentage on a copy of the saved login response,
                        // then closes the screen.
                        val resp = securePrefs?.loginResponse?.copy()
                        resp?.data?.flags?.profilePercentage = uiState.data.data?.flags?.profilePercentage
                        securePrefs?.setLoginResponse(resp)
                        finishWithResult()
                    }
                    else -> {}
                }
                // Runs after every success, whichever model it carries.
                hideLoading()
            }

            is UiState.Loading -> {
                showLoading()
            }

            is UiState.Error -> {
                // Clearing pageLoading here lets the next scroll retry the page.
                binding.swipeRefresh.isRefreshing = false
                pageLoading = false
                hideLoading()
            }
            else -> {}
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnSave.btnProfileMain -> {
                if (!selectedSlug.isNullOrEmpty()) {

                    // Opened from search: hand the chosen interest back instead of saving it
                    if (fromSearch) {
                        // The chip uses the tracked selected row and a random color from
                        // R.array.chip; the `!!` throws if that array is empty.
                        val chip = ProfileInterstesModel.DataItem(
                            id = slugAdapter.items.firstOrNull { it?.slug == selectedSlug }?.slug,
                            title = slugAdapter.items.firstOrNull { it?.slug == selectedSlug }?.value,
                            color = colorList.asSequence().shuffled().firstOrNull()!!
                        )

                        val slugItemData = ProfileInterstesModel.DataItem(subList = listOf(chip))
                        org.greenrobot.eventbus.EventBus.getDefault().post(InterestSelectionEvent(listOf(slugItemData)))
                        activity?.onBackPressed()
                    } else {
                        // The SetFullProfileModel success in handleState then closes the screen.
                        viewModel.updateProfile(community = selectedSlug)
                    }
                }
                else {
                    Toast.makeText(requireContext(), getString(R.string.select_interest), Toast.LENGTH_SHORT).show()
                }
            }

            binding.emptyStateInclude.backButton -> {
                finishWithResult()
            }

            binding.emptyStateInclude.closeButton -> {
                finishWithResult()
            }
        }
    }

    /**
     * Sends the result back to the caller and pops the back stack
     */
    private fun finishWithResult() {
        // Sends the same result bundle on Save, back and close, so the caller can scroll to its
        // more-about-me section.
        setFragmentResult("SLUG_ID", bundleOf("from_more_about_me" to "scroll_to_more_about_me"))
        requireActivity().supportFragmentManager.popBackStack()
    }
}
