/*
 * Shows advanced search results by reusing HomeFeedFrag. Its bundle carries FROM_SEARCH set to
 * true, so the fragment receives a marker that it was opened from search. A DashboardVM scoped to
 * this activity backs the base class, and the loading state is turned off.
 */
package com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch

import advancedsearch.AdvancedSearchResultActBase
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.databinding.FragmentHostBinding
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdvancedSearchResultAct : AdvancedSearchResultActBase<FragmentHostBinding, DashboardVM>() {

    private val dashboardViewModel: DashboardVM by viewModels()

    override fun needsLoadingState() = false

    override val viewModel: DashboardVM get() = dashboardViewModel

    override fun init() {
        // The fragment is placed with addToBackStack set to false.
        replaceFragment(
            HomeFeedFrag(),
            addToBackStack = false,
            bundle = bundleOf("FROM_SEARCH" to true)
        )
    }
}
