/*
 * Runs a screen for reporting a profile, either by picking a preset reason from a list or by
 * writing a description and attaching a picked image. init builds the reason list, reads the
 * reported profile id from the intent and links the chosen reason to the submit button's enabled
 * state. onClick handles toggling, image picking, closing and submitting, and onActivityResult
 * stores the picked image. onUiState drives the loading indicator and closes the screen when a
 * ReportProfileModel comes back. The view model holds the shared state: selectedItem,
 * profileImage, allSelected, submitEnabled and profileId.
 */
package com.pelbezo.presentation.dashboard

import app.list.BindingListAdapter
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.pelbezo.R
import com.pelbezo.core.model.ReportProfileMenuModel
import com.pelbezo.core.model.ReportProfileModel
import com.pelbezo.presentation.base.showErrorSnackbar
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import app.databinding.DashboardDescriptionBinding
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import logging.Logger2
import pagination.EndlessScrollController
import state.UiState
import com.pelbezo.presentation.base.BaseAct
import ui.ItemClickHandler

class ReportProfileAct : ep.ReportProfileActBase<DashboardDescriptionBinding, DashboardVM>(R.layout.activity_report_profile) {

    override val viewModel: DashboardVM
        get() = viewModelLazy.value

    /**
     * Returns hasBackNav, which is fixed to true, so this always answers true.
     */
    override fun needsLoadingState(): Boolean {
        return hasBackNav
    }


    /**
     * Success and Error both hide loading, but only a Success carrying a ReportProfileModel closes
     * the screen; other success payloads leave it open.
     */
    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {

                if (uiState.data is ReportProfileModel) {
                    hideKeyboardAndFinish()
                }

                hideLoading()
            }

            is UiState.Loading -> showLoading()
            is UiState.Error -> hideLoading()
            else -> {}
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        binding.apply {
            when (view) {
                // Flips allSelected; a null value matches neither branch and stays null. It then
                // clears every row and the chosen reason and redraws the list so no row shows as
                // selected.
                containerLayout -> {
                    val value = viewModel.allSelected.value

                    if (value == true) {
                        viewModel.allSelected.value = false
                    } else if (value == false) {
                        viewModel.allSelected.value = true
                    }

                    menuItems.forEach { it.isSelected = false }

                    // This also fires the observer set up in init, which then writes null into
                    // submitEnabled.
                    viewModel.selectedItem.value = null

                    scrollController?.notifyDataChanged()
                }

                avatarImage, leftIcon, subtitleText -> {
                    imagePicker.openChooser(this@ReportProfileAct)
                }

                rightIcon -> hideKeyboardAndFinish()

                submitButton -> {
                    Logger2.log("Item: onClick ${viewModel.selectedItem.value}")
                    // With no preset reason, the free-text path needs a description and an image;
                    // with a reason, only the reason text is sent, with no image.
                    if (viewModel.selectedItem.value == null) {
                        Logger2.log("Item: null ${viewModel.profileId}")
                        // Without a preset reason, a 3..400 character description and an image are required
                        if (binding.descriptionInput.getText().length in 3..400 && viewModel.profileImage.value != null) {
                            viewModel.sendMessage(
                                viewModel.profileImage.value!!,
                                binding.descriptionInput.getText(),
                                viewModel.profileId.orEmpty()
                            )
                        } else {
                            showErrorSnackbar(this@ReportProfileAct, getString(R.string.txt_report_profile_other_error))
                        }
                    } else {
                        Logger2.log("Item: else ${viewModel.profileId}")
                        // profileId falls back to an empty string when the intent carried no id.
                        viewModel.sendMessage(null, viewModel.selectedItem.value.orEmpty(), viewModel.profileId.orEmpty())
                    }
                }

            }
        }
    }

    /**
     * Stays null until init runs, so the safe call in onClick does nothing before then.
     */
    private var scrollController: EndlessScrollController? = null

    private val hasBackNav = true

    /**
     * One unselected row per entry of R.array.array_report_profile. The adapter gets this same
     * list, so changing isSelected here shows in the rows after notifyDataChanged.
     */
    private val menuItems by lazy {
        val titles = resources.getStringArray(R.array.array_report_profile)
        Array(titles.size) {
            ReportProfileMenuModel(titles[it], false)
        }.toMutableList()
    }

    private val imagePicker by lazy {
        EasyImage.Builder(this).build()
    }

    /**
     * Gets DashboardVM from this activity's own ViewModelStore and default factory; the viewModel
     * getter creates it on first access.
     */
    private val viewModelLazy = ViewModelLazy(DashboardVM::class, { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras })

    override fun init() {
        scrollController = EndlessScrollController(
            binding.recyclerView, BindingListAdapter(
                R.layout.row_report_profile, menuItems, variableId = 33,
                clickHandler = ItemClickHandler(this@ReportProfileAct)
            )
        )

        viewModel.profileId = intent.extras?.getString("report_profile_id")

        // Enables submit when the chosen reason is non-empty; an empty string gives false and null
        // gives null.
        viewModel.selectedItem.observe(this@ReportProfileAct) {
            viewModel.submitEnabled.value = it?.isNotEmpty()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is handled by the same lazy picker instance that opened the chooser in
        // onClick.
        imagePicker.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                viewModel.uploadInProgress.value = false
                // Only the first picked file is used, both for the preview and as the image sent
                // on submit.
                binding.avatarImage.setImageURI(Uri.fromFile(imageFiles[0].file))
                viewModel.profileImage.value = imageFiles[0].file
            }

            override fun onCanceled(source: MediaSource) {

            }

            override fun onImagePickerError(exception: Throwable, source: MediaSource) {
                exception.printStackTrace()
            }

        })
    }

}
