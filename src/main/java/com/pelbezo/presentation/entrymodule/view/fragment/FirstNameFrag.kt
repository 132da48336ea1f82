package com.pelbezo.presentation.entrymodule.view.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.ButtonPairBinding
import app.databinding.SignUpFormBinding
import app.entry.BirthDateSelectedListener
import app.entry.FirstNameEditorActionListener
import app.entry.LastNameEditorActionListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.pelbezo.R
import com.pelbezo.core.model.GetSlugsModel
import com.pelbezo.presentation.entrymodule.view.SignUpAct
import com.pelbezo.presentation.entrymodule.vm.SignUpVM
import com.pelbezo.remoteconfig.RemoteConfigProvider
import state.UiState

/**
 * Sign-up step 2: first and last name and the birth date, confirmed in a bottom sheet before the
 * pager moves on. The birth date also picks the star sign sent with the registration.
 */
class FirstNameFrag : Hilt_FirstNameFrag<SignUpFormBinding, SignUpVM>() {

    lateinit var remoteConfigProvider: RemoteConfigProvider

    override val viewModel: SignUpVM by activityViewModels()

    @JvmField
    var datePicker: MaterialDatePicker<Long>? = null

    @JvmField
    var selectedDateMillis: Long? = null

    @JvmField
    var starSignName: String? = null

    /**
     * Names are 3 to 35 characters long.
     */
    @JvmField
    val maxNameLength: Int? = 35

    override fun hasLoadingState() = false

    override fun setupViews() {
        binding.emailInput.edt.setOnEditorActionListener(FirstNameEditorActionListener(this))
        binding.phoneInput.edt.setOnEditorActionListener(LastNameEditorActionListener(this))
    }

    override fun onClick(v: View) {
        when (v) {
            binding.progressLayout -> showDatePicker()
            binding.submitButton -> showConfirmSheet()
        }
    }

    private fun showDatePicker() {
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(selectedDateMillis ?: MaterialDatePicker.todayInUtcMilliseconds())
            .build()
        picker.addOnPositiveButtonClickListener(BirthDateSelectedListener(this))
        datePicker = picker
        picker.show(childFragmentManager, "birth_date")
    }

    /**
     * Asks the user to confirm the name and birth date; confirming moves to the photo step. A name
     * holding a word of the remote-config filter list is refused.
     */
    fun showConfirmSheet() {
        val fullName = "${viewModel.lastName.value.orEmpty().trim()} ${viewModel.email.value.orEmpty().trim()}"
        if (remoteConfigProvider.nameFieldValidationStrings().any { it.isNotBlank() && fullName.contains(it, true) }) {
            binding.emailInput.edt.error = getString(R.string.msg_enter_first_name)
            return
        }
        val context = context ?: return
        val dialog = BottomSheetDialog(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val sheet = DataBindingUtil.inflate<ButtonPairBinding>(inflater, R.layout.bsd_name_dob_confirm, null, false)
        dialog.setContentView(sheet.root)
        sheet.titleText.text = fullName
        sheet.subtitleText.text = viewModel.country.value
        sheet.secondaryButton.setOnClickListener {
            dialog.dismiss()
            (requireActivity() as SignUpAct).moveToNextPage()
        }
        sheet.primaryButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The star-sign list answers the fetch started by the birth date: the id of the sign matching
     * the date is kept for the registration.
     */
    override fun handleState(state: UiState) {
        val slugs = (state as? UiState.Success)?.data as? GetSlugsModel ?: return
        slugs.data?.firstOrNull { it.value.equals(starSignName, true) }?.let {
            viewModel.errorName.value = it.id?.toString()
        }
    }
}
