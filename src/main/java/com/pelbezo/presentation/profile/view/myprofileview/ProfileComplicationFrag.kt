/*
 * Shows profile-completion progress and four tabs for basic info, interests, photos and video, and
 * verification, filled from the arguments its host activity passes. The percentage comes from the
 * latest_percentage argument when one is present, and otherwise from the stored login response. A
 * coroutine then rewrites it from the stored value each time the language flow emits. Tab clicks
 * either swap in another fragment through the host BaseAct or open the verification activity and
 * close the host.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.pelbezo.R
import com.pelbezo.presentation.base.BaseAct
import com.pelbezo.presentation.base.BaseFrag
import com.pelbezo.presentation.base.BaseVM
import com.pelbezo.presentation.profile.view.longprofilefrags.SelectInterestFragment
import com.pelbezo.presentation.profile.view.verify.VerifactionAct
import com.pelbezo.presentation.profile.vm.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProgressScrollBinding
import logging.Logger2
import state.UiState

@AndroidEntryPoint
class ProfileComplicationFrag : Hilt_ProfileComplicationFrag<ProgressScrollBinding, ProfileVM>() {
    var verificationStatus: Boolean? = null
    var basicInfo: String? = null
    var interestCount: String? = null
    var mediaCount: String? = null
    /**
     * Scoped to the activity, so it is the same ProfileVM instance that the host activity creates
     * with viewModels.
     */
    override val viewModel by activityViewModels<ProfileVM>()
    /**
     * A getter, so each access calls getAppComponent again and reads the current login response
     * instead of a cached one.
     */
    private val prefs get() = getAppComponent()
    var latestPercentage: String = ""
    override fun handleState(uiState: UiState) {
    }

    override fun hasLoadingState() = false
    override fun setupViews() {
        val percentage = prefs?.loginResponse?.data?.flags?.profilePercentage
        Logger2.log("Prefs: ${percentage}")
        val args = arguments
        // With no arguments, or with no value under this key, toString yields "null", so the check
        // below sends both cases to the stored value.
        latestPercentage = args?.getString("latest_percentage").toString()
        verificationStatus = args?.getBoolean("verifaction_status")
        basicInfo = args?.getString("basic_info")
        interestCount = args?.getString("interest_count")
        mediaCount = args?.getString("media_count")
        Logger2.log("Intent: ProfileComplain verify ${verificationStatus} , basicInfo ${basicInfo} , interest ${interestCount} , media ${mediaCount}")
        // For example, "75" sets the text to "75" and the progress to 75; the text "null" falls
        // back to the stored percentage, or to defaultCode 0 when that is also absent.
        if (latestPercentage.isNotBlank() && latestPercentage != "null") {
            binding.errorText.text = latestPercentage.toString()
            binding.progressIndicator.progress = latestPercentage.toInt()
        } else {
            binding.errorText.text =
                prefs?.loginResponse?.data?.flags?.profilePercentage.toString()
            binding.progressIndicator.progress =
                prefs?.loginResponse?.data?.flags?.profilePercentage ?: defaultCode
        }
        // verificationStatus is null only when there is no arguments bundle, and then the
        // verification subtitle keeps its layout text.
        if (verificationStatus != null) {
            if (verificationStatus == true) {
                binding.tabFour.tvSubtitle.text = getString(R.string.txt_verified)
            } else if (verificationStatus == false) {
                binding.tabFour.tvSubtitle.text = getString(R.string.txt_not_verified)
            }
        }
        if (basicInfo != null) {

            // The format string's placeholder is filled with the text as it was received, so the
            // count is not parsed.
            binding.tabOne.tvSubtitle.text =
                java.lang.String.format(getString(R.string.tv_basic_info_subtitle), basicInfo)
        }
        if (interestCount != null) {
            binding.tabTwo.tvSubtitle.text =
                java.lang.String.format(getString(R.string.tv_interest_subtitle), interestCount)
        }
        if (mediaCount != null) {
            binding.tabThree.tvSubtitle.text =
                java.lang.String.format(
                    getString(R.string.tv_photos_and_video_subtitle),
                    mediaCount
                )
        }
        // Refresh the completion percentage on every emission of the flow
        lifecycleScope.launchWhenCreated {
            // Each emission overwrites the percentage shown above with the stored value, even when
            // latest_percentage came in the arguments.
            prefs?.languageFlow?.value?.collect {
                binding.errorText.text =
                    prefs?.loginResponse?.data?.flags?.profilePercentage.toString()
                binding.progressIndicator.progress =
                    prefs?.loginResponse?.data?.flags?.profilePercentage ?: defaultCode
            }
        }


    }

    override fun onClick(v: View) {
        // Matches the clicked view against the tab top layers of the binding; any other view does
        // nothing.
        when (v) {
            binding.backButton -> {
                // Finishes the host directly, so the back logic in MyProfileViewAct is bypassed.
                activity?.finish()
            }
            binding.tabFour.mcCompletionTabTopLayer -> {
                launchActivity(
                    VerifactionAct::class.java
                )
                activity?.finish()
            }
            // The host must be a BaseAct, or the cast throws; this tab and tab one both open
            // EditProfileViewFrag.
            binding.tabThree.mcCompletionTabTopLayer -> {
                (requireActivity() as BaseAct<*, *>).replaceFragment(
                    EditProfileViewFrag(),
                    true,
                    bundle = null
                )

            }

            binding.tabTwo.mcCompletionTabTopLayer -> {
                (requireActivity() as BaseAct<*, *>).replaceFragment(
                    SelectInterestFragment(),
                    true,
                    bundle = null
                )
            }
            // Only this tab sends the from_profile_compilation argument, as the string "true"
            // rather than a boolean.
            binding.tabOne.mcCompletionTabTopLayer -> {
                (requireActivity() as BaseAct<*, *>).replaceFragment(
                    EditProfileViewFrag(),
                    true,
                    bundle = bundleOf("from_profile_compilation" to "true")
                )

            }
            else -> {}
        }
    }

    companion object{
        /**
         * Progress used when the stored login response has no profile percentage.
         */
        const val defaultCode = 0
    }
}
