/*
 * Hosts advanced profile search. It gives its base class an activity-scoped DashboardVM, turns off
 * the loading state and, on init, places an AdvancedProfileSearchFrag in its container.
 */
package com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch

import advancedsearch.AdvancedProfileSearchActBase
import androidx.activity.viewModels
import app.databinding.FragmentContainerBinding
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdvancedProfileSeachAct : AdvancedProfileSearchActBase<FragmentContainerBinding, DashboardVM>() {

    private val dashboardViewModel: DashboardVM by viewModels()

    override fun needsLoadingState() = false

    override val viewModel: DashboardVM get() = dashboardViewModel

    override fun init() {
        replaceFragment(
            AdvancedProfileSearchFrag()
        )
    }
}
