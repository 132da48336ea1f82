/*
 * Hosts the profile interest flow. `init` copies the `GetViewProfileModel` from the launching
 * intent into this activity's `ProfileVM`, then shows `SelectInterestFragment` with animation.
 * Loading states toggle the spinner. Back pops pushed fragments until one is left, then closes the
 * activity.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags

import androidx.activity.viewModels
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.presentation.profile.vm.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import zalvetro.BaseZalveTroActivity
import app.databinding.ContainerBinding
import state.UiState

@AndroidEntryPoint
class ZalveTroAct : BaseZalveTroActivity<ContainerBinding, ProfileVM>() {
    override val viewModel: ProfileVM by viewModels()

    override fun needsLoadingState() = false

    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> {
                showLoading()
            }

            is UiState.Error -> {
                hideLoading()
            }

            is UiState.Success -> {
                hideLoading()
            }

            else -> {}
        }
    }

    override fun init() {
        // The extra is read and cast before any fragment is shown, so the view model holds it from
        // the start.
        viewModel.viewProfileModel =
            intent.extras?.get("PROFILE_MODEL") as GetViewProfileModel
        replaceFragment(
            frag = SelectInterestFragment(),
            withAnimation = true
        )
    }

    override fun onBackPressed() {
        // With a single entry left, popping would leave the container empty, so the keyboard is
        // hidden and the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount == 1) hideKeyboardAndFinish()
        else supportFragmentManager.popBackStack()
    }
}
