/*
 * Shows the signed-in user's own profile. It loads the profile on every resume and turns a
 * successful response into a set of cards: an image slider, bio, interests, video, voice clip,
 * location, my things and my basics. Each card is hidden when its data is missing. One voice clip
 * plays through a MediaPlayer and one looping video through an ExoPlayer; togglePlayback stops
 * whichever is running so starting one medium silences the other. Playback flags live in the
 * shared ProfileVM for the layout to read. setupViews must run before any Success reaches
 * handleState, because the lateinit key lists and colors it fills are read there.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import android.content.Intent
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.list.BindingListAdapter
import analytics.MyProfileAnalytics
import app.ui3.ItemBinder
import com.pelbezo.R
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.MediaItem
import com.pelbezo.core.model.MyBasics
import com.pelbezo.core.model.MyThings
import com.pelbezo.presentation.base.BaseAct
import com.pelbezo.presentation.profile.view.ZoomImageAct
import com.pelbezo.presentation.profile.vm.ProfileVM
import app.databinding.ProfileSummaryBinding
import app.databinding.cardAudio
import app.databinding.cardBio
import app.databinding.cardInterest
import app.databinding.cardLocation
import app.databinding.cardMyBasic
import app.databinding.cardMyThings
import app.databinding.exoVideo
import app.databinding.exoVideoPlayer
import app.databinding.flSlider
import app.databinding.ivProfileImage
import app.databinding.profileSlider
import app.databinding.sliderIndecator
import dagger.hilt.android.AndroidEntryPoint
import pagination.DecorationFactory
import app.interests.GenericListAdapter
import logging.Logger2 as Logger
import app.profile.community.MyProfileToggleListener
import app.profile.community.PlayerEventLogger
import myprofile.ProgressTimer
import state.UiState
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ExoPlayer
import java.io.IOException
import javax.inject.Inject

/**
 * Is also the ItemBinder and click handler for its own layout; it is passed to the binding as the
 * prompt in setupViews.
 */
@AndroidEntryPoint
class MyProfileViewFrag : Hilt_MyProfileViewFrag<ProfileSummaryBinding, ProfileVM>(),
    ItemBinder {

    /**
     * Scoped to the activity, so the playback flags, myThingsIcons and viewProfileModel outlive
     * this fragment's view and are the same object for any fragment in that activity that also
     * asks for it this way.
     */
    override val viewModel: ProfileVM by activityViewModels()
    val LOG_TAG = "AudioRecordTest"
    /**
     * Non-null only from a play tap until releaseAudioPlayer or onStop; each play builds a new
     * player, because a released one cannot be reused.
     */
    var audioPlayer: MediaPlayer? = null
    var videoPlayer: ExoPlayer? = null
    /**
     * True whenever the video is not meant to play; it starts true, so the first video tap plays.
     * The icon3 tap and togglePlayback flip it, and each change is copied to the view model.
     */
    var isVideoPaused = true
    /**
     * Filled from the response's voice url in handleState and handed to setDataSource on the next
     * play tap.
     */
    var audioUrl: String? = null
    /**
     * The four lists below are read by index in handleState: entry i of a key list goes with entry
     * i of its value list, and for my things also with myThingsIcons[i].
     */
    lateinit var myBasicsKey: List<String>
    lateinit var myBasicsValue: List<String>
    lateinit var myThingsKey: List<String>
    lateinit var myThingsValue: List<String>
    /**
     * A new timer is started on each audio play; it is cancelled on stop, pause and view
     * destruction.
     */
    var progressTimer: CountDownTimer? = null
    /**
     * Chip colors from resources; each interest gets one picked at random.
     */
    lateinit var colorList: IntArray

    @Inject
    lateinit var myProfileAnalytics: MyProfileAnalytics

    override fun onDestroy() {
        // Observers of profileResponse tied to the parent fragment's view lifecycle are removed
        // before the fragment is destroyed. With no parent fragment or parent view, nothing is removed.
        parentFragment?.viewLifecycleOwnerLiveData?.value?.let {
            viewModel.profileResponse.removeObservers(it)
        }
        super.onDestroy()
    }

    override fun setupViews() {
        // These must be loaded here, before any response arrives, because handleState indexes into
        // them and they are lateinit.
        myBasicsKey = resources.getStringArray(R.array.array_my_basics_key).toList()
        myBasicsValue = resources.getStringArray(R.array.array_my_basics).toList()
        myThingsKey = resources.getStringArray(R.array.array_my_things_key).toList()
        myThingsValue = resources.getStringArray(R.array.array_my_things).toList()
        val decoration = DecorationFactory.create(
            requireContext(),
            R.dimen._1dp,
            R.color.light_gray,
            resources.getDrawable(R.drawable.divider_dotted)
        )
        binding.setDecoration(decoration)
        colorList = resources.getIntArray(R.array.chip)
        binding.setPrompt(this)
        // The icons go in at fixed positions 0 to 6 to match the order of array_my_things_key.
        // Because add inserts, a second call on the same view model pushes the older entries to 7
        // and up, and positions 0 to 6 still hold this set.
        viewModel.myThingsIcons.add(0, R.drawable.ic_relation_ship)
        viewModel.myThingsIcons.add(1, R.drawable.ic_food)
        viewModel.myThingsIcons.add(2, R.drawable.ic_drinking)
        viewModel.myThingsIcons.add(3, R.drawable.ic_smoking)
        viewModel.myThingsIcons.add(4, R.drawable.ic_pets)
        viewModel.myThingsIcons.add(5, R.drawable.ic_star_sign)
        viewModel.myThingsIcons.add(6, R.drawable.ic_community)
    }

    /**
     * Audio is checked first, so if both media were playing only the audio stops. Audio is
     * released and the stopped flag set; video is only paused, so a later play resumes it where it
     * left off.
     */
    fun togglePlayback() {
        if (audioPlayer?.isPlaying == true) {
            progressTimer?.cancel()
            releaseAudioPlayer()
            viewModel.isAudioStopped.set(true)
        } else if (videoPlayer?.isPlaying == true) {
            isVideoPaused = true
            videoPlayer?.playWhenReady = false
            viewModel.isVideoPaused.set(isVideoPaused)
        }
    }

    /**
     * Sets the stopped flag before releasing so the layout switches to its stopped state even when
     * no player exists.
     */
    fun releaseAudioPlayer() {
        viewModel.isAudioStopped.set(true)
        audioPlayer?.release()
        audioPlayer = null
    }

    /**
     * Lays out a vertical pager with a side indicator whose height is one share of icon4. For
     * example, icon4 at 400 px with 4 items gives a 100 px indicator, and selecting page 2 moves
     * it to a 200 px top margin. handleState always passes at least one item.
     */
    fun setupImageSlider(list: List<MediaItem?>) {
        binding.profileSlider.orientation = ViewPager2.ORIENTATION_VERTICAL
        // A long press opens ZoomImageAct with the item url in the "IMAGE" extra, using a
        // shared-element transition named "image".
        binding.profileSlider.adapter = BindingListAdapter(
            R.layout.row_slider,
            list.toMutableList(),
            variableId = 45,
            longClickHandler = { view, item, _ ->
                startActivity(
                    Intent(requireContext(), ZoomImageAct::class.java).putExtra("IMAGE", item?.url),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(),
                        view,
                        "image"
                    ).toBundle()
                )
            })
        val value =
            (binding.icon4.height / list.size)
        binding.sliderIndecator.layoutParams.height = value
        // With one item or fewer there is nothing to page through, so the slider frame is hidden.
        if ((list.size <= 1))
            binding.flSlider.visibility = View.GONE
        binding.profileSlider.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(p: Int) {
                // moves the indicator down to the selected page
                val indicator = binding.sliderIndecator
                val topMargin = value * p
                // The margin is only moved when the params support margins; requestLayout makes
                // the new top margin take effect.
                if (indicator.layoutParams is ViewGroup.MarginLayoutParams) {
                    (indicator.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, topMargin, 0, 0)
                    indicator.requestLayout()
                }
            }
        })
    }

    /**
     * Audio is stopped but not released here; release waits for onStop. isAudioStopped is left
     * unchanged; only isAudioPlaying is cleared.
     */
    override fun onPause() {
        super.onPause()
        progressTimer?.cancel()
        viewModel.isAudioPlaying.set(false)
        audioPlayer?.stop()
        videoPlayer?.playWhenReady = false
        videoPlayer?.stop()
    }

    /**
     * Refetches the profile on every resume using the logged-in user's id; the result comes back
     * through handleState. Without an id, no request is made.
     */
    override fun onResume() {
        super.onResume()
        appComponent?.loginResponse?.data?.id?.let {
            viewModel.getViewProfile(it)
        }
    }

    /**
     * The video player is released here because it is attached to exoVideoPlayer in the binding
     * being torn down. The audio player is only stopped; onStop releases it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressTimer?.cancel()
        viewModel.isAudioPlaying.set(false)
        audioPlayer?.stop()
        videoPlayer?.release()
        videoPlayer = null
    }

    /**
     * Keeps a surviving video player from starting on its own when the fragment becomes visible
     * again.
     */
    override fun onStart() {
        super.onStart()
        videoPlayer?.playWhenReady = false
        videoPlayer?.stop()
    }

    /**
     * Releases audio on every stop, so returning to the screen always needs a new play tap to
     * build a fresh player.
     */
    override fun onStop() {
        super.onStop()
        audioPlayer?.release()
        audioPlayer = null
    }

    override fun onClick(v: View) {
        // Each case compares the clicked view by identity against views from the current binding.
        when (v) {
            binding.icon2 -> activity?.onBackPressed()
            // Opens the editor in the same activity and adds it to the back stack, so back returns
            // here; onResume then reloads the edited profile.
            binding.editButton -> {
                (requireActivity() as BaseAct<*, *>).replaceFragment(
                    EditProfileViewFrag(),
                    addToBackStack = true,
                    true
                )
                myProfileAnalytics.logEvent("edit_profile_button_tap")
            }

            binding.icon1 -> {
                // Stops any playing video before audio starts. The progress timer starts before
                // the player is prepared. The clip is prepared off the main thread and starts in
                // the prepared listener. If prepare fails, the player stays assigned but silent,
                // and the stopped flag remains false.
                if (viewModel.isAudioStopped.get() == true) {
                    // Stops a playing video first so the two media never sound together.
                    togglePlayback()
                    progressTimer = ProgressTimer(this).start()
                    viewModel.isAudioStopped.set(false)
                    audioPlayer = MediaPlayer().apply {
                        try {
                            setDataSource(audioUrl)
                            setOnPreparedListener { it.start() }
                            // prepareAsync returns at once; playback starts only in the prepared
                            // listener set just above.
                            prepareAsync()
                        } catch (e: IOException) {
                            Logger.error("$LOG_TAG, prepare() failed - $e")
                        }
                    }
                    myProfileAnalytics.logEvent("play_audio_tap")
                } else {
                    // A tap while audio is active cancels the timer and releases the player, which
                    // also sets the stopped flag.
                    progressTimer?.cancel()
                    releaseAudioPlayer()
                }
            }

            binding.icon3 -> {
                Logger.debug("video: temp - $isVideoPaused")
                if (isVideoPaused) {
                    // The video is paused on this path, so this call can only stop audio.
                    togglePlayback()
                    isVideoPaused = false
                    videoPlayer?.playWhenReady = true
                    myProfileAnalytics.logEvent("play_video_tap")
                } else {
                    isVideoPaused = true
                    videoPlayer?.playWhenReady = false
                }
                // The view model flag always ends equal to isVideoPaused, whichever branch ran.
                viewModel.isVideoPaused.set(isVideoPaused)
            }
        }
    }

    /**
     * Only a Success carrying a GetViewProfileModel renders anything; any other Success data just
     * hides the loader. Loading shows it, Error hides it, and other states are ignored.
     */
    override fun handleState(state: UiState) {
        when (state) {
            is UiState.Success -> {
                when (val response = state.data) {
                    is GetViewProfileModel -> {
                        Logger.debug("Response: profileView ${response.data}")
                        binding.setProfile(response)
                        // Kept on the activity-scoped view model so it stays available after this
                        // view is gone.
                        viewModel.viewProfileModel = response
                        val profileResData = response.data
                        // Copies the fresh photo into the cached login data so later readers of
                        // appComponent see it.
                        appComponent?.loginResponse?.data?.profilePhoto =
                            profileResData?.profilePhoto
                        binding.tvUserName.visibility = View.VISIBLE

                        // setting the profile image
                        if (profileResData?.profilePhoto?.isEmpty() == true) {
                            binding.profileSlider.visibility = View.INVISIBLE
                            binding.ivProfileImage.visibility = View.VISIBLE
                        } else {
                            binding.ivProfileImage.visibility = View.GONE
                            binding.flSlider.visibility = View.VISIBLE
                            // The main photo is inserted at the front of the response's own
                            // gallery list, so it is the first page. For example, 3 gallery images
                            // give 4 pages.
                            val list = profileResData?.media?.profileImages
                            if (!list.isNullOrEmpty()) {
                                (list as MutableList<MediaItem?>).add(
                                    0,
                                    MediaItem(url = profileResData?.profilePhoto)
                                )
                                setupImageSlider(list)
                            } else {
                                setupImageSlider(
                                    list = mutableListOf(
                                        MediaItem(
                                            url = profileResData?.profilePhoto
                                        )
                                    )
                                )
                            }
                        }

                        // setting the about me
                        if (profileResData?.extra?.aboutMe == null) {
                            // Only a null aboutMe hides the card; an empty string still shows it
                            // with blank text.
                            binding.cardBio.visibility = View.GONE
                        } else {
                            binding.cardBio.visibility = View.VISIBLE
                            binding.text3.text = profileResData.extra?.aboutMe
                        }

                        // setting interests
                        if (profileResData?.interests?.size == 0) {
                            binding.cardInterest.visibility = View.GONE
                        } else {
                            binding.cardInterest.visibility = View.VISIBLE
                            val interests = profileResData?.interests?.let { ArrayList(it) }
                            interests?.forEach {
                                // Colors are drawn again on every reload, so chips can change
                                // color each time the screen resumes.
                                it?.interest?.color = colorList.asSequence().shuffled().firstOrNull()!!
                            }
                            // The inner interest objects, not their wrappers, are what go to
                            // setPhotos.
                            binding.setPhotos(interests?.map { it?.interest }?.let { ArrayList(it) })
                        }

                        // setting video
                        // shown only when some video has a url
                        if (profileResData?.media?.profileVideos?.all { it?.url.isNullOrEmpty() } == false) {
                            // Only the last video entry's url is played. If that entry has no url
                            // but an earlier one does, the card is shown and no new player is
                            // built.
                            binding.exoVideo.visibility = View.VISIBLE
                            videoPlayer?.addListener(PlayerEventLogger())
                            profileResData?.media?.profileVideos?.lastOrNull()?.url?.let { url ->
                                binding.exoVideoPlayer.apply {
                                    // Caps track selection at standard definition before the
                                    // player is built with it.
                                    val trackSelector = DefaultTrackSelector(requireContext())
                                    val parametersBuilder = trackSelector.buildUponParameters()
                                    parametersBuilder.setMaxVideoSizeSd()
                                    trackSelector.setParameters(parametersBuilder)
                                    val builder = ExoPlayer.Builder(requireContext())
                                    builder.setTrackSelector(trackSelector)
                                    // The player of an earlier reload is released before its replacement.
                                    videoPlayer?.release()
                                    videoPlayer = builder.build()
                                    // Attaches the new player to the view so frames render there.
                                    this.player = videoPlayer
                                    videoPlayer?.apply {
                                        val mediaSource = com.google.android.exoplayer2.MediaItem.fromUri(url)
                                        setMediaItem(mediaSource)
                                        prepare()
                                        volume = 50F
                                        // 2 is Player.REPEAT_MODE_ALL in ExoPlayer, so the clip
                                        // loops.
                                        repeatMode = 2
                                        // The player is prepared but held paused; it starts only
                                        // on the icon3 tap, since isVideoPaused is still true.
                                        playWhenReady = false
                                    }
                                }
                            }
                            binding.exoVideoPlayer.videoSurfaceView?.setOnClickListener(
                                MyProfileToggleListener(this@MyProfileViewFrag)
                            )
                        } else {
                            binding.exoVideo.visibility = View.GONE
                        }

                        // A voice url shows the card and resets the play button to its stopped
                        // state for the new clip.
                        if (!(profileResData?.media?.profileVoice?.voice).isNullOrEmpty()) {
                            binding.cardAudio.visibility = View.VISIBLE
                            viewModel.isAudioStopped.set(true)
                            val answer =
                                profileResData?.media?.profileVoice?.voiceAnswer
                            val voiceKeys = resources.getStringArray(R.array.array_voice_key)
                            var voiceData = ""
                            // The label is found by position: if the answer equals the third key,
                            // the third value is shown. With no match the text stays empty.
                            for ((index, key) in voiceKeys.withIndex()) {
                                if (answer == key) {
                                    voiceData = resources.getStringArray(R.array.array_voice_value)[index]
                                    break
                                }
                            }
                            binding.text2.text = voiceData
                            audioUrl = profileResData?.media?.profileVoice?.voice
                        } else {
                            binding.cardAudio.visibility = View.GONE
                        }

                        // setting the location
                        if (profileResData?.location?.name == null) {
                            binding.cardLocation.visibility = View.GONE
                        } else {
                            binding.cardLocation.visibility = View.VISIBLE
                        }

                        // setting My things
                        if (profileResData?.myThings?.all { it?.value.isNullOrEmpty() } == true) {
                            binding.cardMyThings.visibility = View.GONE
                        } else {
                            binding.cardMyThings.visibility = View.VISIBLE
                            val myThings = profileResData?.myThings
                            val tags = ArrayList<MyThings>()
                            // The output follows the order of myThingsKey, not the response.
                            // Attributes are matched case-sensitively, entries matching no key are
                            // dropped, and duplicates yield repeated tags. The icon and label come
                            // from the key's index.
                            myThingsKey.forEachIndexed { index, key ->
                                myThings?.filterNotNull()?.forEach {
                                    if (it.attribute.equals(key, ignoreCase = false)) {
                                        tags.add(
                                            MyThings(
                                                it.attribute, it.type,
                                                it.value, it.slug, viewModel.myThingsIcons[index],
                                                true, myThingsValue[index]
                                            )
                                        )
                                    }
                                }
                            }
                            binding.setTags(ArrayList(tags))
                        }

                        // setting My basics
                        if (profileResData?.myBasics?.all { it?.value.isNullOrEmpty() } == true) {
                            binding.cardMyBasic.visibility = View.GONE
                        } else {
                            binding.cardMyBasic.visibility = View.VISIBLE
                            val myBasics = profileResData?.myBasics
                            val basics = ArrayList<MyBasics>()
                            // An entry matching a key by attribute becomes a full basic whose
                            // value "personality" is turned into null. Otherwise, one matching by
                            // title becomes a bare entry with only its id, label and flag, and is
                            // added only when its value is non-empty.
                            myBasicsKey.forEachIndexed { index, key ->
                                myBasics?.filterNotNull()?.forEach {
                                    if (it.attribute.equals(key, ignoreCase = false)) {
                                        basics.add(
                                            MyBasics(
                                                it.attribute, it.type,
                                                if (it.value == "personality") null else it.value, it.slug,
                                                null, null, true, myBasicsValue[index]
                                            )
                                        )
                                    } else if (it.title.equals(key, ignoreCase = false)) {
                                        if (it.value?.isNotEmpty() == true) {
                                            basics.add(
                                                MyBasics(
                                                    null, null, null, null, it.id,
                                                    myBasicsValue[index], true
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            binding.setInterests(ArrayList(basics))
                        }

                        // Name visibility
                        if (response.data?.firstname.isNullOrEmpty()) {
                            binding.tvUserName.visibility = View.GONE
                        } else {
                            binding.tvUserName.visibility = View.VISIBLE
                        }
                    }
                }
                // Runs after every Success, whatever its data type.
                hideLoading()
            }

            is UiState.Loading -> showLoading()

            is UiState.Error -> hideLoading()

            else -> {}
        }
    }

    override fun bind(view: View, item: Any?, position: Int, adapter: GenericListAdapter<Any>?) {
        // No per-item binding is needed on this screen
    }

    /**
     * Calls getAppComponent on each access instead of caching the result.
     */
    @get:JvmName("appComponentPrefs") private val appComponent get() = getAppComponent()

    override fun hasLoadingState(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
