/*
 * Collects a reason for deleting the account and reports it to analytics. It then asks the view
 * model to delete the account. On a 200 answer it ends the provider session, clears stored
 * preferences and returns to the login screen. The confirm click records and flushes the event,
 * starts deleteAccount and shows a progress dialog. onUiState hides that dialog on any CommonModel
 * or error. Only a CommonModel with code 200 reaches sign-out, prefs.clear(), LoginAct and
 * finishAffinity, in that order.
 */
package com.pelbezo.presentation.profile.view

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import android.view.View
import androidx.activity.viewModels
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.internal.Preconditions
import com.pelbezo.R
import com.pelbezo.core.model.CommonModel
import com.pelbezo.presentation.main.pre_auth.view.LoginAct
import com.pelbezo.presentation.profile.vm.ProfileVM
import progress.ProgressDialogHelper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import app.profile.GoogleSignOutHandler
import app.databinding.InputDialogBinding
import app.profile.DeleteAccountActBase
import app.profile.DeleteAccountCompleteListener
import app.profile.coroutines.deleteAccount
import state.UiState
import com.mixpanel.android.mpmetrics.MixpanelAPI

class DeleteAccountAct : DeleteAccountActBase<InputDialogBinding, ProfileVM>() {

    /**
     * Holds the text typed into the input at confirm time; an empty field still sends an empty
     * reason.
     */
    var reason: String? = null
    private var progressDialog: ProgressDialogHelper? = null
    override fun needsLoadingState(): Boolean
        = false

    lateinit var analytics: AnalyticsTracker

    override val viewModel by viewModels<ProfileVM>()

    companion object {
        const val NONE_CODE = 0
    }

    override fun init() {
        // Created here rather than at construction so it has a ready activity to attach to.
        progressDialog = ProgressDialogHelper(this)
        binding.topBar.label.text = getString(R.string.delete_account_header)

    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.confirmButton) {
            reason = binding.inputEditText.text.toString()
            val id = prefs.loginResponse?.data?.id
            // A missing id is written through the template as the text null, while a missing
            // reason becomes an empty string.
            val controlGroup = mutableMapOf(
                "account_delete_id" to "${id}",
                "account_delete_reason" to "${reason ?: ""}",
            )
            val event = AnalyticsEvent("account_delete", controlGroup)
            analytics.tracker.track(event)
            (analytics.trackingClient.value as MixpanelAPI).flush()
            val vm = viewModel
            vm.launch { vm.deleteAccount(reason ?: "") }
            progressDialog?.show()
        } else if (v == binding.topBar.icon) {
            hideKeyboardAndFinish()
        }
    }

    /**Pass the UiState and handle the response according to it*/
    override fun onUiState(uiState: UiState) {
        when (uiState) {

            is UiState.Loading -> {
                showLoading()
            }

            is UiState.Success -> {
                when (uiState.data) {

                    is CommonModel -> {
                        progressDialog?.hide()
                        // A non-200 code stops here, so prefs stay intact and this screen stays
                        // open.
                        if ((uiState.data as CommonModel).resCode != 200) {
                            hideLoading()
                            return
                        }

                        // The stored login type decides which provider session is ended; any value
                        // other than google or facebook skips both.
                        if (prefs.getLoginType() == "google"){
                            /*Sign out from google*/
                            val gso = GoogleSignInOptions.DEFAULT_SIGN_IN
                            Preconditions.checkNotNull(gso)
                            val mGoogleSignInClient = GoogleSignIn.getClient(applicationContext   , gso)
                            mGoogleSignInClient.signOut().addOnCompleteListener(this,GoogleSignOutHandler())
                            // Sign-out and revoke run asynchronously, so their listeners can fire
                            // after prefs are cleared and the activity is finishing.
                            mGoogleSignInClient.revokeAccess().addOnCompleteListener(this, DeleteAccountCompleteListener())
                        }
                        if (prefs.getLoginType() == "facebook") {
                            LoginManager.getInstance().logOut()
                        }
                        // This has to follow the login-type checks, because getLoginType reads
                        // from these same prefs.
                        prefs.clear()
                        startActivityOfTxt(LoginAct::class.java)
                        // Reached only when the response code is 200; a CommonModel with any
                        // other code keeps prefs and the screen open.
                        if ((uiState.data as CommonModel).resCode == 200) {
                            analytics.onAccountDeleted()

                        }
                        // Closes this activity and the ones below it in the task, so back
                        // navigation cannot return to the deleted account's screens.
                        finishAffinity()
                    }
                }
                hideLoading()
            }

            is UiState.Error -> {
                progressDialog?.hide()
                hideLoading()
            }

            else -> {}
        }

    }
}
