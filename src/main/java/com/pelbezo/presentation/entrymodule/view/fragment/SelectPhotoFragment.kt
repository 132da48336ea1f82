/*
 * Lets a sign-up user pick a profile photo from the gallery, crop and compress it, then submit
 * registration through the activity-scoped SignUpVM. Tapping the image opens the gallery through
 * EasyImage, or first asks for storage permission. A picked file is handed to a CropFragment in
 * the crop container. A cropped file comes back either through the child fragment result listener
 * or through onActivityResult, where it is compressed and posted to avatarFile. Observing
 * avatarFile shows the photo and enables the button, whose tap reads the phone or social details
 * from SignUpAct and calls updateLocation.
 */
package com.pelbezo.presentation.entrymodule.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import analytics.AnalyticsEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelbezo.R
import com.pelbezo.crop.CropFragment
import com.pelbezo.presentation.base.BaseFrag
import com.pelbezo.presentation.entrymodule.view.SignUpAct
import com.pelbezo.presentation.entrymodule.vm.SignUpVM
import com.theartofdev.edmodo.cropper.CropImage
import app.databinding.ShapeImageBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import entry.AbstractDeclarationDescriptor
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import kotlinx.coroutines.launch
import logging.Logger2
import app.cynozo.media.CropResultListener
import app.permission.PermissionUtils
import androidx.core.net.toFile
import state.UiState
import app.util2.compressFile

/**
 * The layout is inflated from R.layout.fragment_select_photo and bound through ShapeImageBinding,
 * so image, button, frame and pager all come from that binding.
 */
class SelectPhotoFragment :
    BaseFrag<ShapeImageBinding, SignUpVM>(R.layout.fragment_select_photo) {

    override fun hasLoadingState(): Boolean = true

    /**
     * Scoped to the host activity, so this instance outlives the fragment's view and is shared
     * with the activity's other fragments.
     */
    override val viewModel: SignUpVM by activityViewModels()

    override fun setupViews() {

        // Each new avatar file is shown and enables the button; any exception while setting the
        // image is printed and sent to Crashlytics instead of crashing the screen.
        viewModel.avatarFile.observe(viewLifecycleOwner) {
            try {
                binding.image.setImageURI(Uri.fromFile(it))
                binding.button.isEnabled = true
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Tied to the view lifecycle, so crop results under CROP_REQUEST_KEY reach
        // CropResultListener only while this view exists.
        childFragmentManager.setFragmentResultListener(CROP_REQUEST_KEY, viewLifecycleOwner, CropResultListener(this))

        // A non-null error re-enables the button that was disabled on submit, so the user can
        // retry; the null posted on submit is ignored.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                if (!binding.button.isEnabled) {
                    binding.button.isEnabled = true
                }
            }
        }

    }

    override fun onClick(v: View) {
        if (v == binding.image) {

            // Without permission, the permission launcher's callback decides later whether to open
            // the gallery or to show the settings dialog.
            if (PermissionUtils.hasStoragePermission(requireActivity())) {
                imagePicker.openGallery(this)
            } else {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        } else if (v == binding.button) {

            // postValue delivers on the main thread later, so the error is cleared before any new
            // error from this attempt arrives.
            viewModel.errorMessage.postValue(null)
            // Disabled to stop repeated submits until an error or the empty-language branch turns
            // it back on.
            binding.button.isEnabled = false
            (requireActivity() as SignUpAct).run {
                progressDialog?.show()
                viewModel.isMale.set(false)

                // A null or empty socialAccountId selects the phone path; any other value selects
                // the social path.
                if (socialAccountId.isNullOrEmpty()) {
                    Logger2.info("Register: MOBILE - $phoneNumber, code - $countryCode, language - ${prefs.language}")

                    // If language is null or empty, nothing is submitted; the progress dialog is
                    // dismissed and continue re-enabled, and setPage below still runs.
                    if (!prefs.language.isNullOrEmpty()) {
                        // After trimming, a missing or whitespace-only latitude or longitude shows
                        // the location error instead of submitting.
                        if (viewModel.latitude.value?.trim()?.toString().isNullOrEmpty() ||
                            viewModel.longitude.value?.trim()?.toString().isNullOrBlank()
                        ) {
                            showLocationError()
                        } else {
                            viewModel.updateLocation(
                                phoneNumber, countryCode, address = prefs.language ?: "en"
                            )
                            // Logging event
                            signUpAnalytics.eventLogger.logEvent(AnalyticsEvent("signup_phone", buildAnalyticsParams()))

                        }
                    } else {
                        progressDialog?.dismiss()
                        this@SelectPhotoFragment.binding.button.isEnabled = true
                    }
                } else {
                    // Null, empty or blank language falls back to "en"; for example "fr" stays
                    // "fr" and "  " becomes "en".
                    val locale = if (prefs.language.isNullOrEmpty()
                        || prefs.language.toString().isBlank()
                    ) {
                        "en"
                    } else {
                        prefs.language.toString()
                    }

                    Logger2.info("Register: SOCIAL - $socialAccountId, language - ${prefs.language}")
                    if (locale.isNotEmpty()) {
                        if (viewModel.latitude.value?.trim()?.toString().isNullOrEmpty() ||
                            viewModel.longitude.value?.trim()?.toString().isNullOrBlank()
                        ) {
                            showLocationError()
                        } else {
                            viewModel.updateLocation(
                                longitude = email, address = locale
                            )
                            // Logging event
                            signUpAnalytics.eventLogger.logEvent(AnalyticsEvent("signup_social", buildAnalyticsParams()))
                        }
                    }
                }
                // Runs after both branches, whether or not anything was submitted.
                trackPageNext(binding.pager.currentItem)

            }
        }
    }

    /**
     * Reopens the gallery only when the launched activity returns RESULT_OK and storage permission
     * is now held.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { act: ActivityResult ->
            if (act.resultCode == Activity.RESULT_OK) {
                if (PermissionUtils.hasStoragePermission(requireContext())) {
                    imagePicker.openGallery(this)
                }
            }
        }

    /**
     * The returned grant map is ignored; permission is checked again directly. On denial, the
     * dialog's click handler is an AbstractDeclarationDescriptor built with this fragment, cast to
     * the click function type.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
            if (PermissionUtils.hasStoragePermission(requireContext())) {
                imagePicker.openGallery(this)
            } else {
                MaterialDialog(requireContext(), ModalDialog).apply {
                    cornerRadius(res = R.dimen._16dp)
                    message(R.string.txt_storage_permission_info)
                    positiveButton(R.string.txt_update_settings, click = AbstractDeclarationDescriptor(this@SelectPhotoFragment) as (MaterialDialog) -> Unit)
                }.show()
            }
        }

    init {
        // The result of the picture capture is not used
        registerForActivityResult(ActivityResultContracts.TakePicture()) { _ -> }
    }

    /**
     * Lazy because requireActivity() throws before attach; the builder runs on first use. Picked
     * images are not copied to the public gallery folder.
     */
    val imagePicker: EasyImage by lazy {
        EasyImage.Builder(requireActivity()).apply {
            setCopyImagesToPublicGalleryFolder(false)
        }.build()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Every result, including crop results, is first offered to EasyImage with a callback that
        // reacts to picked files, cancellation or errors.
        activity?.let { fragmentActivity ->
            imagePicker.handleActivityResult(
                requestCode, resultCode, data, fragmentActivity,
                object : DefaultCallback() {
                    override fun onMediaFilesPicked(images: Array<MediaFile>, source: MediaSource) {
                        // Only the first picked file is used; an empty array shows the validation
                        // snackbar.
                        if (images.isNotEmpty()) {
                            images.first().run {
                                viewModel.isLocationEnabled.set(false)
                                viewModel.isPasswordVisible.set(false)
                                // The submit button is hidden while cropping, and the frame is
                                // cleared before the crop UI is shown.
                                binding.button.visibility = View.GONE
                                binding.frame.removeAllViews()
                                binding.frame.visibility = View.VISIBLE
                                // The crop screen receives the picked file's absolute path as its
                                // only argument.
                                val fragment = CropFragment().apply {
                                    arguments = bundleOf(
                                        "hi_hello_crop_file_path" to file.absolutePath.toString()
                                    )
                                }
                                // Added to the back stack, so Back removes the crop screen.
                                childFragmentManager.beginTransaction()
                                    .add(R.id.crop_container, fragment)
                                    .addToBackStack(null)
                                    .commit()

                                viewModel.gender.set(resources.getString(R.string.edit_profile_photo))
                            }

                        } else {
                            showErrorSnackbar(this@SelectPhotoFragment, getString(R.string.tv_image_validation))
                        }

                    }

                    override fun onCanceled(source: MediaSource) {
                        Logger2.debug("onCanceled: $source")
                    }

                    override fun onImagePickerError(t: Throwable, source: MediaSource) {
                        t.printStackTrace()
                        showErrorSnackbar(this@SelectPhotoFragment, getString(R.string.something_went_wrong_please_try_again))
                    }
                })
        }

        Logger2.debug("logAct: reqCode$requestCode , resultCode: $resultCode data: $data")

        // Results from the cropper activity: on RESULT_OK, a non-null uri is turned into a file,
        // compressed in lifecycleScope, and posted to avatarFile, which feeds the observer above.
        // A missing result extra does nothing.
        if (requestCode == CROP_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val result = data?.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")
                    if (result != null) {
                        val resultUri = result.uri
                        if (resultUri != null) {
                            lifecycleScope.launch {
                                // toFile accepts only file-scheme uris and throws for any other
                                // scheme.
                                val file = resultUri.toFile()
                                val compressFile = compressFile(file, requireContext())
                                viewModel.avatarFile.postValue(compressFile)
                            }
                        } else {
                            showErrorSnackbar(this@SelectPhotoFragment, "Unable to crop the Image, Please try again")
                        }
                    }
                }
                else -> {
                    // For resultCode 204 the error is read from the same extra; the !! throws if
                    // data or that extra is null.
                    if (resultCode == 204) {
                        val exception = data?.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")!!.error
                        FirebaseCrashlytics.getInstance().recordException(exception)
                        showErrorSnackbar(this@SelectPhotoFragment, exception.message.toString())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Reuses CropImage's request code so crop activity results match this branch.
         */
        private const val CROP_REQUEST_CODE = CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
        /**
         * A result reaches CropResultListener only if it is set under exactly this key.
         */
        private const val CROP_REQUEST_KEY = "hi_hello_crop_request"
    }

    /**
     * No UI state is acted on here; state changes leave this screen as it is.
     */
    override fun handleState(uiState: UiState) {

    }

}
