/*
 * Lets the user add, replace or remove a profile video: a picked or recorded clip goes through the
 * video editor fragment, is previewed in an ExoPlayer and is then uploaded through ProfileVM. The
 * upload is a three-step exchange routed through onUiState. The save button requests an upload
 * URL; the GenerateMediaURLModel reply uploads the local file and keeps the returned filename; the
 * AwsImage reply then calls setMedia with that filename; the SetMediaModel reply stores the new
 * URL and id. The uploading flag, selectedVideoUrl, resFileUrl and videoUrl carry state between
 * these steps, and finishWithResult hands videoUrl and videoRemoveId back under the same extra
 * keys onCreate reads.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.core.model.GenerateMediaURLModel
import com.pelbezo.core.model.SetMediaModel
import com.pelbezo.presentation.base.showErrorSnackbar
import com.pelbezo.presentation.profile.vm.ProfileVM
import com.pelbezo.video.editor.VideoEditorFragment

import java.io.File

import app.profile.community.AddVideoBaseActivity
import app.profile.community.AddVideoPlayerListener
import app.profile.community.AddVideoSourceClickListener
import app.profile.DismissDialogClickListener as CancelClickListener
import profilescreen.DeleteClickListener
import app.permission.DismissClickListener
import analytics.MyProfileAnalytics
import analytics.AnalyticsEvent
import app.databinding.ProfileScreenBinding
import app.databinding.exoVideo
import app.databinding.videoContainer
import app.databinding.videoRoot
import app.databinding.DialogButtonsBinding2 as DialogButtonsBinding

import progress.ProgressDialogHelper
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import state.UiState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import logging.Logger2
import videoutils.VideoUtils

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer

class AddVideoActivity : AddVideoBaseActivity<ProfileScreenBinding, ProfileVM>(), VideoEditorFragment.Listener {

    /**
     * Holds the existing remote URL from the intent, then the URL returned by setMedia.
     */
    var videoUrl: String? = null
    /**
     * Id of the current profile video, read from the intent and replaced by each setMedia reply;
     * the remove button opens its confirmation dialog only while this is non-null.
     */
    var videoRemoveId: String? = null
    /**
     * Filename from the upload-URL reply, later sent to setMedia as the video URL once the file
     * upload reports success.
     */
    var resFileUrl: String? = null
    /**
     * Set by the save button; the upload-URL and AwsImage branches of onUiState act only while it
     * is true.
     */
    private var uploading = false
    private val profileViewModel: ProfileVM by viewModels()
    override val viewModel: ProfileVM get() = profileViewModel
    /**
     * Local path of the edited clip from onVideoSelected; this is the file the
     * GenerateMediaURLModel branch uploads.
     */
    private var selectedVideoUrl: String? = null
    private var player: ExoPlayer? = null
    private var progressDialog: ProgressDialogHelper? = null
    /**
     * Path of the editor's output file, deleted in onDestroy if it still exists.
     */
    private var tempVideoPath: String? = null
    lateinit var myProfileAnalytics: MyProfileAnalytics
    @JvmField var permissionDialog: app.permission.PermissionDialogBuilder? = null

    /**
     * Created on first use and limited to a single selection; its results arrive through
     * onActivityResult.
     */
    val imagePicker by lazy {
        EasyImage.Builder(this)
            .allowMultiple(false)
            .build()
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires. A returned URI opens the
     * editor; a cancelled capture or missing URI shows an error snackbar.
     */
    private val videoCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val videoUri = result.data?.data ?: null
            if (videoUri != null) {
                showVideoEditor(this, result.data?.data!!)
            } else {
                showErrorSnackbar(this, getString(R.string.something_went_wrong_please_try_again))
            }
        }

    override fun needsLoadingState(): Boolean
        = false

    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                when (val response = uiState.data) {
                    is GenerateMediaURLModel -> {
                        Logger2.log("Response: genUrlForVideo $uploading")
                        if (uploading) {
                            // A File is built only when a local path exists; a reply without a URL
                            // uploads to an empty string.
                            selectedVideoUrl?.let { File(it) }
                                ?.let { viewModel.uploadMedia(it, response.data?.url ?: "") }
                            this.resFileUrl = response.data?.filename.toString()
                        }
                    }

                    is ProfileVM.AwsImage -> {
                        Logger2.log("Response: Aws videoUrl - $videoUrl , resFileUrl - $resFileUrl")
                        if (response.isUploaded && uploading) {
                            if (!resFileUrl.isNullOrEmpty()) {
                                getViewModel().setMedia(
                                    videoUrl = resFileUrl
                                )
                            }
                        }
                    }

                    is SetMediaModel -> {
                        Logger2.log("Response: set media - ${response.data}")
                        // Each entry overwrites videoUrl and videoRemoveId, so with several
                        // entries the last one remains. The loading, snackbar and analytics steps
                        // run once per entry, and not at all for a null or empty list.
                        response.data?.media?.profileVideos?.forEach {
                            videoRemoveId = it?.id
                            videoUrl = it?.url
                            hideLoading()
                            progressDialog?.dismissDialog()
                            viewModel.videoActionTitle.set(
                                resources.getString(R.string.tv_update_video)
                            )
                            showSuccessSnackbar(getString(R.string.toast_video_upload_success), null)
                            binding.ivRemoveRowVideo.visibility = View.VISIBLE
                            myProfileAnalytics.tracker.track(AnalyticsEvent("profile_video_added", null))
                        }
                    }

                    is UiState.Dismiss -> {
                        hideLoading()
                        progressDialog?.hide()
                    }
                }
            }

            is UiState.Dismiss -> {
                hideLoading()
                progressDialog?.dismissDialog()
            }

            else -> {}
        }
    }

    /**
     * Picks add mode or update mode from whether videoUrl holds an existing video, setting the
     * title, secondary button text and player/remove visibility to match.
     */
    override fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.show()
        progressDialog = ProgressDialogHelper(this)
        progressDialog?.setCancelable(true)
        if (videoUrl == null) {
            viewModel.isAddVideoMode.set(true)
            viewModel.videoActionTitle.set(
                resources.getString(R.string.tv_add_video)
            )
            viewModel.secondaryButtonText.set(resources.getString(R.string.btn_maybe_later))
        } else {
            viewModel.isAddVideoMode.set(false)
            viewModel.videoActionTitle.set(
                resources.getString(R.string.tv_update_video)
            )
            viewModel.secondaryButtonText.set(resources.getString(R.string.txt_cancel))
            binding.exoVideo.visibility = View.VISIBLE
            binding.ivRemoveRowVideo.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys match the extras finishWithResult puts, so the caller can pass the returned
        // values straight back in.
        videoUrl = intent.getStringExtra("from_video_guide")
        videoRemoveId = intent.getStringExtra("video_remove_id")
    }

    /**
     * Builds a fresh player for a remote URL or local path; a null or empty value only shows a
     * toast and leaves any current player untouched.
     */
    private fun initPlayer(videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.something_went_wrong_please_try_again),
                Toast.LENGTH_SHORT,
            ).show()
            return
        }

        // Releases the previous player first, because onResume and onVideoSelected can each call
        // this repeatedly.
        this.player?.release()

        val trackSelector = DefaultTrackSelector(this)
        val params = trackSelector.buildUponParameters().apply {
            // Restricts track selection to standard-definition video sizes.
            setMaxVideoSizeSd()
        }
        trackSelector.setParameters(params)
        this.player = ExoPlayer.Builder(binding.root.context)
            .setTrackSelector(trackSelector)
            .build()
        this.player?.apply {
            val playerListener = AddVideoPlayerListener(this@AddVideoActivity)
            addListener(playerListener)
        }


        binding.playerView.setPlayer(player)
        val mediaItem = MediaItem.fromUri(videoUrl)
        player?.let {
            it.setMediaItem(mediaItem)
            it.prepare()
            it.volume = 0.5f
            // 1 is ExoPlayer's repeat-one mode, so the preview loops.
            it.repeatMode = 1
            // Prepared but paused; playback starts only when closeImage toggles it.
            it.playWhenReady = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage delivers its picks through this legacy callback; only the first picked file is
        // sent to the editor.
        imagePicker.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
            override fun onCanceled(source: MediaSource) {}
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                if (imageFiles.isNotEmpty()) {
                    showVideoEditor(this@AddVideoActivity, imageFiles.first().uri)
                } else {
                    showErrorSnackbar(this@AddVideoActivity, getString(R.string.video_error))
                }
            }

            override fun onImagePickerError(e: Throwable, source: MediaSource) {
                e.printStackTrace()
                showErrorSnackbar(this@AddVideoActivity, getString(R.string.video_error))
            }
        })

    }

    override fun onPause() {
        super.onPause()
        // Pauses playback without releasing the player and records the paused state for the bound
        // UI.
        this.player?.playWhenReady = false
        viewModel.isVideoPaused.set(true)
    }

    override fun onResume() {
        super.onResume()
        // Only the remote videoUrl is loaded here, so a screen without an existing video keeps
        // whatever player it already has.
        this.videoUrl?.let {
            initPlayer(it)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.clickListener -> {
                finishWithResult()
            }
            binding.ivRemoveRowVideo -> {
                // Without a remove id there is nothing to delete, so the elvis branch shows an
                // error snackbar instead.
                videoRemoveId?.let {
                    @SuppressLint("InflateParams") val dialog = BottomSheetDialog(this)
                    val layoutInflater =
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val bindingDialog =
                        DataBindingUtil.inflate<DialogButtonsBinding>(
                            layoutInflater,
                            R.layout.bsd_logout,
                            null,
                            false
                        )
                    dialog.setContentView(bindingDialog.root)
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                    // The dialog and its binding travel as one pair to the delete and cancel
                    // listeners, so each can reach the dialog it belongs to.
                    Pair(dialog, bindingDialog)
                        .also { dialogPair ->
                            val (dialog, bindingDialog) = dialogPair
                            bindingDialog.messageView.text =
                                getString(R.string.desc_are_you_sure_delete_video)
                            bindingDialog.confirmButton.apply {
                                text = getString(R.string.tv_delete)
                                setOnClickListener(DeleteClickListener(this@AddVideoActivity, dialogPair))
                            }
                            bindingDialog.cancelButton.setOnClickListener(
                                CancelClickListener(dialogPair)
                            )
                            dialog.show()
                        }
                } ?: showErrorSnackbar(this, getString(R.string.something_went_wrong_please_try_again))
            }
            binding.closeImage -> {
                this.player?.let {
                    // Stores the state before toggling: a playing video (playWhenReady true) marks
                    // isVideoPaused true and then pauses.
                    viewModel.isVideoPaused.set(it.playWhenReady)
                    it.playWhenReady = !it.playWhenReady
                }
            }
            binding.bannerImage -> {
                showErrorDialog()
            }
            binding.firstButton -> {
                viewModel.isVideoPaused.set(true)
                this.player?.playWhenReady = false
                // The upload starts only when the title equals the save-video string, which
                // onVideoSelected sets after an edit; otherwise the error dialog offers to add a
                // video.
                if (viewModel.videoActionTitle.get() == resources.getString(
                        R.string.tv_save_video
                    )
                ) {
                    showLoading()
                    progressDialog?.show()
                    // The GenerateMediaURLModel branch uploads the local edited file to the
                    // returned URL.
                    getViewModel().generateMediaUrl("mp4", "video/mp4", "user_videos")
                    // Set after the request is queued; the reply is handled in onUiState, which
                    // checks this flag.
                    uploading = true
                    return
                } else {
                    showErrorDialog()
                    return
                }
            }
            binding.secondButton -> {
                finishWithResult()
            }

        }
    }

    /**
     * Releases the player, returns the current URL and id to the caller, logs the back event and
     * closes the screen.
     */
    fun finishWithResult() {
        player?.release()
        val resultIntent = Intent().apply {
            putExtra("from_video_guide", videoUrl)
            putExtra("video_remove_id", videoRemoveId)
        }
        setResult(RESULT_OK, resultIntent)
        myProfileAnalytics.logEvent("add_video_screen_back")
        onBackPressed()
    }

    fun launchVideoCapture() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Checks that some app can handle the capture intent; if none can, the user gets an error
        // snackbar instead of the launch.
        if (intent.resolveActivity(packageManager) != null) {
            videoCaptureLauncher.launch(intent)
        } else {
            showErrorSnackbar(this, getString(R.string.something_went_wrong_please_try_again))
        }
    }

    /**
     * A non-cancelable prompt whose positive button hands control to AddVideoSourceClickListener
     * and whose negative button dismisses.
     */
    fun showErrorDialog() {
        MaterialAlertDialogBuilder(this, 0).apply {
            setMessage(getString(R.string.video_error))
            setPositiveButton(getString(R.string.add), AddVideoSourceClickListener(this@AddVideoActivity))
            setNegativeButton(getString(R.string.btn_maybe_later), DismissClickListener())
            setCancelable(false)
            show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.player?.release()
        // Removes the editor's output file so edited clips do not pile up in storage.
        tempVideoPath?.let {
            val tempFile = File(it)
            if (tempFile.exists()) tempFile.delete()
        }
    }

    /**
     * Editor callback with the edited file path. A null path only restores the video views;
     * otherwise the clip becomes the upload candidate, the remove icon is hidden and the save
     * title enables upload.
     */
    override fun onVideoSelected(path: String?) {
        resetVideoView()
        if (path != null) {
            tempVideoPath = path
            viewModel.isAddVideoMode.set(false)
            binding.ivRemoveRowVideo.visibility = View.GONE
            selectedVideoUrl = path
            initPlayer(path)
            viewModel.videoActionTitle.set(
                resources.getString(R.string.tv_save_video)
            )
        }
    }

    override fun onVideoDiscarded() {
        resetVideoView()
    }

    override fun onEditorCancelled() {
        resetVideoView()
    }

    /**
     * Removes every fragment held by the support fragment manager, not just the editor.
     * commitAllowingStateLoss lets this run even after the activity state has been saved.
     */
    fun resetVideoView() {
        val fm = supportFragmentManager
        for (f in fm.fragments) {
            fm.beginTransaction().remove(f).commitAllowingStateLoss()
        }
        binding.videoContainer.visibility = View.GONE
        binding.videoRoot.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Swaps the preview area for the editor container and adds a VideoEditorFragment carrying
         * the URI and limits. The activity implements the editor's Listener, whose callbacks are
         * handled in onVideoSelected, onVideoDiscarded and onEditorCancelled.
         */
        fun showVideoEditor(activity: AddVideoActivity, uri: Uri) {
            activity.binding.videoRoot.visibility = View.GONE
            activity.binding.videoContainer.visibility = View.VISIBLE
            val maxOutputSize = VideoUtils.getMaxVideoSize(activity, uri)
            // Both size limits come from the same VideoUtils computation for this URI.
            val maxSendSize = VideoUtils.getMaxVideoSize(activity, uri)
            VideoEditorFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("uri", uri)
                    putLong("max_output_size", maxOutputSize)
                    putLong("max_send_size", maxSendSize)
                    putBoolean("is_video_gif", false)
                    putLong("max_duration", 10000L)
                }
                videoUri = uri
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(R.id.video_container, this).commitAllowingStateLoss()
            }
        }
    }

}
