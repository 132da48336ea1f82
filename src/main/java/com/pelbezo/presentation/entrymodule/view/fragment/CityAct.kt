/*
 * Displays a pull-to-refresh list of FilterLocationDataItem entries backed by SignUpVM, with a
 * text field whose edits and end icon are handled by listener classes that receive this activity.
 * init first seeds the list with items passed in the launching intent. Later results from the view
 * model arrive in onUiState, which refills viewModel.locations and replaces the adapter's
 * contents. Loading and refresh indicators are turned off on both success and error.
 */
package com.pelbezo.presentation.entrymodule.view.fragment

import android.view.View
import androidx.activity.viewModels
import com.pelbezo.R
import com.pelbezo.core.model.FilterLocationDataItem
import com.pelbezo.core.model.FilteredLocationModel
import com.pelbezo.presentation.entrymodule.vm.SignUpVM
import app.databinding.SignUpBinding7
import app.entry.CityItemClickHandler
import app.entry.CitySearchClickListener
import app.entry.CitySearchWatcher
import entry.SurfaceReleaseCallback
import app.list.BindingListAdapter
import logging.Logger2
import state.UiState

class CityAct : SurfaceReleaseCallback<SignUpBinding7, SignUpVM>() {

    lateinit var cityNameAdapter: BindingListAdapter<FilterLocationDataItem>

    override fun needsLoadingState(): Boolean = true
    override val viewModel: SignUpVM by viewModels()
    val searchText: String = ""
    var selectedCityId: String = ""
    var selectedCityIds: MutableList<FilterLocationDataItem> = arrayListOf()
    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                // Any other payload type skips the list update but still reaches hideLoading
                // below.
                val locationResponse = uiState.data as? FilteredLocationModel
                if (locationResponse != null) {
                    viewModel.locations.clear()
                    // Null entries are dropped, so viewModel.locations only gains non-null items
                    // from the response; a null data list leaves it empty.
                    locationResponse.data?.filterNotNull()?.forEach {
                        viewModel.locations.add(it)
                    }
                    // Flag the item that matches the selected city
                    viewModel.locations.forEach {
                        // it?.id gives null for a null entry, which never equals the non-null
                        // selectedCityId, so flag is only set on real items.
                        if (selectedCityId == it?.id) {
                            it.flag = true
                            Logger2.log("cityIdRes: ${it.id}")
                        }
                    }
                    cityNameAdapter.updateItems(list = viewModel.locations, replace = true)
                    binding.refreshLayout.isRefreshing = false
                }
                hideLoading()
            }

            is UiState.Loading -> showLoading()
            is UiState.Error -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
            }
            else -> Unit
        }
    }






    // A failed request is reported on apiResults, not as UiState.Error, so it is routed there.
    override fun onApiError(code: Int, message: String?) = onUiState(UiState.Error)

    override fun init() {

        val cityIdArray: MutableList<FilterLocationDataItem>? =
            intent.getSerializableExtra("com.yudiz.city_id") as? MutableList<FilterLocationDataItem>

        // A missing extra, or one of another type, yields null from the cast, which becomes an
        // empty list here.
        selectedCityIds = cityIdArray.orEmpty().toMutableList()

        // Submit starts enabled only when at least one item was passed in.
        viewModel.isSubmitEnabled.set(selectedCityIds.isNotEmpty())
        binding.refreshLayout.setOnRefreshListener {
            cityNameAdapter.notifyDataSetChanged()
            // Refresh re-requests with the fixed searchText, and the spinner stops when onUiState
            // receives Success or Error.
            viewModel.requestOtp(searchText)
        }


        // Must be assigned before any state update or refresh, since the lateinit adapter is read
        // there.
        // 12 is raw_location's filterLocation variable.
        cityNameAdapter = BindingListAdapter(R.layout.raw_location, arrayListOf(), variableId = 12, clickHandler = CityItemClickHandler(this) as (View, FilterLocationDataItem, Int) -> Unit)
        binding.list.adapter = cityNameAdapter


        binding.inputLayout.setEndIconOnClickListener(CitySearchClickListener(this))


        binding.inputField.addTextChangedListener(CitySearchWatcher(this))
        // The list first shows the passed-in items, and the first Success replaces them.
        cityNameAdapter.updateItems(list = selectedCityIds, replace = true)

    }


    override fun onClick(v: View) {
        // Base handling runs first. Only clearIcon is handled here, and it empties the input
        // field.
        super.onClick(v)
        when (v) {

            binding.clearIcon -> binding.inputField.text?.clear()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

    }


}
