/*
 * Lets the user confirm an email address and reacts to the verification result. On start it
 * attaches a text watcher to the email field and, for social logins, fills in the stored email.
 * The main button opens a confirmation bottom sheet, and each of the sheet's buttons gets a
 * listener that receives the sheet together with its binding. Results arrive through onUiState: a
 * VerifyEmailModel with code 200 opens a success sheet the user cannot dismiss by back or outside
 * tap, other codes show an error snackbar, and the progress dialog is hidden afterwards.
 */
package com.pelbezo.presentation.profile.view.verify

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ButtonCardBinding
import app.databinding.ButtonEditTextBinding
import app.databinding.ButtonPairBinding2
import progress.ProgressDialogHelper
import app.entry.DialogClickListener
import app.profile.verify.DialogDismissClickListener
import app.profile.verify.EmailTextWatcher
import app.profile.verify.EmailVerifiedClickListener
import app.profile.verify.ResendEmailClickListener
import app.profile.verify.VerifyEmailBaseActivity
import state.UiState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.core.model.VerifyEmailModel
import com.pelbezo.presentation.base.BaseAct
import com.pelbezo.presentation.base.BaseVM
import com.pelbezo.presentation.profile.vm.ProfileVM

class VerifyEmailAct : VerifyEmailBaseActivity<ButtonEditTextBinding, ProfileVM>() {
    /**
     * Activity-scoped ProfileVM, handed to the base class through the viewModel override below.
     */
    private val profileViewModel: ProfileVM by viewModels()
    @JvmField
    var progressDialog: ProgressDialogHelper? = null
    @JvmField
    var cachedEmail: String? = null

    override val viewModel: ProfileVM get() = profileViewModel

    override fun needsLoadingState(): Boolean = false

    override fun init() {
        progressDialog = ProgressDialogHelper(this)

        val editTxt = binding.editText
        editTxt.addTextChangedListener(EmailTextWatcher(this@VerifyEmailAct))
        // The field is filled only when the stored login type is exactly "google" or "facebook"
        // and the stored response carries an email; any other login type leaves it empty. The text
        // is set as EDITABLE so the user can still change it, and because the watcher was added
        // first, the watcher also sees this text.
        if (prefs.getLoginType() == "google" || prefs.getLoginType() == "facebook") {
            if (prefs.loginResponse?.data?.email != null) {
                editTxt.setText(prefs.loginResponse?.data?.email, TextView.BufferType.EDITABLE)
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The header's start icon hides the keyboard and closes the screen.
        if (v == binding.headerView.startIcon) {
            hideKeyboardAndFinish()
        } else if (v == binding.button) {
            val resendEmailBottomSheet = BottomSheetDialog(this)
            val systemService = getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            // Inflated with a null parent and attachToRoot false, because the bottom sheet, not a
            // view group, becomes the root's container.
            val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                systemService as LayoutInflater, R.layout.bsd_verify_email_confirmation, null as ViewGroup?, false, null
            )
            resendEmailBottomSheet.setContentView(dialogBinding.root)
            resendEmailBottomSheet.window?.setBackgroundDrawableResource(R.color.transparent)
            val dialogPair = Pair(resendEmailBottomSheet, dialogBinding)
            // The cast assumes the bsd_verify_email_confirmation layout generates a
            // ButtonPairBinding2. This local also shadows the activity's binding for the rest of
            // the block.
            val binding = dialogBinding as ButtonPairBinding2

            // Both listeners receive the sheet and its binding as one Pair, so they can act on the
            // dialog itself.
            binding.secondaryButton.setOnClickListener(ResendEmailClickListener(this, dialogPair))
            binding.primaryButton.setOnClickListener(DialogDismissClickListener(dialogPair))

            resendEmailBottomSheet.show()

        }

    }

    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> when (val model = uiState.data) {
                is VerifyEmailModel -> {
                    // Only VerifyEmailModel successes reach this branch. Any other success payload
                    // falls to the empty branch and leaves the progress dialog showing.
                    when (model.resCode) {
                        200 -> {
                            val verifiedBottomSheet = BottomSheetDialog(this)
                            val systemService = getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                            val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                                systemService as LayoutInflater, R.layout.bsd_verify_email, null as ViewGroup?, false, null
                            )
                            verifiedBottomSheet.setContentView(dialogBinding.root)
                            verifiedBottomSheet.window?.setBackgroundDrawableResource(R.color.transparent)
                            val dialogPair = Pair(verifiedBottomSheet, dialogBinding)
                            val binding = dialogBinding as ButtonCardBinding

                            binding.actionButton.setOnClickListener(EmailVerifiedClickListener(this, dialogPair))
                            binding.iconView.setOnClickListener(DialogClickListener(this, dialogPair))

                            verifiedBottomSheet.show()
                            // Made non-cancelable after show, so back press and outside taps
                            // cannot dismiss it. The user leaves only through the action button or
                            // the icon listener.
                            verifiedBottomSheet.setCancelable(false)
                        }

                        // Code 404 is reported as the address already existing, per the string
                        // shown.
                        404 -> {
                            var string = getString(R.string.email_already_exist)
                            BaseAct.showErrorSnackbar(this, string)
                        }

                        else -> {
                            var string = getString(R.string.txt_went_wrong)
                            BaseAct.showErrorSnackbar(this, string)
                        }
                    }

                    // Runs after every result code, including both error branches.
                    progressDialog?.hide()
                }

                else -> {}
            }

            else -> progressDialog?.hide()
        }
    }

}
