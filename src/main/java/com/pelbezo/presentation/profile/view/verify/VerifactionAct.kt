/*
 * Shows the user's email, mobile, photo and video verification states as cards and starts the
 * matching flow when a card is tapped. init asks the view model for verification details, and a
 * Success state reaching onUiState sends each flag through applyVerificationStatus, which sets
 * card visibility and subtitles and records under-review and rejection flags on the view model.
 * onClick reads those flags to choose between an under-review sheet, a failure sheet or a capture
 * prompt. Captured media returns through onActivityResult and is handed to GetVerifyAct under
 * request code 1010; the result of that screen, or of the email screen under 1011, leads to a
 * fresh details request. viewModel.isVideoVerification must be set before capture starts, because
 * the picker callback reads it to choose the photo or the video path.
 */
package com.pelbezo.presentation.profile.view.verify

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.RetakeFailureBinding as BsdVerificationFailedBinding
import app.databinding.VerificationPendingBinding as BsdVerificationUnderReviewBinding
import app.databinding.VerifyPhotoBinding as BsdVerifyBinding
import app.databinding.EmailVerifyBinding2 as BsdVerifyEmailBinding
import app.databinding.ScrollCardsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.pelbezo.R
import com.pelbezo.presentation.base.goTo
import com.pelbezo.presentation.base.goToActivityForResult
import com.pelbezo.presentation.base.showErrorSnackbar
import com.pelbezo.presentation.profile.vm.ProfileVM
import app.util2.ImageLoaderUtils.getVideoDurationMs
import logging.debugLog
import logging.printLog
import state.UiState
import app.profile.verify.DismissDialogClickListener
import verification.EmailDialogClickListener
import app.profile.verify.CameraPermissionClickListener
import app.profile.verify.VerifactionActBase
import app.profile.verify.VerificationLinkClickListener
import app.profile.verify.VerifyStatusClickListener
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import com.pelbezo.core.model.VerifactionDetailsModel
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import java.io.File
import java.util.concurrent.TimeUnit
import app.databinding.rootScrollView

class VerifactionAct : VerifactionActBase<ScrollCardsBinding, ProfileVM>() {
    override val viewModel: ProfileVM by viewModels()
    /**
     * Built on first use and limited to a single file per pick, which is why onMediaFilesPicked
     * only ever reads the first element.
     */
    val imagePicker: EasyImage by lazy { EasyImage.Builder(this).allowMultiple(false).build() }

    override fun needsLoadingState(): Boolean = false

    /**
     * Only Success carries data. Failure just hides the loader, and Loading and any other state do
     * nothing.
     */
    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> {}
            is UiState.Success -> {
                hideLoading()
                val response = uiState.data
                if (response is VerifactionDetailsModel) {
                    // Any code other than 200 hides the whole scroll view instead of leaving stale
                    // cards visible.
                    if (response.resCode == 200) {
                        "Response: Verify - ${response.data}".printLog()
                        // The three calls are independent. A missing flag anywhere in the
                        // null-safe chain yields a null status, which matches no branch in
                        // applyVerificationStatus and leaves that card untouched.
                        applyVerificationStatus(response.data?.flags?.email?.verifiedStatus, "email", false, null)
                        // This is the only call made with isPhotoVerification true and a
                        // suggestion, so it is the only one that can reach the photo rejection
                        // branch.
                        applyVerificationStatus(response.data?.flags?.photo?.verifiedStatus, "photo", true, response.data?.flags?.photo?.suggestion)
                        applyVerificationStatus(response.data?.flags?.contact?.verifiedStatus, "mobile", false, null)
                    } else {
                        binding.rootScrollView.visibility = GONE
                    }
                }
            }

            is UiState.Failure -> hideLoading()
            else -> {}
        }
    }

    /**
     * Maps a server status string and a row keyword onto that row's card, subtitle and enabled
     * state. Statuses other than verified, pending, unverified and under_review, including null,
     * change nothing. Keywords are matched as exact lowercase strings.
     */
    fun applyVerificationStatus(status: String?, keyword: String?, isPhotoVerification: Boolean, suggestion: String?) {
        "Status: STATUS - $status".debugLog()
        "Status: KEYWORD - $keyword".debugLog()
        "Status: IS_PHOTO_VERIFICATION - $isPhotoVerification".debugLog()
        when (status) {
            "verified" -> {
                "Status: $keyword - verified".debugLog()
                // A verified row hides its card and disables the row layout, so that row can no
                // longer be tapped into a flow.
                when (keyword) {
                    "email" -> {
                        binding.clEmail.subtitleView.visibility = INVISIBLE
                        binding.clEmail.statusText.text = getString(R.string.txt_email_verified_successfully)
                        binding.clEmail.card.visibility = INVISIBLE
                        binding.clEmail.itemLayout.isEnabled = false
                    }

                    "mobile" -> {
                        binding.clMobile.subtitleView.visibility = INVISIBLE
                        binding.clMobile.statusText.text = getString(R.string.txt_number_verified_successfully)
                        binding.clMobile.card.visibility = INVISIBLE
                        binding.clMobile.itemLayout.isEnabled = false
                    }

                    "photo" -> {
                        binding.clPhoto.subtitleView.visibility = INVISIBLE
                        binding.clPhoto.statusText.text = getString(R.string.txt_photo_verified_successfully)
                        binding.clPhoto.card.visibility = INVISIBLE
                        binding.clPhoto.itemLayout.isEnabled = false
                    }

                    "video" -> {
                        // Unlike the other rows, the video row gets no success text here, so its
                        // status text stays as it was.
                        binding.clVideo.subtitleView.visibility = INVISIBLE

                        binding.clVideo.card.visibility = INVISIBLE
                        binding.clVideo.itemLayout.isEnabled = false
                    }
                }
            }
            "pending" -> {
                "Status: $keyword - pending".printLog()
                // For pending, only the card is made visible. Subtitles and view-model flags are
                // left as they are.
                when (keyword) {
                    "email" -> {
                        binding.clEmail.card.visibility = VISIBLE
                    }

                    "mobile" -> {
                        binding.clMobile.card.visibility = VISIBLE
                    }

                    "photo" -> {
                        binding.clPhoto.card.visibility = VISIBLE
                    }

                    "video" -> {
                        binding.clVideo.card.visibility = VISIBLE
                    }
                }
            }
            "unverified" -> {
                "Status: $keyword - un_verified".debugLog()
                // For unverified, email and mobile just show their card. Photo and video
                // additionally need the matching isPhotoVerification value before they are treated
                // as rejected.
                when (keyword) {
                    "email" -> binding.clEmail.card.visibility = VISIBLE
                    "mobile" -> binding.clMobile.card.visibility = VISIBLE
                    "photo" -> {
                        // For example, status "unverified" with keyword "photo" and
                        // isPhotoVerification true marks the photo as rejected, replaces the card
                        // with a "rejected" subtitle and opens the failure sheet.
                        if (isPhotoVerification) {
                            // onClick reads this flag so that a later tap on the photo card
                            // reopens the failure sheet instead of starting a new capture.
                            viewModel.isPhotoRejected = true
                            viewModel.photoFailureSuggestion = suggestion
                            binding.clPhoto.card.visibility = INVISIBLE
                            binding.clPhoto.subtitleView.apply {
                                visibility = VISIBLE
                                text = getString(R.string.txt_rejected)
                            }
                            // The sheet opens immediately, so every details response that reports
                            // a rejected photo shows it again.
                            showFailedDialog(getString(R.string.verification_photo_failed_discription), viewModel.photoFailureSuggestion, true)
                        }
                    }
                    "video" -> {
                        // The video branch only acts when isPhotoVerification is false, mirroring
                        // the photo check above.
                        if (!isPhotoVerification) {
                            viewModel.videoFailureSuggestion = suggestion
                            binding.clVideo.card.visibility = INVISIBLE
                            binding.clVideo.subtitleView.apply {
                                visibility = VISIBLE
                                text = getString(R.string.txt_rejected)
                            }
                            showFailedDialog(getString(R.string.verification_video_failed_discription), viewModel.videoFailureSuggestion, false)
                        }
                    }
                }
            }
            "under_review" -> {
                "Status: $keyword - under_review".debugLog()
                // For under_review, the card is hidden and an "under review" subtitle is shown.
                // Only the email and photo rows also set a view-model flag.
                when (keyword) {
                    "email" -> {
                        binding.clEmail.card.visibility = INVISIBLE
                        binding.clEmail.subtitleView.apply {
                            visibility = VISIBLE
                            text = getString(R.string.txt_under_review)
                        }
                        // onClick reads this flag to show the email sheet instead of opening
                        // VerifyEmailAct.
                        viewModel.isEmailUnderReview = true
                    }

                    "mobile" -> {
                        // No flag is set for mobile, so tapping its card still opens
                        // VerifyContactNoAct.
                        binding.clMobile.card.visibility = INVISIBLE
                        binding.clMobile.subtitleView.apply {
                            visibility = VISIBLE
                            text = getString(R.string.txt_under_review)
                        }
                    }

                    "photo" -> {
                        binding.clPhoto.card.visibility = INVISIBLE
                        binding.clPhoto.subtitleView.apply {
                            visibility = VISIBLE
                            text = getString(R.string.txt_under_review)
                        }
                        viewModel.isPhotoUnderReview = true
                    }

                    "video" -> {
                        binding.clVideo.card.visibility = INVISIBLE
                        binding.clVideo.subtitleView.apply {
                            visibility = VISIBLE
                            text = getString(R.string.txt_under_review)
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the sample media shown to the user. For example, "MALE" lowercases to "male" and
     * returns the male image or video URL, while null or any other value falls through to the
     * female data.
     */
    fun getMediaUrl(gender: String?, isPhotoVerification: Boolean): String? {
        return when (gender?.lowercase()) {
            "male" -> if (isPhotoVerification) session.appData?.verificationDetails?.maleData?.imageUrl else session.appData?.verificationDetails?.maleData?.videoUrl
            else -> {
                if (isPhotoVerification) session.appData?.verificationDetails?.femaleData?.imageUrl else session.appData?.verificationDetails?.femaleData?.videoUrl
            }
        }
    }

    /**
     * Both branches hand off to the camera app, and the captured file comes back through
     * onActivityResult.
     */
    fun startCapture(isPhotoVerification: Boolean) {
        if (isPhotoVerification) {
            imagePicker.openCameraForImage(this)
        } else {
            // Records into a fresh temporary .mp4 file through the device's camera app
            imagePicker.openCameraForVideo(this)
        }
    }

    /**
     * Builds a non-cancelable bottom sheet explaining a failed photo or video check. des fills the
     * first label, and the suggestion, or a default text when it is null or empty, fills the
     * second.
     */
    fun showFailedDialog(des: String, suggestion: String?, isPhotoVerification: Boolean) {
        val dialog = BottomSheetDialog(this)
        val settingsDialog = DataBindingUtil.inflate<BsdVerificationFailedBinding>(
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.bsd_verification_failed, null, false
        )
        dialog.setContentView(settingsDialog.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // The dialog and its binding travel together so the click listener can reach both.
        val dialogMapper1 = Pair(dialog, settingsDialog)
        // Only one side icon is made visible, depending on whether the failure is for a photo or a
        // video.
        if (isPhotoVerification) {
            dialogMapper1.second.iconLeft.visibility = VISIBLE
            if (suggestion.isNullOrEmpty()) {
                dialogMapper1.second.labelSecond.text = getString(R.string.you_didn_t_look_like_your_photo_your_gesture_didn_t_match)
            } else {
                dialogMapper1.second.labelSecond.text = suggestion
            }
        } else {
            dialogMapper1.second.iconRight.visibility = VISIBLE
            if (suggestion.isNullOrEmpty()) {
                dialogMapper1.second.labelSecond.text = getString(R.string.you_didn_t_look_like_your_video_your_gesture_didn_t_match)
            } else {
                dialogMapper1.second.labelSecond.text = suggestion
            }
        }
        dialogMapper1.second.labelFirst.text = des
        // What the action button does is decided by VerifyStatusClickListener, which is given this
        // activity, the pair and the photo/video choice.
        dialogMapper1.second.btnAction.setOnClickListener(VerifyStatusClickListener(this, dialogMapper1, isPhotoVerification))
        dialogMapper1.first.show()
        // Once this is set, back presses cannot cancel the sheet, so it closes only through its
        // action button.
        dialogMapper1.first.setCancelable(false)
    }

    /**
     * Requests the details first, then checks whether the screen was opened from a failure
     * notification.
     */
    override fun init() {
        viewModel.getVerificationDetails()

        val intentData = intent.getBundleExtra("notification_intent")
        // A missing bundle or type turns into the string "null" through toString, which matches
        // neither type, so no sheet opens.
        val type = intentData?.get("type").toString()
        "new Message: verification act - ${intentData?.get("type")}".printLog()
        if (type == "verify-fail-photo") {
            // The suggestion passed here is whatever the view model holds at this moment.
            // showFailedDialog falls back to its default text when that is null or empty.
            showFailedDialog(getString(R.string.verification_photo_failed_discription), viewModel.photoFailureSuggestion, true)
        } else if (type == "verify-fail-video") {
            showFailedDialog(getString(R.string.verification_video_failed_discription), viewModel.videoFailureSuggestion, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker is given the result first and only acts on its own captures. The request-code
        // switch below still runs for every result.
        imagePicker.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
            override fun onCanceled(type: MediaSource) {
                "onCanceled: $type".printLog()
            }

            override fun onMediaFilesPicked(images: Array<MediaFile>, type: MediaSource) {
                images[0].file.absolutePath
                // Set by onClick before capture: true for the video card, false for the photo
                // card.
                if (viewModel.isVideoVerification) {
                    val duration = getVideoDurationMs(this@VerifactionAct, images[0].file)
                    // toSeconds truncates. For example, 15999 ms becomes 15 s and is accepted,
                    // while 16000 ms becomes 16 s and is rejected.
                    val durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(duration)
                    if (durationInSeconds <= 15) {
                        Intent(this@VerifactionAct, GetVerifyAct::class.java).apply {
                            putExtra("videoUrl", images[0].file.absolutePath)
                            // Passes the local clip path and a sample video chosen by the
                            // logged-in user's gender. from_photo false marks this as the video
                            // flow.
                            putExtra("static_video", getMediaUrl(session.loginResponse?.data?.gender, false))
                            putExtra("from_photo", false)
                            // The result of GetVerifyAct comes back to the 1010 case below.
                            startActivityForResult(this, 1010)
                        }
                    } else {
                        showErrorSnackbar(getString(R.string.video_error))
                    }
                } else {
                    Intent(this@VerifactionAct, GetVerifyAct::class.java).apply {
                        // The photo path has no length check and always forwards the captured
                        // image with a gender-based sample image.
                        putExtra("imageUrl", images[0].file.absolutePath)
                        putExtra("static_image", getMediaUrl(session.loginResponse?.data?.gender, true))
                        putExtra("from_photo", true)
                        startActivityForResult(this, 1010)
                    }
                }
            }

            override fun onImagePickerError(e: Throwable, type: MediaSource) {
                e.printStackTrace()
            }
        })

        // Handles the screens opened with explicit request codes.
        when (requestCode) {
            1010 -> {
                // If the result carries from_photo and a true retake flag, the photo card is
                // clicked again to restart the flow. A retake flag set to false does nothing.
                // Every other 1010 result refreshes the details.
                if (data != null && data.hasExtra("from_photo")) {
                    if (data.hasExtra("show_photo_retake_dialog")) {
                        if (data.getBooleanExtra("show_photo_retake_dialog", false)) {
                            // performClick goes through onClick, so the under-review and rejection
                            // checks still apply before the capture prompt appears.
                            binding.clPhoto.card.performClick()
                        }
                    } else {
                        viewModel.getVerificationDetails()
                    }
                } else {
                    viewModel.getVerificationDetails()
                }
            }
            1011 -> {
                // Whether or not the email was reported verified, the details are refreshed so the
                // email card reflects the server state.
                if (data != null && data.getBooleanExtra("is_email_verified", false)) {
                    viewModel.getVerificationDetails()
                } else {
                    viewModel.getVerificationDetails()
                }
            }
        }
    }

    /**
     * Dispatches taps by comparing the clicked view with the bound views. Views not listed here
     * are ignored.
     */
    override fun onClick(v: View) {
        // Declared without a value and assigned at most once in each branch that builds a sheet.
        val dialogMapper: Pair<BottomSheetDialog, ViewDataBinding>
        when (v) {
            binding.ivInfo -> {
                val popupWindow = PopupWindow(
                    (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.adv_verification, null, false),
                    WRAP_CONTENT, WRAP_CONTENT, true
                ).apply {
                    elevation = 16f
                }

                // The popup is shifted 50 pixels to the left of the info icon.
                popupWindow.showAsDropDown(binding.ivInfo, -50, 0)

                val container = popupWindow.contentView.rootView
                val windowManager = popupWindow.contentView.context.getSystemService(WINDOW_SERVICE) as WindowManager
                // The popup's window parameters can only be reached after it is shown. Dimming is
                // added to them here and applied by updateViewLayout below.
                val p = container.layoutParams as WindowManager.LayoutParams
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.6f

                val tvDesc = popupWindow.contentView.findViewById<MaterialTextView>(R.id.tv_desc)!!

                // Each line of the description becomes its own bulleted paragraph. For example,
                // "a\nb" becomes two bullets joined by one newline, with no trailing newline.
                val textWithBullets = resources.getString(R.string.adv_verification_desc).split("\n")

                val builder = SpannableStringBuilder()
                for (textItem in textWithBullets.indices) {
                    val text = textWithBullets[textItem]
                    val str = SpannableString(text)
                    // 32 is the gap between the bullet and the text, and the span covers the whole
                    // line.
                    str.setSpan(BulletSpan(32), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(str)
                    if (textItem + 1 < textWithBullets.size) {
                        builder.append("\n")
                    }
                }
                tvDesc.text = builder

                // Needed because the layout parameters were changed after the popup was already
                // attached.
                windowManager.updateViewLayout(container, p)
            }

            binding.ivBack -> hideKeyboardAndFinish()
            // Marks the capture as a photo, then shows the under-review sheet first, the failure
            // sheet if the photo was rejected, and otherwise the capture prompt.
            binding.clPhoto.card -> {
                viewModel.isVideoVerification = false
                if (viewModel.isPhotoUnderReview) {
                    val dialog = BottomSheetDialog(this)
                    val settingsDialog = DataBindingUtil.inflate<BsdVerificationUnderReviewBinding>(
                        getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        R.layout.bsd_verification_under_review, null, false
                    )
                    dialog.setContentView(settingsDialog.root)
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                    dialogMapper = Pair(dialog, settingsDialog)
                    settingsDialog.iconView.visibility = VISIBLE
                    settingsDialog.photoImage.visibility = VISIBLE
                    // Shows the logged-in user's profile photo, or a placeholder drawable when it
                    // is missing.
                    settingsDialog.photoImage.loadImage(
                        prefs.loginResponse?.data?.profilePhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_placeholder)
                    )
                    settingsDialog.btnAction.setOnClickListener(DismissDialogClickListener(dialogMapper))
                    dialogMapper.first.show()
                } else if (viewModel.isPhotoRejected) {
                    showFailedDialog(getString(R.string.verification_photo_failed_discription), viewModel.photoFailureSuggestion, true)
                } else {
                    val title = getString(R.string.txt_photo_dialog_header)
                    val desc = getString(R.string.txt_photo_dialog_desc)
                    val image = getMediaUrl(session.loginResponse?.data?.gender, true)
                    val dialog = BottomSheetDialog(this)
                    val settingsDialog = DataBindingUtil.inflate<BsdVerifyBinding>(
                        getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.bsd_verify, null, false
                    )
                    dialog.setContentView(settingsDialog.root)
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                    dialogMapper = Pair(dialog, settingsDialog)
                    settingsDialog.primaryText.text = title
                    settingsDialog.secondaryText.text = desc
                    settingsDialog.thumbnail.visibility = VISIBLE

                    // The sample image is chosen by the logged-in user's gender through
                    // getMediaUrl.
                    settingsDialog.thumbnail.loadImage(image, androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_placeholder))
                    // CameraPermissionClickListener receives the activity and the sheet pair.
                    settingsDialog.actionButton.setOnClickListener(CameraPermissionClickListener(this, dialogMapper))

                    dialogMapper.first.apply {
                        dismiss()
                        show()
                    }
                }
            }
            binding.clEmail.card -> {
                // While email is under review, a sheet offers a verification-link action and a
                // secondary button. Otherwise VerifyEmailAct opens, and its result arrives under
                // 1011.
                if (viewModel.isEmailUnderReview) {
                    val dialog = BottomSheetDialog(this)
                    val settingsDialog = DataBindingUtil.inflate<BsdVerifyEmailBinding>(
                        getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.bsd_verify_email, null, false
                    )
                    dialog.setContentView(settingsDialog.root)
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                    dialogMapper = Pair(dialog, settingsDialog)
                    settingsDialog.btnAction.setOnClickListener(VerificationLinkClickListener(this, dialogMapper))
                    settingsDialog.btnSecondary.setOnClickListener(EmailDialogClickListener(dialogMapper, 0))
                    dialogMapper.first.show()
                } else {
                    goToActivityForResult(VerifyEmailAct::class.java, 1011)
                }
            }
            // Opens the mobile flow with no request code, so no result comes back to
            // onActivityResult from it.
            binding.clMobile.card -> goTo(VerifyContactNoAct::class.java)
            binding.clVideo.card -> {
                // The recorded clip comes back to onActivityResult's video branch.
                viewModel.isVideoVerification = true
                // Passing false routes to openCameraForVideo.
                startCapture(false)
            }
        }
    }
}
