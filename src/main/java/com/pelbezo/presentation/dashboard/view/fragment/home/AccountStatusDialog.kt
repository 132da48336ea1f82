/*
 * Shows a non-cancelable modal prompt asking the user to activate their account, built from a
 * custom layout whose icon, title, subtitle and button text are filled in when the dialog is
 * created. Clicks on the action button go to AccountSettingsClickListener, which is handed this
 * dialog. On dismissal, the injected SecurePrefs flag decides what happens next, and an inactive
 * account sends the user to the payment screen. show adds the fragment through its own transaction
 * rather than the inherited one.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.pelbezo.R
import dagger.hilt.android.AndroidEntryPoint
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import javax.inject.Inject
import app.dashboard.listeners.AccountSettingsClickListener
import navigation.ActivityNavigator
import app.storage.SecurePrefs

@AndroidEntryPoint
class AccountStatusDialog : Hilt_AccountStatusDialog() {


    /**
     * Read only in onDismiss, where it chooses between opening payment and dismissing.
     */
    @Inject
    lateinit var prefUtil: SecurePrefs

    @Override
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is read at dismissal time, not at creation, so an activation made while the
        // dialog was open is seen here.
        if (!prefUtil.accountActive) {
            ActivityNavigator.PaymentNavigator.open(requireActivity())
        } else {
            dismiss()
        }
    }

    @Override
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog(requireContext(), ModalDialog).apply {
            cornerRadius(res = R.dimen._16dp)
            // With both cancel paths turned off, neither the back key nor a tap outside closes the
            // dialog, so it closes only when code dismisses it.
            cancelable(false)
            setCanceledOnTouchOutside(false)
            customView(R.layout.activate_layout)
        }
        val view = dialog.getCustomView()
        // The !! makes a missing ID in activate_layout fail here with a NullPointerException
        // instead of later.
        val dialogIcon = view.findViewById<ImageView>(R.id.dialog_icon)!!
        val tvDialogTitle = view.findViewById<MaterialTextView>(R.id.tv_dialog_title)!!
        val tvDialogSubtitle = view.findViewById<MaterialTextView>(R.id.tv_dialog_subtitle)!!
        val btnAction = view.findViewById<MaterialButton>(R.id.btn_action)!!
        dialogIcon.setImageResource(R.drawable.play_icon)
        tvDialogTitle.text = resources.getString(R.string.activate_account)
        tvDialogSubtitle.text = resources.getString(R.string.activate_desc)
        btnAction.text = resources.getString(R.string.activate_my_account)

        btnAction.setOnClickListener(AccountSettingsClickListener(this))

        return dialog
    }

    // Commits the transaction even when the fragment manager state is already saved
    @Override
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        // A container ID of 0 adds the fragment without placing its view in any container, so the
        // Dialog window carries the UI.
        ft.add(containerId, this, tag)
        ft.commitAllowingStateLoss()
    }

    companion object {
        const val containerId = 0
    }
}
