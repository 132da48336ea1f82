/*
 * Drives the screen where the signed-in user edits their profile: a photo grid, a recorded voice
 * answer, a short video, interests, a bio and two attribute lists. setupViews loads string arrays,
 * wires lists and listeners, then asks ProfileVM for the profile, and every reply comes back
 * through handleState, which branches on the payload type. Media uploads run as a chain of
 * view-model calls (generateMediaUrl, then uploadMedia, then setMedia), each answered in
 * handleState, with isUploadingVideo choosing the video or image path at every step. Picked,
 * cropped or recorded media enter that chain from onActivityResult or a fragment result. The voice
 * MediaPlayer and the video ExoPlayer are fields, and pauseAllMedia stops one of them before
 * another starts.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.viewpager2.widget.ViewPager2

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelbezo.R
import com.pelbezo.core.model.Dummy
import com.pelbezo.core.model.GenerateMediaURLModel
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.ImgHolder
import com.pelbezo.core.model.MyBasics
import com.pelbezo.core.model.MyThings
import com.pelbezo.core.model.SetMediaModel
import com.pelbezo.crop.CropFragment
import com.pelbezo.presentation.base.BaseAct
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton
import com.pelbezo.presentation.profile.view.longprofilefrags.MyVoiceFrag
import com.pelbezo.presentation.profile.view.longprofilefrags.SelectInterestFragment
import com.pelbezo.presentation.profile.vm.ProfileVM
import com.theartofdev.edmodo.cropper.CropImage

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.interests.GenericListAdapter as ItemBinder
import analytics.AnalyticsEvent
import analytics.MyProfileAnalytics
import app.databinding.DialogButtonsBinding2
import app.databinding.ProfileDetailsBinding
import app.databinding.cardMyBasic
import app.databinding.editProfileScrollView
import app.databinding.edtMyBio
import app.databinding.exoVideo
import app.databinding.rvImageViews
import app.databinding.tvTitle
import app.databinding.tvTrackSubtitle
import app.databinding.voiceLayout
import editprofile.AddPhotoClickListener
import editprofile.BioTextWatcher
import editprofile.DeleteVideoClickListener
import editprofile.DismissDialogClickListener
import app.profile.DismissDialogClickListener as DismissSheetClickListener
import editprofile.EditIconClickListener
import app.profile.community.EditProfilePagerAdapter
import app.profile.community.EditProfilePlayerListener
import app.profile.community.GridSpanSizeLookup
import editprofile.LearnMoreClickListener
import app.profile.community.ProfileCountDownTimer
import app.profile.community.EditProfileResultHandler as SlugResultListener
import guide.PhotoGuideTabStrategy
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaSource
import app.ui3.ItemBinder as ItemClick
import app.ui3.AppSettingsLauncher as OpenSettingsCallback
import pagination.DecorationFactory
import pagination.EndlessScrollController
import logging.Logger2
import app.permission.PermissionUtils
import progress.ProgressDialogHelper
import state.UiState
import app.util2.ImageLoaderUtils
import util.hideKeyboard

/**
 * Hilt-injected fragment that also serves as the click binder for list items through bind(), and
 * as the binding's click handler, since setupViews assigns it to binding.handler.
 */
@AndroidEntryPoint
class EditProfileViewFrag : Hilt_EditProfileViewFrag<ProfileDetailsBinding, ProfileVM>(), ItemClick {

    override fun hasLoadingState(): Boolean = true

    /**
     * Used only as the prefix of the log line written when preparing the voice player throws an
     * IOException.
     */
    val TAG = "AudioRecordTest"

    /**
     * Fragment-scoped ProfileVM; the viewModel override below returns this same instance, so
     * viewModel and getViewModel() refer to one object.
     */
    val profileViewModel: ProfileVM by viewModels()

    /**
     * Backing list of the photo grid. When the profile has a usable photo it sits at index 0,
     * gallery images follow, and updateImageAdapter appends one Dummy.dummyImage slot while there
     * are fewer than four entries.
     */
    val imgHolders = ArrayList<ImgHolder?>()
    /**
     * URL list built alongside imgHolders. On a profile load each entry is cut to begin at
     * "users"; after setMedia it is rebuilt with full addresses, and the profile photo entry is
     * null when none is set.
     */
    @JvmField val imgUrls = ArrayList<String?>()

    /**
     * Index into imgHolders of the photo being replaced. Result code 122 writes into imgHolders at
     * this index, so it must hold a valid position before that result arrives, because an
     * ArrayList throws on -1.
     */
    @JvmField var selectedImageIndex = -1
    /**
     * Filename returned with an image upload URL; once the upload reports back as
     * ProfileVM.AwsImage it is passed to setMedia as imageUrl.
     */
    var profilePhotoName = ""
    /**
     * Cleared on every setupViews run and refilled from personalitiesItemTemp when a profile
     * response arrives.
     */
    val personalityIds = ArrayList<String>()

    /**
     * True while the video is not playing: this is the value written into isVideoPaused, and the
     * play button flips it.
     */
    var isVideoPlaying = true

    /**
     * The JVM getter gets a distinct name so it does not share one with the public
     * getMediaPicker() below. The picker is built on first use, because requireActivity() fails
     * before the fragment is attached.
     */
    @get:JvmName("mediaPickerLazy")
    private val mediaPicker by lazy {
        EasyImage.Builder(requireActivity()).apply {
            // Single selection, which is why the callbacks below only read the first picked file.
            allowMultiple(false)
        }.build()
    }

    /**
     * Copied from the "from_profile_compilation" argument; when it equals "true", a profile load
     * scrolls to the basics card. A missing argument becomes the text "null" through toString().
     */
    var fromProfileCompilation = ""

    /**
     * Handles a returning activity: on RESULT_OK it checks storage permission again and opens the
     * gallery only when the permission is now held.
     */
    @JvmField
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (PermissionUtils.hasStoragePermission(requireContext())) getMediaPicker().openGallery(this)
        }
    }

    /**
     * The per-permission result map is ignored and the permission is checked again through
     * PermissionUtils. If it was granted the gallery opens; otherwise a dialog offers to open
     * settings through OpenSettingsCallback, with IntentResultHandler as its listener.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
        if (PermissionUtils.hasStoragePermission(requireContext())) {
            getMediaPicker().openGallery(this)
        } else {
            val context = requireContext()
            val settingsListener = IntentResultHandler(this)
            MaterialDialog(context, ModalDialog).apply {
                cornerRadius(res = R.dimen._16dp)
                message(res = R.string.txt_storage_permission_info)
                positiveButton(res = R.string.txt_update_settings, click = OpenSettingsCallback(context, settingsListener) as (MaterialDialog) -> Unit)
                show()
            }
        }
    }

    /**
     * Built on first use with ImgDragCallback and attached to rvImageViews in setupViews, which
     * enables drag handling in the photo grid.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(ImgDragCallback(this)) }

    @Inject
    lateinit var myProfileAnalytics: MyProfileAnalytics

    /**
     * Created in setupViews and shown while a video uploads; hidden on a failed upload, on a
     * Loading state, and after setMedia succeeds for a video.
     */
    var loadingDialog: ProgressDialogHelper? = null
    lateinit var imgAdapter: ImgAdapter
    /**
     * Countdown started with voice playback; it is cancelled when playback stops, fails or the
     * fragment pauses.
     */
    var timer: CountDownTimer? = null
    /**
     * Replaced on each initPlayer call, which releases the previous instance first.
     */
    var exoPlayer: ExoPlayer? = null
    /**
     * Chip colors from R.array.chip; each interest gets a random one, so the array must not be
     * empty.
     */
    lateinit var colorList: IntArray
    /**
     * Voice-answer player. It is created per play tap, released on stop or in onStop, and set to
     * null afterwards so isPlaying checks read as not playing.
     */
    var mediaPlayer: MediaPlayer? = null
    var voiceUrl: String? = null

    /**
     * These four lists are filled from string arrays in setupViews and must be loaded before
     * handleState or bind() index into them. Keys and display values are matched by position.
     */
    lateinit var myBasicsKey: List<String>
    lateinit var myBasicsValue: List<String>
    lateinit var myThingsKey: List<String>
    lateinit var myThingsValue: List<String>

    /**
     * Local path or remote URL of the current video; onResume passes it to initPlayer when
     * hasVideo is set.
     */
    var videoPath: String? = null
    /**
     * Set by requestStoragePermission so the next picked file is sent to cropping as a photo.
     * While it is false, a picked file is treated as a video.
     */
    var isCropPending = false
    /**
     * While true, setupViews skips the profile fetch.
     */
    var isHandlingResult = false
    /**
     * Chooses the video branch in the GenerateMediaURLModel, AwsImage and SetMediaModel states. It
     * is set after a video is picked and cleared when the upload fails or setMedia replies.
     */
    var isUploadingVideo = false
    var videoFileName: String? = null
    /**
     * Server id of the current video; removing a video needs it, and it is passed to
     * AddVideoActivity.
     */
    var videoRemoveId: String? = null
    /**
     * True when the profile has no voice recording; the play button then shows an error instead of
     * playing.
     */
    var hasNoVoice = false
    var voiceQuestion: String? = null
    /**
     * When true, onResume rebuilds the video player from videoPath.
     */
    var hasVideo = false

    fun getMediaPicker(): EasyImage = mediaPicker

    /**
     * Builds one entry per key in myThingsKey order. A server entry whose attribute equals the key
     * is copied with that index's icon and display text; a key with no match gets a placeholder
     * with only the key, icon and text. For example, with keys [a, b] and a server list holding
     * only b, the result is a placeholder for a, then the filled b. myThingsIcons and
     * myThingsValue need at least as many entries as myThingsKey.
     */
    fun buildMyThings(list: List<MyThings>?, isAdded: Boolean): List<MyThings> {
        val myThings = ArrayList<MyThings>()

        myThingsKey.forEachIndexed { index, key ->
            var isTemp = false

            list?.forEach {
                if (it.attribute.equals(key)) {
                    myThings.add(
                        MyThings(
                            attribute = it.attribute,
                            type = it.type,
                            value = it.value,
                            slug = it.slug,
                            icon = viewModel.myThingsIcons[index],
                            isProfileView = isAdded,
                            displayText = myThingsValue[index]
                        )
                    )
                    // Marks the key as matched so no placeholder is added for it. Every matching
                    // server entry is added, not just the first.
                    isTemp = true
                }
            }

            if (!isTemp) myThings.add(
                MyThings(
                    attribute = key,
                    icon = viewModel.myThingsIcons[index],
                    isProfileView = isAdded,
                    displayText = myThingsValue[index]
                )
            )
        }

        // Keeps the first entry for each display text, so duplicate server entries for one key, or
        // keys that share a label, collapse to one row.
        return myThings.distinctBy { it.displayText }
    }

    override val viewModel: ProfileVM get() = profileViewModel
    /**
     * App component that holds the stored login response; every caller uses it null-safely.
     */
    private fun getSecurePrefs() = getAppComponent()
    /**
     * Rebuilds the video player for url: it releases the old one, caps video tracks with
     * setMaxVideoSizeSd, attaches EditProfilePlayerListener, binds the player to playerView, then
     * prepares the item looping at half volume without starting it. A null or empty url only shows
     * a toast and leaves the existing player in place.
     */
    fun initPlayer(url: String?) {
        Logger2.debug("Video: initPlayer URl - $url")

        if (!url.isNullOrEmpty()) {
            // Freed before the field is overwritten; otherwise the old player would stay alive
            // with no reference left to release it.
            exoPlayer?.release()

            // track selector is set up so that all video tracks are not greater than 480p
            val trackSelector = DefaultTrackSelector(requireContext()).apply {
                parameters = buildUponParameters()
                    .setMaxVideoSizeSd()
                    .build()
            }

            exoPlayer = ExoPlayer.Builder(binding.root.context)
                .setTrackSelector(trackSelector)
                .build()
            exoPlayer?.addListener(EditProfilePlayerListener(this))

            binding.playerView.player = exoPlayer

            val mediaItem = MediaItem.fromUri(url ?: "")
            exoPlayer?.apply {
                setMediaItem(mediaItem)
                prepare()
                volume = 0.5f
                repeatMode = Player.REPEAT_MODE_ONE
                // Prepared but paused; the play button sets playWhenReady to start it.
                playWhenReady = false
            }
        } else {
            Toast.makeText(requireActivity(), getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stops any playback, then opens AddVideoActivity with request code 1256 and the current path
     * and removal id; the 1256 branch of onActivityResult reads the reply.
     */
    fun launchVideoGuide() {
        pauseAllMedia()

        launchActivityForResult(AddVideoActivity::class.java, 1256, bundleOf("from_video_guide" to videoPath, "video_remove_id" to videoRemoveId))
    }

    /**
     * Stops at most one source per call, with audio checked first: a playing voice clip is
     * released and marked idle, otherwise a playing video is paused. If both were playing, the
     * video keeps playing.
     */
    fun pauseAllMedia() {
        if (mediaPlayer?.isPlaying == true) {
            timer?.cancel()

            releaseMediaPlayer()
            getViewModel().isAudioIdle.set(true)
        } else if (exoPlayer?.isPlaying == true) {
            // Here true means paused, and this value is mirrored into isVideoPaused.
            isVideoPlaying = true

            exoPlayer?.playWhenReady = false
            getViewModel().isVideoPaused.set(isVideoPlaying)
        }
    }

    /**
     * Marks audio idle, frees the player and clears the field so later isPlaying checks see null.
     */
    fun releaseMediaPlayer() {
        getViewModel().isAudioIdle.set(true)

        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Appends one Dummy.dummyImage slot when there are fewer than four holders; for example, two
     * photos become three entries. It never trims and adds at most one slot per call. With
     * isNeedtoAddImg it also hands the list to the adapter and refreshes positions 0 to 3.
     */
    fun updateImageAdapter(isNeedtoAddImg: Boolean) {
        val listSize = imgHolders.size

        when (listSize < 4) {
            true -> imgHolders.add(Dummy.dummyImage)
            else -> {}
        }

        if (isNeedtoAddImg) {
            imgAdapter.updateItems(imgHolders)
            imgAdapter.notifyItemRangeChanged(0, 4)
        }
    }

    /**
     * Sets isCropPending before the picker opens, so onMediaFilesPicked sends the chosen image to
     * cropping instead of treating it as a video.
     */
    fun requestStoragePermission() {
        isCropPending = true
        if (PermissionUtils.hasStoragePermission(requireContext())) {
            getMediaPicker().openGallery(this)
        } else {
            // Asks only for READ_EXTERNAL_STORAGE; permissionLauncher's callback opens the gallery
            // or shows the settings dialog.
            permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    /**
     * Modal that cannot be cancelled or dismissed by an outside tap, so the add-photo button,
     * handled by AddPhotoClickListener with this dialog, is its only action.
     */
    fun showNoProfilePicDialog() {
        MaterialDialog(requireContext(), ModalDialog).apply {
            cornerRadius(res = R.dimen._16dp)
            cancelable(false)
            cancelOnTouchOutside(false)

            customView(R.layout.no_profile_pic_layout)

            getCustomView().findViewById<MaterialButton>(R.id.btn_add_photo)
                ?.setOnClickListener(AddPhotoClickListener(this@EditProfileViewFrag, this))

            show()
        }
    }

    /**
     * Anchored to tvTitle and moved to the top of its frame with a 100-pixel top margin, so it
     * appears under the title rather than at the bottom.
     */
    fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding.tvTitle, message, Snackbar.LENGTH_LONG)
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 100
        params.gravity = Gravity.TOP
        snackbar.view.layoutParams = params
        snackbar.show()
    }

    /**
     * Each result first goes through the EasyImage handler, which fires a callback only for its
     * own picker results, and then through the request-code switch below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For picker results this stays true until one of the picker callbacks clears it. While
        // it is true, setupViews skips the profile refetch, so the picked media is not replaced
        // by server data.
        isHandlingResult = requestCode !in listOf(122, 124, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, 1256)
        // With no host activity the picker handler is skipped; the request-code switch below still
        // runs.
        activity?.let { hostActivity ->
            getMediaPicker().handleActivityResult(requestCode, resultCode, data, hostActivity, object : DefaultCallback() {
                override fun onCanceled(source: MediaSource) {
                    isHandlingResult = false
                    isCropPending = false
                }

                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Photo path: the picked file opens CropFragment in my_profile_view_container
                    // on the back stack. The cropped path returns through the
                    // "hi_hello_crop_request" fragment result registered in setupViews, which
                    // starts the upload.
                    if (isCropPending) {
                        isHandlingResult = false
                        isCropPending = false
                        val fragment = CropFragment()
                        val filePath = imageFiles.first().file.absolutePath.toString()
                        fragment.arguments = bundleOf(
                            "hi_hello_crop_file_path" to filePath,
                            "crop_show_title" to true
                        )

                        requireActivity()
                            .supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.my_profile_view_container, fragment)
                            .addToBackStack(null)
                            .commit()
                    } else {
                        // No crop was pending, so the file is treated as a video and its length is
                        // checked.
                        isHandlingResult = false
                        // Milliseconds are cut down to whole seconds, so a clip of 10,900 ms
                        // counts as 10 s and passes, while 11,000 ms counts as 11 s and is
                        // rejected.
                        val durationSec = TimeUnit.MILLISECONDS.toSeconds(ImageLoaderUtils.getVideoDurationMs(requireContext(), imageFiles[0].file))
                        if (durationSec <= 10L) {
                            getViewModel().isVideoError.set(false)
                            binding.ivRemoveRowVideo.visibility = View.GONE
                            videoPath = imageFiles[0].file.absolutePath
                            initPlayer(videoPath)
                            showLoading()
                            loadingDialog?.show()
                            showSnackbar(getString(R.string.txt_video_uploading))
                            // Starts the upload chain. The URL reply is handled in the
                            // GenerateMediaURLModel branch of handleState, which uploads videoPath
                            // because of the flag set next.
                            getViewModel().generateMediaUrl("mp4", "video/mp4", "user_videos")
                            isUploadingVideo = true
                            // Brings the video card into view while the upload runs.
                            scrollToCard(binding.editProfileScrollView, binding.exoVideo)
                        } else {
                            isHandlingResult = false
                            showErrorSnackbar(this@EditProfileViewFrag, getString(R.string.video_error))
                        }
                    }
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    error.printStackTrace()
                    isHandlingResult = false
                    isCropPending = false
                }
            })
        }

        when (requestCode) {
            // Reply with an image path for the slot at selectedImageIndex. The holder's path is
            // replaced, the grid is refreshed and the file goes into the image upload chain.
            122 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val imageUrl = data?.getStringExtra("imageUrl")
                    val image = File(imageUrl ?: "")

                    Logger2.info("Data: image - $image")

                    imgHolders[selectedImageIndex]?.imgPath = image.absolutePath
                    // Passing false only pads the list; the two lines after it push the list to
                    // the adapter.
                    updateImageAdapter(false)

                    imgAdapter.updateItems(imgHolders)
                    imgAdapter.notifyItemRangeChanged(0, 4)

                    getViewModel().imageFile.value = image
                    getViewModel().generateMediaUrl("jpg", "image/jpg", "user_images")
                }
            }

            // Return from VideoGuideAct. hasVideo reflects only whether a video path was already
            // known; the new video itself arrives through the picker callback.
            124 -> {
                if (resultCode == Activity.RESULT_OK) {
                    hasVideo = videoPath != null

                    scrollToCard(binding.editProfileScrollView, binding.exoVideo)
                }
            }

            // Result of the CropImage activity. On success the cropped file's path becomes the
            // view model's imageFile and the image upload starts; a URI without a path ends the
            // coroutine without uploading.
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri = result.uri
                    if (resultUri != null) {
                        lifecycleScope.launch {
                            getViewModel().imageFile.value = File(resultUri.path ?: return@launch)
                            getViewModel().generateMediaUrl("jpg", "image/jpg", "user_images")
                        }
                    }
                } else if (resultCode == 204) {
                    val error = result.error
                    FirebaseCrashlytics.getInstance().recordException(error)

                    showErrorSnackbar(this@EditProfileViewFrag, error.message.toString())
                }
            }

            // Reply from AddVideoActivity with the new video's path and removal id. A missing path
            // clears hasVideo and flags a video error.
            1256 -> {
                if (resultCode == Activity.RESULT_OK) {
                    videoPath = data?.getStringExtra("from_video_guide")
                    videoRemoveId = data?.getStringExtra("video_remove_id")

                    hasVideo = videoPath != null
                    getViewModel().isVideoError.set(videoPath == null)
                }
            }
        }
    }

    /**
     * Compares the tapped view against binding views one by one; a view that matches none does
     * nothing.
     */
    override fun onClick(v: View) {
        if (v == binding.tvMyVoice) {
            (requireActivity() as BaseAct<*, *>).replaceFragment(MyVoiceFrag(), true, bundle = bundleOf("voice_header" to getString(R.string.header_my_voice), "voice_question" to voiceQuestion, "recorded_voice" to voiceUrl, "from_more_my_voice" to "from_more_my_voice"))
            myProfileAnalytics.logEvent("voice_memo_click")
        } else if (v == binding.ivClose) {
            requireActivity().onBackPressed()
        } else if (v == binding.btnAddInterest) {
            (requireActivity() as BaseAct<*, *>).replaceFragment(SelectInterestFragment(), true, bundle = Bundle().apply {
                // Hands the whole loaded profile model to the interest picker as a serializable
                // argument.
                putSerializable("LIST_DATA", getViewModel().profileModel)
            })
        } else if (v == binding.viewImagePhotoGuide) {
            // Bottom sheet whose tabs and pager come from photo_guide_dialog; the tab titles come
            // from PhotoGuideTabStrategy.
            val alertDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                cornerRadius(res = R.dimen._16dp)
                customView(R.layout.photo_guide_dialog)
            }

            val tabLayout = alertDialog.getCustomView().findViewById<TabLayout>(R.id.photo_guide_tab_layout)!!
            val viewPager = alertDialog.getCustomView().findViewById<ViewPager2>(R.id.photo_guide_viewpager)!!

            viewPager.adapter = EditProfilePagerAdapter(this)

            TabLayoutMediator(tabLayout, viewPager, PhotoGuideTabStrategy(this@EditProfileViewFrag, tabLayout)).attach()

            alertDialog.show()
        } else if (v == binding.tvAddMoment) {
            // Set before launching, so onResume rebuilds the player from videoPath when the
            // fragment returns.
            hasVideo = true
            launchActivityForResult(VideoGuideAct::class.java, 124)
        } else if (v == binding.tvAddMomentTxt) {
            // Saves the bio only when it is not empty, then greys the save text and hides the
            // keyboard.
            if (binding.edtMyBio.text.isNullOrEmpty().not()) {
                getViewModel().updateProfile(aboutMe = binding.edtMyBio.text.toString())
                binding.tvAddMomentTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey2))

                binding.edtMyBio.apply {
                    hideKeyboard(this)
                    clearFocus()
                }
            }
        } else if (v == binding.playIcon) {
            // With a recording, a tap toggles playback according to isAudioIdle: idle starts the
            // countdown and plays voiceUrl, otherwise the timer is cancelled and the player is
            // released.
            if (!hasNoVoice) {
                if (getViewModel().isAudioIdle.get() == true) {
                    pauseAllMedia() // Pause existing audio
                    // The timer starts before preparation and is cancelled again if prepare()
                    // throws.
                    timer = ProfileCountDownTimer(this@EditProfileViewFrag).start()

                    // With a null voiceUrl no player is made, but the state below is still marked
                    // not idle while the timer runs.
                    if (voiceUrl != null) {
                        getViewModel().isAudioIdle.set(false)

                        mediaPlayer = MediaPlayer().apply {
                            try {
                                setDataSource(voiceUrl)

                                // prepare() is synchronous and blocks until the source is ready.
                                // An IOException releases the player and returns audio to idle.
                                prepare()
                                start()
                            } catch (e: IOException) {
                                Logger2.debug("$TAG, prepare() failed - $e")
                                release()
                                timer?.cancel()
                                getViewModel().isAudioIdle.set(true)
                                // apply is inline, so this return leaves onClick itself, which
                                // skips the not-idle update below.
                                return
                            }
                        }
                    }

                    getViewModel().isAudioIdle.set(false)
                } else {
                    timer?.cancel()

                    releaseMediaPlayer()
                    getViewModel().isAudioIdle.set(true)
                }
            } else showErrorSnackbar(this@EditProfileViewFrag, getString(R.string.msg_no_audio_file))
        } else if (v == binding.playIconVideo) {
            Logger2.debug("video: $isVideoPlaying")

            // Toggles between play and pause; pauseAllMedia first stops a playing voice clip
            // before the video starts.
            if (isVideoPlaying) {
                pauseAllMedia() // Pause existing videos

                isVideoPlaying = false
                exoPlayer?.playWhenReady = true
            } else {
                isVideoPlaying = true
                exoPlayer?.playWhenReady = false
            }

            getViewModel().isVideoPaused.set(isVideoPlaying)
        } else if (v == binding.ivReplaceVideo) {
            launchVideoGuide()
        } else if (v == binding.ivRemoveRowVideo) {
            // Deleting needs the server id of the video. The confirm sheet reuses the bsd_logout
            // layout, with its binding cast to DialogButtonsBinding2, and relabels the message and
            // confirm button.
            if (videoRemoveId != null) {
                val context = requireContext()

                val bottomSheetDialog = BottomSheetDialog(context)
                val sheetBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.bsd_logout,
                    null,
                    false
                )
                bottomSheetDialog.setContentView(sheetBinding.root)
                bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.transparent)

                // The dialog and binding pair goes to both listeners so each one can dismiss the
                // sheet.
                val sheet = bottomSheetDialog to sheetBinding
                (sheetBinding as DialogButtonsBinding2).apply {
                    messageView.text = getString(R.string.desc_are_you_sure_delete_video)
                    confirmButton.text = getString(R.string.tv_delete)

                    confirmButton.setOnClickListener(DeleteVideoClickListener(this@EditProfileViewFrag, sheet))
                    cancelButton.setOnClickListener(DismissSheetClickListener(sheet))
                }

                bottomSheetDialog.show()
            } else showErrorSnackbar(this@EditProfileViewFrag, getString(R.string.something_went_wrong_please_try_again))
        } else if (v == binding.viewImageVideoGuide) {
            launchVideoGuide()
        }
    }

    /**
     * Cancels the countdown, stops the voice player without releasing it (onStop does that), and
     * stops the video. isAudioIdle is set to false when there is no recording and to true
     * otherwise.
     */
    override fun onPause() {
        super.onPause()

        timer?.cancel()
        Logger2.info("audio: onPause - ${getViewModel().isAudioIdle.get()}")

        mediaPlayer?.stop()

        if (hasNoVoice) {
            getViewModel().isAudioIdle.set(false)
        } else {
            getViewModel().isAudioIdle.set(true)
        }

        exoPlayer?.playWhenReady = false
        exoPlayer?.stop()
    }

    /**
     * ExoPlayer was stopped in onPause, so a fresh player is built from videoPath when a video is
     * known.
     */
    override fun onResume() {
        super.onResume()
        if (hasVideo) initPlayer(videoPath)
    }

    /**
     * Frees the voice player that onPause only stopped, and clears the field.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
        mediaPlayer = null

        Logger2.info("audio: onStop - ${getViewModel().isAudioIdle.get()}")
    }

    /**
     * Routes list-item taps. myThings keys at index 5 and 6 open StarSignFrag and CommunityFrag,
     * and myBasics key 1 opens CollegeFragment; any other key opens SlugDataFrag with the
     * attribute, label and current slug. myThingsKey needs at least seven entries and myBasicsKey
     * at least two.
     */
    override fun bind(view: View, item: Any?, position: Int, itemBinder: ItemBinder<Any>?) {
        when (view.id) {
            R.id.cl_my_things, R.id.iv_my_things_add_icon, R.id.tv_my_things_text -> {
                item as MyThings

                val attribute = item.attribute
                when (attribute) {
                    // when compares the attribute to the key by equality, so the branch depends on
                    // the position of the key in array_my_things_key.
                    myThingsKey[5] -> {
                        (requireActivity() as BaseAct<*, *>).replaceFragment(StarSignFrag(), true, bundle = bundleOf("slug_value" to item.slug, "from_more_about_me" to "from_more_about_me"))
                    }

                    myThingsKey[6] -> {
                        (requireActivity() as BaseAct<*, *>).replaceFragment(CommunityFrag(), true, bundle = bundleOf("slug_value" to item.slug, "from_more_about_me" to "from_more_about_me"))
                    }

                    else -> {
                        (requireActivity() as BaseAct<*, *>).replaceFragment(SlugDataFrag(), true, bundle = Bundle().apply {
                            putString("SLUG_ID", item.attribute)
                            putString("SLUG_NAME", item.displayText)
                            putString("slug_value", item.slug)
                            putString("from_more_about_me", "from_more_about_me")
                        })
                    }
                }
            }

            R.id.iv_my_basic_add_icon, R.id.tv_my_basic_text -> {
                item as MyBasics

                val attribute = item.attribute
                when (attribute) {
                    myBasicsKey[1] -> {
                        (requireActivity() as BaseAct<*, *>).replaceFragment(CollegeFragment(), true, bundle = Bundle().apply {
                            putString("SLUG_ID", item.attribute)
                            putString("SLUG_NAME", item.displayText)
                            putString("slug_value", item.slug)
                            putString("from_basic_details", "from_basic_details")
                        })
                    }

                    else -> {
                        Logger2.debug("slug = $item")
                        (requireActivity() as BaseAct<*, *>).replaceFragment(SlugDataFrag(), true, bundle = Bundle().apply {
                            putString("SLUG_ID", item.attribute)
                            putString("from_basic_details", "from_basic_details")
                            putString("SLUG_NAME", item.displayText)
                            putString("slug_value", item.slug)
                        })
                    }
                }
            }
        }
    }

    /**
     * Runs view setup in order: arguments, loading dialog, a profile fetch unless a result is
     * being handled, the string arrays, then lists, adapters and listeners. handleState and bind()
     * depend on the arrays loaded here.
     */
    override fun setupViews() {
        arguments?.let {
            // A missing argument becomes the text "null", which never equals "true".
            fromProfileCompilation = it.getString("from_profile_compilation").toString()
        }

        loadingDialog = ProgressDialogHelper(requireContext()).apply {
            setCancelable(true)
        }

        // Cleared before the fetch so that the profile response refills it from empty.
        personalityIds.clear()
        if (!isHandlingResult) {
            // The fetch needs the stored user id; without a stored login response nothing is
            // requested.
            getSecurePrefs()?.loginResponse?.data?.id?.let { viewModel.getViewProfile(it) }
        }

        myBasicsKey = resources.getStringArray(R.array.array_my_basics_key).toList()
        myBasicsValue = resources.getStringArray(R.array.array_my_basics).toList()

        myThingsKey = resources.getStringArray(R.array.array_my_things_key).toList()
        myThingsValue = resources.getStringArray(R.array.array_my_things).toList()

        // Inserts seven icons at positions 0 to 6. buildMyThings reads them by key index, and
        // indexes 5 and 6 match the star-sign and community keys that bind() checks.
        getViewModel().myThingsIcons.apply {
            add(0, R.drawable.ic_relation_ship)
            add(1, R.drawable.ic_food)
            add(2, R.drawable.ic_drinking)
            add(3, R.drawable.ic_smoking)
            add(4, R.drawable.ic_pets)
            add(5, R.drawable.ic_star_sign)
            add(6, R.drawable.ic_community)
        }

        binding.divider = DecorationFactory.createDivider(requireContext(), R.dimen._1dp, R.color.light_gray, resources.getDrawable(R.drawable.divider_dotted))
        binding.rvInterest.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        colorList = resources.getIntArray(R.array.chip)

        binding.handler = this

        // Three-column grid whose span sizes come from GridSpanSizeLookup.
        binding.rvImageViews.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = GridSpanSizeLookup()
        }

        // Starts empty; handleState fills it once the profile arrives.
        imgAdapter = ImgAdapter(ArrayList(), PhotoSelectionListener(this@EditProfileViewFrag))
        EndlessScrollController(binding.rvImageViews, imgAdapter, spacingDecoration = DecorationFactory.createSpacing(requireContext(), R.dimen._8dp))

        // Enables the drag handling set up by ImgDragCallback on the photo grid.
        itemTouchHelper.attachToRecyclerView(binding.rvImageViews)

        binding.editIcon.setOnClickListener(EditIconClickListener(this))

        // Receives the path written by CropFragment and starts the image upload chain with that
        // file.
        setFragmentResultListener("hi_hello_crop_request") { key, bundle ->
            if (key == "hi_hello_crop_request") {
                val filePath = bundle.getString("hi_hello_crop_file_path")
                if (filePath != null) {
                    lifecycleScope.launch {
                        getViewModel().imageFile.value = File(filePath)
                        getViewModel().generateMediaUrl("jpg", "image/jpg", "user_images")
                    }
                }
            }
        }
    }

    /**
     * Only Success and Loading are handled. Success branches on the payload type, and the upload
     * chain moves through GenerateMediaURLModel, then AwsImage, then SetMediaModel in that order,
     * each reply triggering the next view-model call.
     */
    override fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                when (val data = uiState.data) {
                    is GetViewProfileModel -> {
                        // Stored before anything else, because the video, interests, bio and lists
                        // below read it back from the view model.
                        getViewModel().profileModel = data
                        data.data?.personalitiesItemTemp?.forEach {
                            it.personality?.id?.let { pid -> personalityIds.add(pid) }
                        }

                        // Copies the server's profile percentage into the stored login response.
                        getSecurePrefs()?.loginResponse?.data?.flags?.profilePercentage = data.data?.flags?.profilePercentage

                        // Both lists are rebuilt from scratch on each profile response.
                        imgHolders.clear()
                        imgUrls.clear()

                        var imgUrl = data.data?.profilePhoto

                        // The profile photo is used only if its URL contains ".jpg" or ".png", and
                        // it always takes index 0.
                        if (!imgUrl.isNullOrEmpty() && (imgUrl.contains(".jpg") || imgUrl.contains(".png"))) {
                            // profile pic add
                            imgHolders.add(ImgHolder(imgUrl, "profile_photo"))
                            // Keeps the part from "users" onward; for example "cdn/users/9/a.jpg"
                            // becomes "users/9/a.jpg".
                            if (imgUrl.contains("users")) imgUrl = imgUrl.substring(imgUrl.indexOf("users"))
                            imgUrls.add(0, imgUrl)
                        }

                        // Gallery images pass the same extension filter and follow the profile
                        // photo; the image id is stored as the holder's tag.
                        if (!data.data?.media?.profileImages.isNullOrEmpty()) {
                            data.data?.media?.profileImages?.forEach {
                                val isImgExt = it?.url?.contains(".jpg") == true || it?.url?.contains(".png") == true

                                if (isImgExt) {
                                    imgHolders.add(ImgHolder(it?.url, it?.id))
                                    var url = it?.url
                                    if (url != null && url.contains("users")) url = url.substring(url.indexOf("users"))
                                    imgUrls.add(url)
                                }
                            }
                        }

                        Logger2.debug("RvItem: res - $imgHolders")

                        // Pads with a placeholder if fewer than four entries and pushes the list
                        // to the adapter.
                        updateImageAdapter(true)
                        imgAdapter.updateItems(imgHolders)

                        // voice prompt text matching the saved answer key
                        val voiceAnswer = data.data?.media?.profileVoice?.voiceAnswer
                        // Finds the saved answer's index in array_voice_key and shows the text at
                        // that same index in array_voice_value; with no match the subtitle is
                        // empty and voiceQuestion keeps its earlier value.
                        binding.tvTrackSubtitle.text = run {
                            resources.getStringArray(R.array.array_voice_key).forEachIndexed { pos, temp ->
                                if (voiceAnswer == temp) {
                                    Logger2.debug("Audio: founded - $temp")
                                    voiceQuestion = temp

                                    return@run resources.getStringArray(R.array.array_voice_value)[pos]
                                }
                            }

                            ""
                        }

                        getViewModel().isAudioIdle.set(true)
                        // No recording: the player is cleared, the message is shown, the voice
                        // views are hidden and hasNoVoice makes the play button show an error.
                        if (data.data?.media?.profileVoice?.voice.isNullOrEmpty() || data.data?.media?.profileVoice?.voice.equals("")) {
                            voiceUrl = null
                            getViewModel().recordedVoice = null
                            voiceQuestion = null

                            binding.message.visibility = View.VISIBLE
                            hasNoVoice = true
                            binding.tvTrackSubtitle.visibility = View.GONE
                            binding.voiceLayout.visibility = View.GONE
                        } else {
                            hasNoVoice = false

                            voiceUrl = data.data?.media?.profileVoice?.voice
                            getViewModel().isAudioIdle.set(true)

                            binding.playIcon.isEnabled = true

                            binding.message.visibility = View.GONE

                            binding.tvTrackSubtitle.visibility = View.VISIBLE
                            binding.voiceLayout.visibility = View.VISIBLE
                        }

                        Logger2.debug("Data: audio - ${data.data?.media?.profileVoice?.voice}")

                        // video
                        getViewModel().profileModel.data?.media?.profileVideos?.map {
                            if (it?.url == null) getViewModel().isVideoError.set(true)
                            else {
                                getViewModel().isVideoError.set(false)

                                binding.exoVideo.visibility = View.VISIBLE

                                videoPath = it.url
                                videoRemoveId = it.id

                                initPlayer(it.url)
                            }
                        }

                        // interest
                        val interests = getViewModel().profileModel.data?.interests?.let { ArrayList(it) }

                        getViewModel().profileModel.data?.extra?.favMovie

                        interests?.forEach {
                            val interest = it?.interest ?: return@forEach
                            // Picks one random chip color per interest; an empty chip array would
                            // make the forced unwrap throw.
                            interest.color = colorList.asSequence().shuffled().firstOrNull()!!
                        }

                        // my interest
                        if (interests != null) {
                            binding.setPhotos(ArrayList(interests.map { it?.interest }))
                        }

                        binding.edtMyBio.setText(getViewModel().profileModel.data?.extra?.aboutMe, TextView.BufferType.EDITABLE)
                        binding.edtMyBio.addTextChangedListener(BioTextWatcher(this))

                        val basicsList = getViewModel().profileModel.data?.myBasics
                        val myBasics = ArrayList<MyBasics>()

                        // For each basics key, server entries whose attribute matches are copied
                        // with the key's label, and continue skips the title check for them. An
                        // entry whose title matches adds an id-and-title entry but does not count
                        // as a match, so the key also gets a placeholder.
                        myBasicsKey.forEachIndexed { index, s ->
                            var isTemp = false

                            if (basicsList != null) {
                                for (it in basicsList.filterNotNull()) {
                                    if (it.attribute.equals(s)) {
                                        myBasics.add(
                                            MyBasics(
                                                it.attribute,
                                                it.type,
                                                it.value,
                                                it.slug,
                                                isProfileView = true,
                                                displayText = myBasicsValue[index]
                                            )
                                        )
                                        isTemp = true
                                        continue
                                    }

                                    // Check the title instead of the attribute
                                    if (it.title.equals(s)) {
                                        myBasics.add(
                                            MyBasics(
                                                id = it.id,
                                                title = myBasicsValue[index],
                                                isProfileView = true
                                            )
                                        )
                                    }
                                }
                            }

                            if (!isTemp) myBasics.add(
                                MyBasics(
                                    attribute = s,
                                    title = myBasicsValue[index],
                                    isProfileView = true,
                                    displayText = myBasicsValue[index]
                                )
                            )
                        }

                        binding.myBasicsList = ArrayList(myBasics)

                        // If any entry has an empty value, every row is built with isProfileView
                        // false; otherwise all are built with true.
                        if (viewModel.profileModel.data?.myThings?.any { it?.value.isNullOrEmpty() } == true) {
                            binding.myThingsModel = ArrayList(buildMyThings(viewModel.profileModel.data?.myThings?.filterNotNull(), false))
                        } else {
                            binding.myThingsModel = ArrayList(buildMyThings(viewModel.profileModel.data?.myThings?.filterNotNull(), true))
                        }

                        if (fromProfileCompilation == "true") {
                            scrollToCard(binding.editProfileScrollView, binding.cardMyBasic)
                        }

                        // Registered on each profile load; a listener set for the same key
                        // replaces the earlier one, so only one is active.
                        setFragmentResultListener("SLUG_ID", SlugResultListener(this) as (String, Bundle) -> Unit)
                    }

                    is GenerateMediaURLModel -> {
                        Logger2.debug("Response: genUrlForVideo $isUploadingVideo")

                        // The video branch uploads the file at videoPath to the returned URL and
                        // keeps the filename for setMedia. The image branch uploads the view
                        // model's imageFile and keeps the filename in profilePhotoName.
                        if (isUploadingVideo) {
                            videoPath?.let {
                                val file = File(it)
                                getViewModel().uploadMedia(file, data.data?.url ?: "")
                            }
                            videoFileName = data.data?.filename.toString()
                        } else {
                            val genUrl = data.data?.url
                            if (genUrl != null) {
                                getViewModel().imageFile.value?.let { imgFile ->
                                    getViewModel().uploadMedia(imgFile, genUrl)
                                }
                            }
                            profilePhotoName = data.data?.filename ?: ""
                        }
                    }

                    is ProfileVM.AwsImage -> {
                        // Only a successful video upload with a known file name sets the video.
                        // A failed video upload shows an error. Every image upload result sets
                        // the image using profilePhotoName.
                        if (data.isUploaded && isUploadingVideo) {
                            if (!videoFileName.isNullOrEmpty()) {
                                getViewModel().setMedia(videoUrl = videoFileName)
                            }
                        } else if (isUploadingVideo) {
                            isUploadingVideo = false
                            loadingDialog?.stopProgress()
                            loadingDialog?.hide()
                            hideLoading()
                            showErrorSnackbar(this@EditProfileViewFrag, getString(R.string.something_went_wrong_please_try_again))
                        } else {
                            getViewModel().setMedia(imageUrl = profilePhotoName)
                        }
                    }

                    is SetMediaModel -> {
                        getSecurePrefs()?.loginResponse?.data?.profilePhoto = data.data?.profilePhoto

                        Logger2.debug("Response: set media - ${data.data}")

                        // video
                        data.data?.media?.profileVideos?.map {
                            // The last video entry's id becomes the current removal id.
                            videoRemoveId = it?.id

                            if (isUploadingVideo) {
                                showSnackbar("Media Action Success!")

                                loadingDialog?.stopProgress()
                                loadingDialog?.hide()

                                binding.fmDelete.visibility = View.GONE
                            }
                        }
                        isUploadingVideo = false

                        // images
                        imgUrls.clear()
                        // Index 0 is the profile photo with the media base address in front, or
                        // null when there is none.
                        imgUrls.add(0, data.data?.profilePhoto?.let { "https://media.example/$it" })

                        // Gallery URLs that already begin with "http" are kept as they are; any
                        // other value gets the base address in front.
                        data.data?.media?.profileImages?.forEach { imgUrls.add(it?.url?.let { url -> if (url.startsWith("http")) url else "https://media.example/$url" }) }

                        Logger2.debug("image: mediaRes - $imgUrls")
                        Logger2.debug("image: size - ${imgUrls.size}")

                        imgHolders.clear()
                        // The profile photo holder goes first here even when its path is null.
                        imgHolders.add(0, ImgHolder(data.data?.profilePhoto, "profile_photo"))

                        data.data?.media?.profileImages?.forEach { imgHolders.add(ImgHolder(it?.url, it?.id)) }

                        updateImageAdapter(true)

                        hideLoading()

                        // false opens a blocking dialog with learn-more and OK buttons; true logs
                        // a profile-picture analytics event; a missing flag does neither.
                        val isSafeImg = data.meta?.safeImage
                        isSafeImg?.let {
                            if (!it) {
                                // Invalid Dialog!
                                MaterialDialog(requireContext(), ModalDialog).apply {
                                    cornerRadius(res = R.dimen._16dp)
                                    cancelOnTouchOutside(false)
                                    cancelable(false)

                                    customView(R.layout.invalid_image_dialog_layout)

                                    getCustomView().findViewById<CustomMaterialButton>(R.id.btn_learn_more)
                                        ?.setOnClickListener(LearnMoreClickListener(this@EditProfileViewFrag))
                                    getCustomView().findViewById<MaterialButton>(R.id.btn_ok)
                                        ?.setOnClickListener(DismissDialogClickListener(this))

                                    show()
                                }
                            } else {
                                myProfileAnalytics.tracker.track(AnalyticsEvent("profile_picture_added", null))
                            }
                        }
                        val profilePhoto =
                            getSecurePrefs()?.loginResponse?.data?.profilePhoto
                        // A safe image was accepted, but the stored profile photo is still empty,
                        // so the user is asked to add one.
                        if (profilePhoto.isNullOrEmpty() && data.meta?.safeImage == true) {
                            showNoProfilePicDialog()
                        }
                    }
                }
            }

            is UiState.Loading -> {
                // On a Loading state both the base loading view and the progress dialog are
                // hidden.
                hideLoading()

                loadingDialog?.hide()
            }
            else -> {}
        }
    }

    companion object {
        /** The fragment's binding, for the Java listeners that hold the fragment. */
        @JvmStatic
        fun getBinding(fragment: EditProfileViewFrag): ProfileDetailsBinding = fragment.binding

        /**
         * Adds the view's left and bottom to point, which it changes in place, and logs the parent
         * chain and coordinates. parent must be a ViewGroup, otherwise the cast throws.
         */
        @JvmStatic
        fun scrollToView(
            mainParent: ViewGroup, parent: ViewParent, view: View, point: Point
        ) {
            val parentGroup = parent as ViewGroup

            point.x += view.left
            point.y += view.bottom

            Logger2.debug("scrollToB: parentGroup - ${parentGroup.parent}")
            Logger2.debug("scrollToB: mainParent - ${mainParent.parent}")

            Logger2.debug("scrollToB: left - ${view.left}")
            Logger2.debug("scrollToB: top - ${view.top}")

            Logger2.debug("scrollToB: x - ${point.x}")
            Logger2.debug("scrollToB: y - ${point.y}")

            if (parentGroup == mainParent) {
                if (parentGroup == mainParent) {
                    return
                }

                scrollToView(mainParent, parentGroup.parent, parentGroup, point)
            }
        }

        /**
         * scrollToView only fills and logs point; the scroll itself targets card.top after a 500
         * ms delay. card.top is measured in the card's direct parent, so the target matches the
         * scroll offset only when that parent is the scroll view's content. For example, top 1200
         * gives a scroll to y 1200.
         */
        @JvmStatic
        fun scrollToCard(scrollView: ScrollView, card: MaterialCardView) {
            val point = Point()

            scrollToView(scrollView, card.parent, card, point)

            // Scroll once the layout has settled
            scrollView.postDelayed({
                scrollView.smoothScrollTo(0, card.top)
            }, 500L)
        }
    }
}
