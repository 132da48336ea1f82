package com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch

import advancedsearch.AdvancedProfileSearchActBase
import androidx.activity.viewModels
import com.pelbezo.presentation.base.BaseVM
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdvancedProfileSeachAct : AdvancedProfileSearchActBase() {

    /**
     * Scoped to this activity, so it is not shared with the dashboard's own instance.
     */
    private val viewModel: DashboardVM by viewModels()

    override val needsLoadingState = false

    override fun getViewModel(): BaseVM = viewModel

    override fun init() {
        // The search form fragment fills the container as soon as the activity initialises.
        replaceFragment(
            AdvancedProfileSearchFrag(),
            binding.fragmentContainer.id
        )
    }
}
