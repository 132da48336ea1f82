/*
 * Shows the account settings and sends each card tap either to another screen or to a confirmation
 * bottom sheet. That sheet's confirm button gets a listener built for the chosen action. init
 * reads the stored account state so the third card names the opposite action. When an
 * account-status call succeeds, onUiState flips that flag, stores it and relabels the card. A
 * logout result signs the user out.
 */
package com.pelbezo.presentation.profile.view

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.databinding.DataBindingUtil
import app.databinding.CardGridBinding
import app.databinding.DialogButtonsBinding2
import app.profile.DeleteAccountDialogClickListener
import app.profile.DismissDialogClickListener
import app.profile.LogoutClickListener
import app.profile.ProfileActionClickListener
import app.profile.SafetySwitchClickListener
import app.profile.SettingActBase
import analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.core.model.AccountStatusModel
import com.pelbezo.core.model.LogoutModel
import com.pelbezo.presentation.profile.vm.ProfileVM
import com.pelbezo.remoteconfig.RemoteConfigProvider
import state.UiState

/**
 * Account settings: blocked users, discovery, activating or deactivating the account, the
 * biometric app lock, help, terms, deleting the account and logging out.
 */
class SettingAct : SettingActBase<CardGridBinding, ProfileVM>() {

    /**
     * Keeps the Lazy itself, and JvmField exposes it to Java callers. viewModel resolves it on
     * first read.
     */
    @JvmField
    val profileViewModel = viewModels<ProfileVM>()
    override val viewModel: ProfileVM get() = profileViewModel.value

    lateinit var analytics: AnalyticsTracker
    lateinit var remoteConfigProvider: RemoteConfigProvider
    lateinit var biometricManager: BiometricManager

    /** Whether the account is active; it picks the activate or deactivate dialog. */
    @JvmField
    var isAccountActive = true

    override fun needsLoadingState(): Boolean = false

    override fun init() {
        biometricManager = BiometricManager.from(this)
        // Must run before showAccountStatus, which labels the card from this flag.
        isAccountActive = prefs.accountActive
        showAccountStatus()
        // The header shows the installed app's version name.
        binding.headerText.text = packageManager.getPackageInfo(packageName, 0).versionName
    }

    private fun showAccountStatus() {
        // Labels the action the user can take: an active account offers deactivation, an inactive
        // one activation.
        binding.titleText.text =
            getString(if (isAccountActive) R.string.deactivate_account else R.string.activate_account)
    }

    /**
     * A bottom sheet asking to confirm an action: the confirm button gets the listener built from
     * the sheet, cancel closes it.
     */
    private fun confirm(message: String, action: (Pair<BottomSheetDialog, DialogButtonsBinding2>) -> View.OnClickListener) {
        // Each call builds a new sheet from bsd_logout. The listener factory receives the dialog
        // and its binding as one pair, the same pair the cancel listener gets.
        val dialog = BottomSheetDialog(this)
        val sheet = DataBindingUtil.inflate<DialogButtonsBinding2>(
            LayoutInflater.from(this), R.layout.bsd_logout, null, false
        )
        dialog.setContentView(sheet.root)
        // A transparent window background means only the sheet layout's own background is drawn.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val dialogPair = Pair(dialog, sheet)
        sheet.messageView.text = message
        sheet.confirmButton.setOnClickListener(action(dialogPair))
        sheet.cancelButton.setOnClickListener(DismissDialogClickListener(dialogPair))
        dialog.show()
    }

    fun showPasscodeToast(enabled: Boolean) {
        Toast.makeText(
            this,
            getString(if (enabled) R.string.txt_app_lock_enabled else R.string.txt_app_lock_disabled),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // A card and its label lead to the same action, so either can be tapped.
        when (v) {
            binding.iconImage -> hideKeyboardAndFinish()
            binding.firstCard, binding.firstLabel -> startActivityOfTxt(BlockedUserAct::class.java)
            binding.secondCard, binding.secondLabel -> startActivityOfTxt(DiscoveryAct::class.java)
            binding.thirdCard, binding.thirdLabel ->
                confirm(binding.titleText.text.toString()) { ProfileActionClickListener(0, it, this) }
            binding.fourthCard, binding.fourthLabel ->
                confirm(getString(R.string.txt_app_lock)) { SafetySwitchClickListener(prefs, this, it) }
            binding.fifthCard, binding.fifthLabel -> startActivityOfTxt(SupportActivity::class.java)
            binding.sixthCard, binding.sixthLabel ->
                confirm(getString(R.string.txt_logout_confirm)) { LogoutClickListener(this, it) }
            binding.subtitleText ->
                confirm(getString(R.string.delete_account_header)) { DeleteAccountDialogClickListener(this, it) }
        }
    }

    override fun onUiState(uiState: UiState) {
        // Only successful results act. An account-status answer with any code other than 200
        // leaves the flag, the stored value and the label unchanged.
        if (uiState is UiState.Success) {
            when (val data = uiState.data) {
                is AccountStatusModel -> if (data.resCode == 200) {
                    isAccountActive = !isAccountActive
                    prefs.setAccountActive(isAccountActive)
                    showAccountStatus()
                }
                is LogoutModel -> logoutAndNavigateLogin()
            }
        }
    }
}
