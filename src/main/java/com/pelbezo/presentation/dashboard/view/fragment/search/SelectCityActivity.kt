/*
 * Shows a paged, searchable list of cities and returns the chosen city to the caller. init sets up
 * the adapter and the scroll, refresh, search and text listeners, then loads the first page.
 * fetchCities asks DashboardVM to run a FilterLocationFlow, and the outcome comes back through
 * onUiState. Each successful page advances currentOffset by pageSize, marks the item matching the
 * saved city id, and either replaces or appends adapter items according to replaceResults.
 * Pressing the search icon hands back the selected name and the saved id as the activity result.
 */
package com.pelbezo.presentation.dashboard.view.fragment.search

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import state.UiState
import com.pelbezo.R
import com.pelbezo.core.model.FilterLocationDataItem
import com.pelbezo.core.model.FilteredLocationModel
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import app.list.BindingListAdapter
import app.util2.JobLauncherFactory
import app.util2.LaunchOnceFunction
import pagination.EndlessScrollController
import app.search.CityItemClickHandler
import app.search.CityScrollListener
import app.search.CitySearchClickListener
import app.search.CityTextWatcher
import app.search.NoOpItemClickHandler
import app.search.SearchTextHandler
import app.search.SelectCityBaseActivity
import app.dashboard.coroutines.FilterLocationFlow
import app.databinding.SearchListBinding

class SelectCityActivity : SelectCityBaseActivity<SearchListBinding, DashboardVM>() {
    override val viewModel: DashboardVM by viewModels()
    override fun needsLoadingState() = true
    /**
     * Limit for each request; onUiState also adds it to currentOffset after every successful page.
     */
    private val pageSize = 20
    @JvmField
    var currentOffset = INITIAL_PAGE
    @JvmField
    var totalCount: Int? = INITIAL_PAGE
    // Set by a new search text (the first page replaces the list); cleared by paging (pages append).
    @JvmField
    var replaceResults = false
    @JvmField
    var searchText = ""
    lateinit var debounceListener: LaunchOnceFunction
    @JvmField
    var selectedCityName: String? = ""
    lateinit var cityNameAdapter: BindingListAdapter<FilterLocationDataItem>

    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                when (val model = uiState.data) {
                    is FilteredLocationModel -> {
                        totalCount = model.meta?.total
                        // The offset moves by the full pageSize even when fewer items came back,
                        // so a page of 7 items still takes it from 20 to 40.
                        currentOffset += pageSize
                        viewModel.filterLocations.setValue(model.data?.filterNotNull())

                        // Checks if City ID in Preferences exists or not.
                        model.data?.forEach {
                            // The item whose id matches prefs.selectedCityId gets its flag set and
                            // supplies the selected name. If nothing matches, selectedCityName
                            // keeps its previous value.
                            if (prefs.selectedCityId == it?.id) {
                                it?.flag = true
                                viewModel.selectedCityName.set(it?.name)
                                selectedCityName = it?.name
                            }
                        }

                        // Nothing reaches the adapter when data is null, and null items are
                        // dropped, so a page of [a, null, b] adds two rows.
                        model.data?.let { cityNameAdapter.updateItems(list = it.filterNotNull(), replace = replaceResults) }
                        viewModel.isCityListLoaded.set(true)
                        // Stops the pull-to-refresh spinner started by the refresh listener.
                        binding.refreshLayout.isRefreshing = false
                    }
                }
                hideLoading()
            }
            is UiState.Loading -> showLoading()
            is UiState.Error -> {
                // An error leaves currentOffset and the list unchanged, so the offset still points
                // at the page that failed.
                hideLoading()
                binding.refreshLayout.isRefreshing = false
            }
            else -> {}
        }
    }

    override fun init() {
        // Starts from the value passed by the caller; a later page overwrites it when an item
        // matches the saved id.
        selectedCityName = intent.extras?.getString("previous_city_id")
        cityNameAdapter = BindingListAdapter(
                    layoutId = R.layout.raw_location,
                    items = mutableListOf(),
                    // 12 is raw_location's filterLocation variable.
                    variableId = 12,
                    clickHandler = CityItemClickHandler(this),
                    longClickHandler = NoOpItemClickHandler.INSTANCE
        )
        // Attaches endless scrolling to resultsList with emptyView as its placeholder; the
        // returned instance is not kept.
        EndlessScrollController(
                    binding.resultsList, cityNameAdapter,
                    placeholderViews = listOf(binding.emptyView)
        )

        binding.resultsList.addOnScrollListener(CityScrollListener(this))
        binding.searchLayout.setEndIconOnClickListener(CitySearchClickListener(this))
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts from offset 0 and empties the adapter before fetching again with
            // the current search text, where empty text is sent as a null query.
            currentOffset = INITIAL_PAGE
            cityNameAdapter.items.clear()
            cityNameAdapter.notifyDataSetChanged()
            fetchCities(offset = currentOffset, limit = pageSize, query = searchText.ifEmpty { null })
        }
        // First load: the page at offset 0 with no query.
        fetchCities(offset = currentOffset, limit = pageSize)
        // Assigned before the text watcher is registered, so this lateinit is set before any
        // typing can occur.
        debounceListener = JobLauncherFactory.create(250L, lifecycleScope, SearchTextHandler(this))
        binding.searchInput.addTextChangedListener(CityTextWatcher(this))
    }

    // Fetches a page of cities, optionally filtered by a query.
    fun fetchCities(offset: Int = INITIAL_PAGE, limit: Int = 20, query: String? = null) {
        // The result arrives later through onUiState, not as a return value.
        with(viewModel) { launch(block = FilterLocationFlow(this, offset, limit, query)) }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.searchIcon -> {
                val intent = Intent().apply {
                    putExtra("com.yudiz.city_name", selectedCityName)
                    putExtra("com.yudiz.city_id", prefs.selectedCityId)
                }
                // selectedCityName may still hold the starting intent's value if no loaded item
                // matched the saved id.
                setResult(102, intent)
                hideKeyboardAndFinish()
            }

            binding.searchLayout -> {}
        }
    }
    companion object {
        const val INITIAL_PAGE = 0
    }
}
