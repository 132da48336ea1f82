/*
 * Collects a support request and sends it through the view model, optionally with a screenshot
 * picked from the device. init prefills name, email and phone from the stored login. The send
 * button checks the required fields and calls submitQueryCoroutine. onUiState shows a spinner
 * while that runs and a success snackbar when a LoginModel comes back.
 */
package com.pelbezo.presentation.profile.view

import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FilterFormBinding
import app.profile.BaseSupportAct
import app.profile.SupportFormResetHandler
import app.profile.coroutines.submitQueryCoroutine
import app.profile.imageUriToFile
import com.pelbezo.R
import com.pelbezo.core.model.LoginModel
import com.pelbezo.presentation.profile.vm.ProfileVM
import kotlinx.coroutines.launch
import state.UiState
import java.io.File

/**
 * Help form: name, phone, email, the kind of help, a description and an optional screenshot,
 * sent to the support desk.
 */
class SupportActivity : BaseSupportAct<FilterFormBinding, ProfileVM>() {

    private val profileViewModel by viewModels<ProfileVM>()
    override val viewModel: ProfileVM get() = profileViewModel

    /** The compressed screenshot to send, or null when none is attached. */
    @JvmField
    var selectedFile: File? = null

    /**
     * Registered as a property so it exists before the activity starts, as the activity result API
     * requires. A cancelled pick returns null and changes nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            lifecycleScope.launch {
                imageUriToFile(this@SupportActivity, it)
                // The label shows selectedFile's name, or the attach prompt while no file is set.
                binding.applyText.text = selectedFile?.name ?: getString(R.string.attach_file_or_screenshot)
            }
        }
    }

    override fun needsLoadingState(): Boolean = true

    override fun init() {
        // The form's binding wires no click to the send button.
        binding.applyButton.setOnClickListener(this)
        binding.dropdownInput.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.help_options))
        )
        // With no stored login, the fields stay empty for the user to fill.
        prefs.loginResponse?.data?.let {
            binding.thirdInput.editText?.setText(it.fullName)
            binding.secondInput.editText?.setText(it.email)
            binding.fifthInput.editText?.setText(it.contact?.number)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.closeIcon -> hideKeyboardAndFinish()
            binding.applyText -> pickImage.launch("image/*")
            binding.applyButton -> {
                val name = binding.thirdInput.editText?.text.toString().trim()
                val phone = binding.fifthInput.editText?.text.toString().trim()
                val email = binding.secondInput.editText?.text.toString().trim()
                val helpOption = binding.dropdownInput.text.toString().trim()
                val description = binding.firstInput.editText?.text.toString().trim()
                // Phone and screenshot are optional. Name, email, help option and description must
                // each be non-blank after trimming.
                if (name.isEmpty() || email.isEmpty() || helpOption.isEmpty() || description.isEmpty()) {
                    showErrorSnackbar(getString(R.string.txt_fill_all_fields))
                } else {
                    viewModel.submitQueryCoroutine(name, phone, email, helpOption, description, selectedFile)
                }
            }
        }
    }

    override fun onUiState(uiState: UiState) {
        // Loading shows the spinner; any state other than Loading or Success just hides it.
        when (uiState) {
            is UiState.Loading -> showLoading()
            is UiState.Success -> {
                hideLoading()
                if (uiState.data is LoginModel) {
                    // The snackbar gets SupportFormResetHandler as its callback. Other success
                    // types only hide the spinner.
                    showSuccessSnackbar(getString(R.string.txt_query_submitted), SupportFormResetHandler(this) as (Boolean) -> Unit)
                }
            }
            else -> hideLoading()
        }
    }
}
