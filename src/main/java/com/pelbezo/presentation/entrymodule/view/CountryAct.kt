package com.pelbezo.presentation.entrymodule.view

import android.view.View
import androidx.activity.viewModels
import androidx.camera.view.c_2
import androidx.fragment.app.b0_2
import app.entrymodule.wiring.BaseCountryActivity
import app.entrymodule.wiring.ClickRouter
import app.entrymodule.wiring.CountryApiCallerCoroutine
import app.entrymodule.wiring.CountryItemClickHandler
import app.entrymodule.wiring.CountrySearchWatcher
import app.databinding.SignUpFormBinding2
import app.list.BindingListAdapter
import uistate.UiState
import com.pelbezo.R
import com.pelbezo.core.model.CountriesModel
import com.pelbezo.presentation.entrymodule.vm.SignUpVM
import ix.g_2
import ix.u0_2

class CountryAct : BaseCountryActivity<SignUpFormBinding2, SignUpVM>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override val viewModel: SignUpVM by viewModels()

    override val needsLoadingState: Boolean = true

    private val searchQuery: String = ""

    lateinit var countriesAdapter: BindingListAdapter<CountriesModel.DataItem>

    fun loadCountries() {
        // Fetches the country list in the activity's lifecycle scope
        g_2.c(c_2.e(this), u0_2.c, 0, CountryApiCallerCoroutine(this, null), 2)
    }

    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> showLoading()

            is UiState.Success -> {
                val data = uiState.data
                // Any Success data that is not a CountriesModel still stops the refresh spinner
                // and hides loading.
                if (data is CountriesModel) {
                    // The adapter changes only when xLanguage is non-null, but the view model
                    // receives xLanguage even when it is null.
                    data.xLanguage?.let { countriesAdapter.updateList(it) }
                    viewModel.countries.l(data.xLanguage)
                }
                binding.swipeRefresh.isRefreshing = false
                viewModel.isTermsAccepted.d(true)
                hideLoading()
            }

            is UiState.Error -> hideLoading()
        }
    }

    /**
     * Every Success that reaches onUiState reads countriesAdapter, so it must be assigned before
     * such a result arrives. The fetch is started first, ahead of that assignment.
     */
    override fun init() {
        loadCountries()
        binding.swipeRefresh.setOnRefreshListener(b0_2(this))
        // Starts empty and is filled only by a successful countries response.
        countriesAdapter = BindingListAdapter(
            R.layout.raw_country,
            ArrayList(),
            itemClickListener = CountryItemClickHandler(this)
        )
        binding.recyclerView.setAdapter(countriesAdapter)
        // Shown straight away so the first fetch has a visible loading state.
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
