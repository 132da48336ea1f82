/*
 * Hosts the profile screens in one activity: init reads the launch extras and picks the first
 * fragment, and the back handler either pops fragments or leaves for the intro-video step. With
 * from_profile_photo set it shows MyProfileViewFrag, with from_base_act it shows
 * EditProfileViewFrag, and otherwise it passes the completion values on to ProfileComplicationFrag
 * under the same keys it read them from.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.pelbezo.R
import com.pelbezo.presentation.base.BaseVM
import com.pelbezo.presentation.profile.vm.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import app.profile.community.MyProfileBaseActivity
import app.databinding.FrameLayoutBinding2
import state.UiState

@AndroidEntryPoint
class MyProfileViewAct : MyProfileBaseActivity<FrameLayoutBinding2, ProfileVM>() {
    /**
     * These stay null only when the intent has no extras at all, because Bundle.getBoolean returns
     * false for a key that is missing.
     */
    var verificationStatus: Boolean? = null
    var basicInfo: String? = null
    var interestCount: String? = null
    var mediaCount: String? = null
    var fromProfilePhoto: Boolean? = null
    var fromBaseAct: Boolean? = null
    override val viewModel by viewModels<ProfileVM>()
    var latestPercentage: String = ""
    override fun init() {
        val extras = intent.extras
        fromProfilePhoto = extras?.getBoolean("from_profile_photo")
        fromBaseAct = extras?.getBoolean("from_base_act")
        // toString on a missing value gives the text "null", which ProfileComplicationFrag checks
        // for before using the value.
        latestPercentage = extras?.getString("latest_percentage").toString()
        verificationStatus = extras?.getBoolean("verifaction_status")
        basicInfo = extras?.getString("basic_info")
        interestCount = extras?.getString("interest_count")
        mediaCount = extras?.getString("media_count")
        // from_profile_photo is checked before from_base_act, so it wins if both are true.
        if (fromProfilePhoto == true) {
            replaceFragment(
                MyProfileViewFrag(),
                true,
                bundle = null
            )

        } else if (fromBaseAct == true) {
            replaceFragment(
                EditProfileViewFrag(),
                true,
                bundle = null
            )
        } else {
            // Only this branch forwards the completion values, and it passes false where the other
            // two branches pass true.
            replaceFragment(
                ProfileComplicationFrag(),
                false,
                bundle = bundleOf(
                    "latest_percentage" to latestPercentage,
                    "verifaction_status" to verificationStatus,
                    "basic_info" to basicInfo,
                    "interest_count" to interestCount,
                    "media_count" to mediaCount
                )

            )
        }
    }

    override fun needsLoadingState(): Boolean = false
    override fun onUiState(uiState: UiState) {
    }


    /**
     * Does not call super, so back never runs the default behaviour; the activity only closes here
     * through openAddVideo.
     */
    override fun onBackPressed() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        // With one entry left, the choice depends on which fragment is in the container, and a
        // missing profile photo keeps the user on EditProfileViewFrag behind a dialog.
        if (backStackEntryCount == 1) {
            supportFragmentManager.findFragmentById(R.id.my_profile_view_container)
                .let {
                    if (it is EditProfileViewFrag) {
                        val loginResponse = prefs.loginResponse
                        val path = loginResponse?.data?.profilePhoto
                        if (path.isNullOrEmpty()) {
                            it.showNoProfilePicDialog()
                        } else {
                            openAddVideo()
                        }
                    } else {
                        openAddVideo()
                    }
                }
        } else {
            // No pop is made while the lifecycle is only in the CREATED state.
            if (lifecycle.currentState != Lifecycle.State.CREATED) {
                supportFragmentManager.popBackStack()
            }
        }
    }


    /**
     * Leaves the profile editor for the intro-video step.
     */
    fun openAddVideo() {
        // Finishing right after the start means back from the video step does not return to this
        // activity.
        startActivityOfTxt(AddVideoActivity::class.java)
        finish()
    }
}
