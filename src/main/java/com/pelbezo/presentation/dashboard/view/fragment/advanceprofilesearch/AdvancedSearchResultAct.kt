package com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch

import advancedsearch.AdvancedSearchResultActBase
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.pelbezo.presentation.base.BaseVM
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdvancedSearchResultAct : AdvancedSearchResultActBase() {

    private val viewModel: DashboardVM by viewModels()

    override val needsLoadingState = false

    override fun getViewModel(): BaseVM = viewModel

    override fun init() {
        // Reuses the home feed, with FROM_SEARCH in its arguments marking that it shows search
        // results.
        replaceFragment(
            HomeFeedFrag(),
            binding.fragmentContainer.id,
            addToBackstack = false,
            data = bundleOf("FROM_SEARCH" to true)
        )
    }
}
