/*
 * Shows a captured photo or video so the user can submit it for verification or go back to retake
 * it. `init` reads the "from_photo" extra to pick a mode and stores it in the view model's
 * `fromPhoto`, which `onClick` and `onUiState` read later. Photo mode shows a reference image next
 * to the user's image. Video mode builds two muted, paused ExoPlayer instances capped at SD
 * resolution. Submitting calls `verifyMedia`, rejecting videos longer than 15 whole seconds; the
 * outcome comes back through `onUiState`, and `onDestroy` releases both players.
 */
package com.pelbezo.presentation.profile.view.verify

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.VerificationPendingBinding as BsdVerificationUnderReviewBinding
import app.databinding.PriceCardBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.core.model.VerifyMediaModel
import com.pelbezo.presentation.profile.vm.ProfileVM
import progress.ProgressDialogHelper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.entrymodule.wiring.ScreenClickListener
import logging.Logger2
import state.UiState
import app.profile.verify.DialogClickListener
import app.profile.verify.ExoPlayerDebugListener
import app.profile.verify.ExoPlayerLoggingListener
import app.profile.verify.GetVerifyActBase
import app.profile.verify.SendOtpClickListener
import app.profile.verify.VerifyImageLoader
import app.util2.ImageLoaderUtils
import app.util2.loadImageWithDefaults
import app.databinding.ivStaticImg
import app.databinding.llImg

class GetVerifyAct : GetVerifyActBase<PriceCardBinding, ProfileVM>() {

    /**
     * Obtained through the `viewModels` delegate and returned by the `viewModel` override, so this
     * class and the base class share one instance.
     */
    private val profileViewModel by viewModels<ProfileVM>()
    @JvmField
    var videoUrl: String? = null
    /**
     * Set only in photo mode from the "imageUrl" extra; `onClick` turns it into a `File` path for
     * upload.
     */
    var imageUrl: String? = null
    var loadingDialog: ProgressDialogHelper? = null
    /**
     * Plays the "static_video" reference clip, while `videoPlayer` plays the user's clip. Both
     * stay null in photo mode and are nulled again in `onDestroy`.
     */
    var staticPlayer: SimpleExoPlayer? = null
    var videoPlayer: SimpleExoPlayer? = null

    override fun needsLoadingState(): Boolean = false
    override val viewModel: ProfileVM get() = profileViewModel

    override fun init() {
        loadingDialog = ProgressDialogHelper(this@GetVerifyAct)
        intent.extras
        // When the extra is absent it defaults to false, so the screen falls through to video
        // mode.
        if (intent.getBooleanExtra("from_photo", false)) {
            getViewModel().fromPhoto = true
            binding.llImg.visibility = View.VISIBLE
            imageUrl = intent?.getStringExtra("imageUrl")
            val staticImg = intent?.getStringExtra("static_image")
            // Reference image the user must copy; the placeholder drawable is passed along for
            // display while loading or on failure.
            binding.ivStaticImg.loadImageWithDefaults(
                staticImg,
                AppCompatResources.getDrawable(this, R.drawable.ic_placeholder)
            )
            // Runs in `lifecycleScope`, so the load is cancelled when the activity is destroyed.
            lifecycleScope.launch { VerifyImageLoader(this@GetVerifyAct, binding).load() }
            binding.priceText.text = getString(R.string.txt_happy_with_photo)
            binding.subtitleText.text = getString(R.string.txt_you_must_be_copying_pose)
            binding.secondaryButton.text = getString(R.string.btn_submit_this_photo)
            binding.titleText.text = getString(R.string.txt_this_photo_used_for_verifaction)
        } else if (intent != null && !intent.getBooleanExtra("from_photo", false)) {
            getViewModel().fromPhoto = false

            binding.endLayout.visibility = View.VISIBLE
            binding.staticEcoPlayer.verifyVideoPlayer.visibility = View.VISIBLE
            binding.userEcoPlayer.verifyVideoPlayer.visibility = View.VISIBLE

            videoUrl = intent?.getStringExtra("videoUrl")
            val staticVideo = intent?.getStringExtra("static_video")
            val startPlayerView = binding.staticEcoPlayer.verifyVideoPlayer
            val endPlayerView = binding.userEcoPlayer.verifyVideoPlayer
            val startUrl = staticVideo
            val endUrl = videoUrl

            // Each player gets its own selector whose parameters limit video to SD size, keeping
            // two simultaneous decoders within SD resolution.
            val startTrackSelector = DefaultTrackSelector(this).apply {
                parameters = buildUponParameters().apply { setMaxVideoSizeSd() }.build()
            }
            val endTrackSelector = DefaultTrackSelector(this).apply {
                parameters = buildUponParameters().apply { setMaxVideoSizeSd() }.build()
            }

            staticPlayer = SimpleExoPlayer.Builder(this)
                .setTrackSelector(startTrackSelector)
                .build()
            videoPlayer = SimpleExoPlayer.Builder(this)
                .setTrackSelector(endTrackSelector)
                .build()
            staticPlayer?.addListener(ExoPlayerLoggingListener())
            videoPlayer?.addListener(ExoPlayerDebugListener())

            startPlayerView.player = staticPlayer
            endPlayerView.player = videoPlayer

            // A null URL yields no media item; that player is still prepared, just with nothing to
            // play.
            val startMediaItem = startUrl?.let { MediaItem.fromUri(it) }
            val endMediaItem = endUrl?.let { MediaItem.fromUri(it) }

            staticPlayer?.apply {
                startMediaItem?.let {
                    setMediaItem(it)
                }
                prepare()
                // Muted and not auto-started; playback begins only when the user starts it.
                volume = 0f
                playWhenReady = false
            }
            videoPlayer?.apply {
                endMediaItem?.let {
                    setMediaItem(it)
                }
                prepare()
                volume = 0f
                playWhenReady = false
            }
            binding.priceText.text = getString(R.string.txt_happy_with_video)
            binding.subtitleText.text = getString(R.string.txt_you_must_be_copying_gester)
            binding.secondaryButton.text = getString(R.string.btn_submit_this_video)
            binding.titleText.text = getString(R.string.txt_this_video_used_for_verifaction)

            // The start slot's play button receives the reference video URL along with this
            // activity.
            binding.startSlot.playButton.setOnClickListener(
                SendOtpClickListener(
                    staticVideo,
                    this@GetVerifyAct
                )
            )
            binding.footerSlot.playButton.setOnClickListener(
                ScreenClickListener(
                    this,
                    1
                )
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboardAndFinish()
    }

    /**
     * `Loading` shows the base loading state. `Success` and `Error` hide both the base loading
     * state and `loadingDialog`. Any other state is ignored.
     */
    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                hideLoading()
                loadingDialog?.hide()
                val payload = uiState.data
                if (payload is VerifyMediaModel) {
                    Logger2.log("Response: resCode - ${payload.resCode}")
                    // Only 200 and 404 are handled. Any other code just leaves the loading
                    // indicators hidden.
                    when (payload.resCode) {
                        200 -> {
                            Logger2.log("Response: getVerified - ${payload.message}")
                            val dialog = BottomSheetDialog(this)
                            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val dialogBinding = DataBindingUtil.inflate<BsdVerificationUnderReviewBinding>(
                                inflater,
                                R.layout.bsd_verification_under_review,
                                null,
                                false
                            )
                            dialog.setContentView(dialogBinding.root)
                            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                            // The dialog and its binding are bundled so `DialogClickListener`
                            // receives both together.
                            val dialogPair = Pair(dialog, dialogBinding)
                            // The mode stored in `init` picks the content: photo mode shows the
                            // logged-in user's profile photo plus the avatar, while video mode
                            // shows only the badge.
                            if (getViewModel().fromPhoto) {
                                dialogBinding.ivUserPhoto.visibility = View.VISIBLE
                                dialogBinding.ivUserPhoto.loadImageWithDefaults(
                                    prefs.loginResponse?.data?.profilePhoto,
                                    AppCompatResources.getDrawable(this, R.drawable.ic_placeholder)
                                )
                                dialogBinding.avatarImage.visibility = View.VISIBLE
                            } else {
                                dialogBinding.badgeImage.visibility = View.VISIBLE
                            }
                            dialogBinding.actionButton.setOnClickListener(
                                DialogClickListener(0, dialogPair, this)
                            )
                            dialog.show()
                            loadingDialog?.hide()
                        }
                        404 -> {
                            payload.message?.let { showErrorSnackbar(it) }
                        }
                    }
                }
            }
            is UiState.Loading -> {
                showLoading()
            }
            is UiState.Error -> {
                hideLoading()
                loadingDialog?.hide()
            }
            else -> {}
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.secondaryButton -> {
                if (getViewModel().fromPhoto) {
                    getViewModel().verifyMedia("image", File(imageUrl.toString()))
                    loadingDialog?.show()
                } else if (TimeUnit.MILLISECONDS.toSeconds(ImageLoaderUtils.getVideoDurationMs(this, File(videoUrl.toString()))) > 15L) {
                    showErrorSnackbar(getString(R.string.video_error))
                } else {
                    getViewModel().verifyMedia("video", File(videoUrl.toString()))
                    loadingDialog?.show()
                }
            }
            // Returns `RESULT_OK` to the caller with "from_photo" and "show_photo_retake_dialog"
            // both set to true, in either mode, then closes.
            binding.primaryButton -> {
                val resultIntent = Intent()
                resultIntent.putExtra("from_photo", true)
                resultIntent.putExtra("show_photo_retake_dialog", true)
                setResult(RESULT_OK, resultIntent)
                hideKeyboardAndFinish()
            }
            binding.endSlot.startIcon -> hideKeyboardAndFinish()
        }
    }

    /**
     * Players are released before `super.onDestroy()` and the fields are nulled, so nothing keeps
     * a released player.
     */
    override fun onDestroy() {
        staticPlayer?.release()
        videoPlayer?.release()
        staticPlayer = null
        videoPlayer = null
        super.onDestroy()
    }

    companion object {
        const val NO_VALUE = 0
    }
}
