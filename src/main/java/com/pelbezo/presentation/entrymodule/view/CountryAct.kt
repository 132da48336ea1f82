/*
 * Lists countries: init wires the adapter, pull-to-refresh, search watcher and end-icon router and
 * starts a load, and loadCountries launches CountryApiCallerCoroutine on the IO dispatcher.
 * Results arrive in onUiState, which on success pushes the list into countriesAdapter and
 * viewModel.countries, and on success or error stops the refresh spinner and hides the loading
 * view. onApiError feeds the same error branch.
 */
package com.pelbezo.presentation.entrymodule.view

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.entrymodule.wiring.BaseCountryActivity
import app.entrymodule.wiring.ClickRouter
import app.entrymodule.wiring.CountryApiCallerCoroutine
import app.entrymodule.wiring.CountryItemClickHandler
import app.entrymodule.wiring.CountrySearchWatcher
import app.databinding.SignUpFormBinding2
import app.list.BindingListAdapter
import state.UiState
import com.pelbezo.R
import com.pelbezo.core.model.CountriesModel
import com.pelbezo.presentation.entrymodule.vm.SignUpVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountryAct : BaseCountryActivity<SignUpFormBinding2, SignUpVM>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override val viewModel: SignUpVM by viewModels()

    override fun needsLoadingState(): Boolean = true

    val searchQuery: String = ""

    /**
     * Assigned in init; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var countriesAdapter: BindingListAdapter<CountriesModel.DataItem>

    /**
     * Called from init and on each pull-to-refresh; each call starts its own coroutine in
     * lifecycleScope, which is cancelled when the activity is destroyed.
     */
    fun loadCountries() {
        // Fetches the country list in the activity's lifecycle scope
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(Dispatchers.IO, block = CountryApiCallerCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> showLoading()

            is UiState.Success -> {
                val data = uiState.data
                // Only a CountriesModel payload changes the list; a null xLanguage leaves the
                // adapter as it was but still sets viewModel.countries to null.
                if (data is CountriesModel) {
                    data.xLanguage?.let { countriesAdapter.updateItems(list = it, replace = true) }
                    viewModel.countries.value = data.xLanguage
                }
                binding.refreshLayout.isRefreshing = false
                // Set on every Success, whatever type the payload has.
                viewModel.isTermsAccepted.set(true)
                hideLoading()
            }

            is UiState.Error -> {
                // The list keeps what it last showed; only the spinner and loading view are
                // cleared.
                binding.refreshLayout.isRefreshing = false
                hideLoading()
            }

            else -> {}
        }
    }

    // A failed request is reported on apiResults, not as UiState.Error, so it is routed there.
    override fun onApiError(code: Int, message: String?) = onUiState(UiState.Error)

    override fun init() {
        loadCountries()
        binding.refreshLayout.setOnRefreshListener { loadCountries() }
        // Starts with an empty list, so rows appear only once onUiState delivers a CountriesModel.
        countriesAdapter = BindingListAdapter(
            R.layout.raw_country,
            ArrayList(),
            variableId = 33,
            clickHandler = CountryItemClickHandler(this) as (View, CountriesModel.DataItem, Int) -> Unit
        )
        binding.recyclerView.setAdapter(countriesAdapter)
        // Stays visible until onUiState reaches Success or Error.
        showLoading()
        binding.inputLayout.setEndIconOnClickListener(
            ClickRouter(
                this,
                DEFAULT_VALUE
            )
        )
        binding.inputEditText.addTextChangedListener(CountrySearchWatcher(this))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.iconView -> hideKeyboardAndFinish()
        }
    }
}
