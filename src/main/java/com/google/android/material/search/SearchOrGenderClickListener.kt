/*
 * Builds and shows a confirmation bottom sheet when the host view is clicked. The click casts
 * target to GenderConfirmationFragment, inflates the confirm layout, and treats its binding as a
 * ButtonPairBinding. It fills the title and subtitle from the fragment's view model and resources,
 * and wires the two buttons to close the sheet. The secondary button also sends a back press to
 * the fragment's activity.
 */
package com.google.android.material.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.presentation.entrymodule.view.fragment.GenderConfirmationFragment
import app.databinding.ButtonPairBinding

/**
 * kind picks the behaviour: 1 (the only one in use) treats target as a GenderConfirmationFragment,
 * so a mismatched target throws ClassCastException.
 */
class SearchOrGenderClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The when has only an else branch, so every value of kind reaches the same code.
        when (kind) {
            else -> {
                val fragment = target as GenderConfirmationFragment
                val context = fragment.context
                // A fragment with no context gets nothing shown, and the click is ignored.
                if (context != null) {
                    val confirmDialog = BottomSheetDialog(context)
                    val inflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // The layout is inflated with no parent and not attached; setContentView on
                    // the next step gives it its place in the dialog.
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        inflater, R.layout.bsd_name_dob_confirm, null, false, null
                    )
                    confirmDialog.setContentView(binding.root)
                    val window: android.view.Window? = confirmDialog.window
                    window?.setBackgroundDrawableResource(R.color.transparent)  // Transparent background
                    // Dialog and its binding, shared with the button listeners
                    val dialogPair = Pair(confirmDialog, binding)
                    // This cast throws ClassCastException if the binding generated for
                    // bsd_name_dob_confirm is not a ButtonPairBinding.
                    val bsdBinding = binding as ButtonPairBinding

                    // Only the exact string "Male" in viewModel.firstName picks txt_male; any
                    // other value, null included, picks txt_female.
                    val selectedGenderText = fragment.getString(
                        if (fragment.viewModel.firstName.value == "Male") R.string.txt_male
                        else R.string.txt_female
                    )
                    val confirmGender = fragment.resources.getString(R.string.confirm_gender)
                    bsdBinding.subtitleText.text = confirmGender
                    // The chosen gender text is passed as the format argument of selected_gender.
                    val selectGender =
                        fragment.resources.getString(R.string.selected_gender, selectedGenderText)
                    bsdBinding.titleText.text = selectGender
                    // The sheet is dismissed first, then the back press runs; requireActivity
                    // throws if the fragment is no longer attached by then.
                    bsdBinding.secondaryButton.setOnClickListener {
                        dialogPair.first.dismiss()
                        fragment.requireActivity().onBackPressed()
                    }
                    // Confirming only closes the sheet and leaves the fragment where it is.
                    bsdBinding.primaryButton.setOnClickListener {
                        dialogPair.first.dismiss()
                    }
                    confirmDialog.show()
                }
            }
        }
    }

}
