/*
 * Shows another member's profile and lets the viewer like, dislike, chat with, block, unblock,
 * report, unmatch or challenge them to a game. init reads which intent extra opened the screen and
 * asks DashboardVM for that profile. View-model replies come back through onUiState, which
 * branches on the response type either to fill the layout or to return a result to the opener and
 * close. The origin ids (matches, chat, swipe, likes list) are shared state: most actions pick
 * their target id and their result extras by testing these ids against the text "null" in a fixed
 * order. Voice notes play through a MediaPlayer and videos through an ExoPlayer, and both are
 * released in onPause and onDestroy.
 */
package com.pelbezo.presentation.dashboard.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbezo.R
import com.pelbezo.core.model.AddGameChallengeModel
import com.pelbezo.core.model.BlockUnblockModel
import com.pelbezo.core.model.CommonModel
import com.pelbezo.core.model.CreateChatResModel
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.MediaItem
import com.pelbezo.core.model.MyBasics
import com.pelbezo.core.model.MyThings
import com.pelbezo.core.model.ProfileModel
import com.pelbezo.core.model.ReportProfileMenuModel
import com.pelbezo.core.model.ReportProfileModel
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment
import com.pelbezo.presentation.dashboard.vm.DashboardVM

import java.io.IOException

import javax.inject.Inject


import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

import app.dashboard.ProfileBaseActivity
import app.dashboard.coroutines.UnmatchCoroutine
import app.dashboard.ProfilePlayerListener

import app.list.BindingListAdapter

import app.databinding.ButtonListBinding
import app.databinding.DashboardFragmentBinding2
import app.databinding.DialogButtonsBinding2
import app.databinding.DialogButtonsBinding3

import app.interests.GenericListAdapter
import app.dashboard.ProfileImageClickHandler
import app.ui3.AutoScrollKt
import android.os.Handler
import android.os.Looper

import logging.Logger2

import pagination.DecorationFactory
import recycler.RecyclerViewSetup

import com.pelbezo.remoteconfig.RemoteConfigProvider

import state.UiState

import swipeevents.SwipeDirection

import app.ui3.ItemBinder
import app.ui3.TooltipUtilsKt.showStatusTooltip

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

import com.google.android.exoplayer2.ExoPlayer

/**
 * Profile screen that implements ItemBinder with an empty bind. It keeps the origin ids, the
 * parsed string arrays, the loaded profile and both players that onUiState, onClick and the bottom
 * sheets share.
 */
class ProfileActivity : ProfileBaseActivity<DashboardFragmentBinding2, DashboardVM>(), ItemBinder {
    /**
     * Prefix used only in the log line written when preparing a voice note fails.
     */
    private val tag = "AudioRecordTest"
    private val showTopBar = true
    /**
     * Returns the constant true from showTopBar, so the base class is told that this screen uses a
     * loading state.
     */
    override fun needsLoadingState() = showTopBar
    /**
     * On Success the matching response is handled and the loader is then hidden. Loading shows the
     * loader, Error only hides it, and other states are ignored.
     */
    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                // The type of the response tells which request finished: profile load, like or
                // dislike, block or unblock, chat creation, report, or game challenge.
                when (val response = uiState.data) {
                    //  Response of Load Data
                    is LoginModel -> {
                        val loginModel = response

                        // A failed load (resCode other than 200) swaps the spinner for the title
                        // text only while containerPrimary is still hidden. An already visible
                        // profile therefore stays on screen.
                        if (loginModel.loginData.resCode != 200) {
                            if (!binding.containerPrimary.isVisible) {
                                binding.progressBar.visibility = View.GONE
                                binding.titleText.visibility = View.VISIBLE
                            }
                        } else {
                            // A 200 reply sets viewModel.isMatched before any field of the profile
                            // is filled in.
                            viewModel.isMatched.set(true)
                            val data = loginModel.loginData.data
                            if (data != null) {
                                // An empty profilePhoto swaps the pager for avatarImage. A null
                                // profilePhoto makes the ?.isEmpty() == true test false, so it
                                // goes to the pager branch.
                                if (data.profilePhoto?.isEmpty() == true) {
                                    binding.viewPager.visibility = View.INVISIBLE
                                    binding.avatarImage.visibility = View.VISIBLE
                                } else {
                                    // The main photo becomes page 0 and the extra profile images
                                    // follow in API order. For example, one photo plus two images
                                    // gives three pages.
                                    val mediaList = arrayListOf<MediaItem?>()
                                    binding.viewPager.visibility = View.VISIBLE
                                    binding.avatarImage.visibility = View.GONE
                                    mediaList.add(MediaItem(url = data.profilePhoto))
                                    data.media?.profileImages?.let { mediaItems ->
                                        if (mediaItems.isNotEmpty()) mediaList.addAll(mediaItems)
                                    }

                                    // Pager setup is posted to the root view's message queue
                                    // instead of running inside this callback.
                                    binding.root.post {
                                        setupAutoScroll(mediaList)
                                    }
                                }

                                // With no about text, both textFirst and textSecond are hidden;
                                // otherwise only textFirst receives the text.
                                data.extra?.aboutMe.let {
                                    if (it.isNullOrEmpty()) {
                                        binding.textSecond.visibility = View.GONE
                                        binding.textFirst.visibility = View.GONE
                                    } else {
                                        binding.textFirst.text = data.extra?.aboutMe
                                    }
                                }

                                // voiceUrl is set only when a voice note exists, and the
                                // imageFirst tap handler reads it later. Otherwise cardFirst is
                                // hidden.
                                data.media?.profileVoice?.voice.let {
                                    if (it.isNullOrEmpty()) {
                                        binding.cardFirst.visibility = View.GONE
                                    } else {
                                        voiceUrl = data.media?.profileVoice?.voice
                                    }
                                }

                                // This is an exact string match, so only "verified" shows
                                // iconFifth. init may already have shown it from the intent's
                                // verification extra.
                                if (loginModel.loginData.data?.flags?.verifiedStaus == "verified") binding.iconFifth.visibility = View.VISIBLE

                                // The status is compared in lower case, so "Online" and "ONLINE"
                                // both tint dividerView green and show frameBottom. "recent" tints
                                // it yellow, and anything else, including null, tints it gray.
                                if (loginModel.loginData.data?.flags?.onlineStatus?.lowercase() == "online") {
                                    binding.dividerView.backgroundTintList = ContextCompat.getColorStateList(this, R.color.green)
                                    binding.frameBottom.visibility = View.VISIBLE
                                } else if (loginModel.loginData.data?.flags?.onlineStatus?.lowercase() == "recent") {
                                    binding.dividerView.backgroundTintList = ContextCompat.getColorStateList(this, R.color.yellow_dark)
                                } else {
                                    binding.dividerView.backgroundTintList = ContextCompat.getColorStateList(this, R.color.gray_100)
                                }

                                // Each interest gets a random chip color, written onto the
                                // interest objects themselves. toMutableList copies only the list,
                                // not its items.
                                if (data.interests != null) {
                                    val interestList = data.interests?.toMutableList()
                                    interestList?.forEach { interestsItem ->
                                        interestsItem?.interest?.color = nextColor()
                                    }
                                    // Nulls are kept: a null interest item yields a null entry in
                                    // the banner list.
                                    binding.setBannerItems(interestList?.map { it?.interest }?.let { ArrayList(it) })
                                }
                                // all() on an empty list is true, so an empty myThings hides the
                                // section just as an all-blank one does. A null myThings fails the
                                // == true test and falls to the else branch.
                                if (data.myThings?.all { myThings -> myThings?.value.isNullOrEmpty() } == true) {
                                    binding.textFourth.visibility = View.GONE
                                    binding.recyclerThird.visibility = View.GONE
                                } else {
                                    // toMutableList shares the item objects, so the colors set
                                    // here are seen below when data.myThings is walked again.
                                    val myThingsList = data.myThings?.toMutableList()
                                    myThingsList?.forEach { myThings ->
                                        myThings?.color = nextColor()
                                    }
                                    val list = ArrayList<MyThings>()
                                    // The output follows myThingsKey order, not API order, and
                                    // items whose attribute matches no key are dropped. For
                                    // example, keys [a, b] with API items [b, a, c] give [a, b].
                                    myThingsKey.forEachIndexed { i, s ->
                                        data.myThings?.filterNotNull()?.forEach { myThings ->
                                            if (myThings.attribute.equals(s, false)) {
                                                // The key's index i picks the icon from
                                                // profileGameIcon, which init fills with seven
                                                // drawables. myThingsKey must therefore list its
                                                // keys in that same order and hold no more than
                                                // seven.
                                                list.add(
                                                    MyThings(
                                                        value = myThings.value,
                                                        icon = profileGameIcon[i],
                                                        color = myThings.color
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    binding.setTabItems(ArrayList(list))
                                }
                                // The same empty/blank rule as for myThings, tested on slug. An
                                // empty list or all-blank slugs hide textThird, layoutBottom and
                                // recyclerSecond.
                                if (data.myBasics?.all { myBasics -> myBasics?.slug.isNullOrEmpty() } == true) {
                                    binding.textThird.visibility = View.GONE
                                    binding.layoutBottom.visibility = View.GONE
                                    binding.recyclerSecond.visibility = View.GONE
                                } else {
                                    val list = ArrayList<MyBasics>()
                                    // Entries are built in myBasicsKey order, with the display
                                    // text taken from myBasicsValue at the same index, so the two
                                    // string arrays must stay aligned.
                                    myBasicsKey.forEachIndexed { i, s ->
                                        data.myBasics?.filterNotNull()?.forEach { myBasics ->
                                            when {
                                                // The case-sensitive attribute match is tried first.
                                                // The title is compared against the same key only
                                                // when the attribute does not match.
                                                myBasics.attribute.equals(s, false) -> {
                                                    list.add(MyBasics(attribute = myBasics.attribute, type = myBasics.type, value = myBasics.value, slug = myBasics.slug, isProfileView = true, displayText = myBasicsValue[i]))
                                                }
                                                //  Extra which is not shown in API + the require attribute from API
                                                myBasics.title.equals(s, false) -> list.add(MyBasics(id = myBasics.id, title = myBasicsValue[i], isProfileView = true))
                                            }
                                        }
                                    }
                                    binding.setCardItems(ArrayList(list))
                                }

                                // Null or empty video lists hide cardThird and its play icon
                                // iconSixth.
                                if (data.media?.profileVideos.isNullOrEmpty()) {
                                    binding.cardThird.visibility = View.GONE
                                    binding.iconSixth.visibility = View.GONE
                                } else {
                                    // Each pass overwrites videoUrl, so the last item's url wins,
                                    // even if it is null. For example, two videos leave the second
                                    // one's url.
                                    data.media?.profileVideos?.forEach {
                                        videoUrl = it?.url
                                    }
                                    // The player is built paused; playback starts only from the
                                    // iconSixth tap.
                                    initVideoPlayer(binding.playerView, videoUrl)
                                }

                                // Takes the first space-separated token of fullName, used later in
                                // the unhide snackbar. For example, "first last" gives "first".
                                userFName = loginModel.loginData.data?.fullName?.let {
                                    it.split(" ").toMutableList().first()
                                }
                                // This flag decides which overflow menu layoutStart inflates and
                                // what the back result reports to a chat caller.
                                viewModel.isBlock.set(data.flags?.isBlock)
                            }

                            // Kept for later steps: the match dialog, reporting from the blocked
                            // menu, the status tooltip, the game challenge and the like/dislike
                            // events.
                            loginResponse = loginModel.loginData
                            // A Gson round trip turns the profile into a generic map so it can be
                            // sent as event properties. A null profile sends an empty map.
                            val profileData: Map<String, Any?> = loginModel.loginData.data?.let {
                                Gson().fromJson<Map<String, Any?>>(Gson().toJson(it), object : TypeToken<Map<String, Any?>>() {}.type)
                            } ?: emptyMap()
                            analytics.tracker.track(AnalyticsEvent("profile_viewed", profileData))
                        }
                    }
                    is CommonModel -> {
                        Logger2.debug("Data: response - $matchesFromChatId")
                        // When there is no mutual match, the result returned to the opener is
                        // chosen by origin in the order matches, swipe, chat, then the likes list.
                        val commonModel = response
                        // A like that produced a mutual match shows the match dialog, built from
                        // the loaded profile, instead of returning a result at once.
                        if (commonModel.isLikeRes && commonModel.isMatched == true) {
                            val model = ProfileModel.UserDataItem(
                                id = loginResponse?.data?.id,
                                is_contact_verify = loginResponse?.data?.is_contact_verify ?: false,
                                isProfileVerified = loginResponse?.data?.flags?.verifiedStaus == "verified",
                                fullName = loginResponse?.data?.fullName,
                                gender = loginResponse?.data?.gender,
                                profilePhoto = loginResponse?.data?.profilePhoto,
                                media = loginResponse?.data?.media?.let { media ->
                                    ProfileModel.Media(
                                        profileImages = media.profileImages?.map { mediaItem ->
                                            ProfileModel.ProfileMediaItem(
                                                id = mediaItem?.id,
                                                url = mediaItem?.url
                                            )
                                        }
                                    )
                                }
                            )

                            // Once the dialog posts a result under the "MatchDialog" key, the
                            // listener below dismisses it and closes this screen.
                            MatchDialogFragment().apply {
                                userData = model
                                source = "ProfileActivity"
                                show(supportFragmentManager, "MatchDialog")
                            }.let { fragment ->
                                supportFragmentManager.setFragmentResultListener("MatchDialog", this) { _, _ ->
                                    fragment.dismiss()
                                    hideKeyboardAndFinish()
                                }
                            }
                        } else if (matchesFromChatId != "null") {
                            val returnIntent = Intent()
                            returnIntent.putExtra("com.yudiz.matches_from_chat", matchesFromChatId)
                            setResult(Activity.RESULT_OK, returnIntent)
                            onBackPressed()
                        } else if (swipeProfileId != "null") {
                            val returnIntent = Intent()
                            returnIntent.putExtra("data_to_swipe_profile", swipeProfileId)
                            // Swipe results also carry whether the profile is now liked, so the
                            // caller can tell a like from a dislike.
                            returnIntent.putExtra("is_profile_liked", isProfileLiked)
                            setResult(Activity.RESULT_OK, returnIntent)
                            onBackPressed()
                        } else if (chatProfileId != "null") {
                            val returnIntent = Intent()
                            returnIntent.putExtra("com.yudiz.profile_from_chat", chatProfileId)
                            // unmatchFromChat becomes true only after the unmatch sheet is
                            // confirmed.
                            returnIntent.putExtra("unmatch_from_chat", unmatchFromChat)
                            setResult(Activity.RESULT_OK, returnIntent)
                            // This branch finishes directly instead of calling onBackPressed,
                            // which would replace this result with the chat block flag.
                            hideKeyboardAndFinish()
                        } else {
                            val returnIntent = Intent()
                            returnIntent.putExtra("like_remove", likeRemoveId)
                            setResult(Activity.RESULT_OK, returnIntent)
                            // onBackPressed also logs profile_screen_back. It replaces a result
                            // only when chatProfileId is set, which cannot be the case in this
                            // branch.
                            onBackPressed()
                        }
                    }

                    is BlockUnblockModel -> {
                        // blockStatus tells which action sent the request: true from the block
                        // sheet, false from the unblock and hide paths.
                        if (blockStatus == true) {
                            viewModel.isBlock.set(true)
                        } else if (unblockPending == true) {
                            val msg = getString(R.string.profile_hiden_to, userFName)
                            showSuccessSnackbar(msg, null)
                            unblockPending = false
                        } else {
                            viewModel.isBlock.set(false)
                        }
                    }

                    //  When Chat room is Created
                    is CreateChatResModel -> {
                        if (response.meta?.message != null) {
                            // Only a reply whose meta message is non-null opens the chat. The new
                            // room is wrapped as a one-item GetChatRoom, and its first entry is
                            // handed to ChatActivity under the key "1".
                            val getChatRoom = GetChatRoom(listOf(response.data), null)
                            val bundle = Bundle()
                            bundle.putSerializable("1", getChatRoom.data?.first())
                            // The system match key is passed on only when the opener supplied it.
                            systemMatchUserKey?.let {
                                bundle.putString("system_match_user_key", it)
                            }
                            val intent = Intent(this, ChatActivity::class.java)
                            intent.putExtras(bundle)
                            response.data?.let {
                                val data = Gson().fromJson<Map<String, Any?>>(Gson().toJson(it), object : TypeToken<Map<String, Any?>?>() {}.type)
                                analytics.tracker.track(AnalyticsEvent("chat_room_created", data))
                            }

                            // Request code 10001 is checked in onActivityResult, which closes this
                            // screen when the chat returns any result data.
                            @Suppress("DEPRECATION")
                            startActivityForResult(intent, 10001)
                        }
                    }

                    //  Report User Api Response
                    is ReportProfileModel -> {
                        // After a report the screen closes with a result. The order here is swipe,
                        // matches, chat, then the likes list, unlike the like/dislike reply.
                        when {
                            swipeProfileId != "null" -> {
                                val returnIntent = Intent()
                                returnIntent.putExtra("data_to_swipe_profile", swipeProfileId)
                                setResult(Activity.RESULT_OK, returnIntent)
                                hideKeyboardAndFinish()
                            }
                            matchesFromChatId != "null" -> {
                                val returnIntent = Intent()
                                returnIntent.putExtra("com.yudiz.matches_from_chat", matchesFromChatId)
                                setResult(Activity.RESULT_OK, returnIntent)
                                hideKeyboardAndFinish()
                            }
                            chatProfileId != "null" -> {
                                val returnIntent = Intent()
                                returnIntent.putExtra("com.yudiz.profile_from_chat", chatProfileId)
                                setResult(Activity.RESULT_OK, returnIntent)
                                hideKeyboardAndFinish()
                            }
                            else -> {
                                val returnIntent = Intent()
                                returnIntent.putExtra("like_remove", likeRemoveId)
                                setResult(Activity.RESULT_OK, returnIntent)
                                hideKeyboardAndFinish()
                            }
                        }
                    }
                    is AddGameChallengeModel -> {
                        // Only resCode 200 shows the server message and logs the challenge; any
                        // other code just reaches hideLoading below.
                        if (response.resCode == 200) {
                            Toast.makeText(this, response.data?.message.orEmpty(), Toast.LENGTH_SHORT).show()
                            gameAnalytics.logChallengeAdded()
                        }
                    }
                }
                // Runs after every Success branch, including those that have already started
                // finishing the activity.
                hideLoading()
            }

            is UiState.Loading -> showLoading()

            is UiState.Error -> {
                hideLoading()
            }

            else -> {}
        }
    }

    /**
     * This screen reads and writes the view model's observable fields isBlock and audioPlaying
     * across several handlers.
     */
    override val viewModel: DashboardVM by viewModels()
    /**
     * Assigned by showReportSheet each time the sheet opens.
     */
    lateinit var menuAdapter: RecyclerViewSetup
    @JvmField
    val reportMenuItems = arrayListOf<ReportProfileMenuModel>()
    @JvmField
    var likeRemoveId: String? = null
    /**
     * Forwarded to ChatActivity when a chat room is created.
     */
    private var systemMatchUserKey: String? = null
    /**
     * Holds the text "null" when the screen was not opened from a chat, because init stores
     * toString() of a missing extra.
     */
    @JvmField
    var chatProfileId: String? = null
    /**
     * First name of the loaded profile, used in the unhide snackbar.
     */
    private var userFName: String? = null
    private var verificationStatus: String? = null
    /**
     * Which block action is in flight; the BlockUnblockModel branch reads it to decide the new
     * isBlock value.
     */
    var blockStatus: Boolean? = null
    @JvmField
    var unblockPending: Boolean? = null
    /**
     * Chip palette from R.array.chip, loaded in init; nextColor picks from it.
     */
    private lateinit var colorList: IntArray
    /**
     * The key arrays are matched against API attributes, and each display array must stay
     * index-aligned with its key array.
     */
    private lateinit var myBasicsKey: List<String>
    private lateinit var myBasicsValue: List<String>
    private lateinit var myThingsKey: List<String>
    private lateinit var myThingsValues: List<String>
    /**
     * Voice note URL, set only when the profile has one.
     */
    private var voiceUrl: String? = null
    /**
     * URL of the last profile video, used to rebuild the player after onPause released it.
     */
    private var videoUrl: String? = null
    @JvmField
    var swipeProfileId: String? = null
    @JvmField
    var matchesFromChatId: String? = null
    @JvmField
    var unmatchFromChat: Boolean = false
    /**
     * Starts from the intent extra and becomes true on a like tap. It is returned to the swipe
     * caller and, when already true in init, hides the like and dislike icons.
     */
    private var isProfileLiked = false

    @JvmField
    var loginResponse: LoginModel.LoginResModel? = null
    /**
     * Icons indexed like myThingsKey and filled in init.
     */
    private val profileGameIcon = arrayListOf<Int>()

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var remoteConfigProvider: RemoteConfigProvider

    /**
     * Reads the string arrays and origin extras, sends the profile request for the chosen origin,
     * and prepares the chip palette, pager, icons and interest layout.
     */
    override fun init() {
        myBasicsKey = resources.getStringArray(R.array.array_my_basics_key).toList()
        myBasicsValue = resources.getStringArray(R.array.array_my_basics).toList()
        myThingsKey = resources.getStringArray(R.array.array_my_things_key).toList()
        myThingsValues = resources.getStringArray(R.array.array_my_things).toList()

        // Dotted 1dp divider for the lists in the main layout.
        binding.setItemDecoration(DecorationFactory.create(this@ProfileActivity, R.dimen._1dp,
            R.color.light_gray,
            resources.getDrawable(R.drawable.divider_dotted)))

        val bundle: Bundle? = this.intent.extras
        likeRemoveId = bundle?.getString("com.yudiz.profile")
        // toString() turns a missing extra into the text "null", and the origin checks throughout
        // this class compare against that text.
        swipeProfileId = intent.getStringExtra("com.yudiz.profile_from_swipe").toString()
        isProfileLiked = intent.getBooleanExtra("is_profile_liked", false)
        chatProfileId = intent.getStringExtra("com.yudiz.profile_from_chat").toString()
        matchesFromChatId = intent.getStringExtra("com.yudiz.matches_from_chat").toString()
        Logger2.info("Data: profileFromMatches - $matchesFromChatId")
        verificationStatus = bundle?.getString("user_verifaction")

        // Read only when present, so systemMatchUserKey otherwise stays null and is not forwarded
        // to the chat.
        if (this.intent != null && this.intent.hasExtra("system_match_user_key")) systemMatchUserKey = this.intent.getStringExtra("system_match_user_key")

        // The origin decides which id is loaded and which actions are visible. Matches hides like
        // and dislike and shows cardSecond; chat hides all three; swipe hides like and dislike
        // only when already liked; otherwise the likes-list id is loaded.
        when {
            matchesFromChatId != "null" -> {
                viewModel.isLoadingShow.set(true)
                // orEmpty() sends an empty id if the field were null.
                viewModel.getProfile(matchesFromChatId.orEmpty())
                binding.imageSecond.visibility = View.GONE
                binding.iconThird.visibility = View.GONE
                binding.cardSecond.visibility = View.VISIBLE
            }
            chatProfileId != "null" -> {
                binding.imageSecond.visibility = View.GONE
                binding.iconThird.visibility = View.GONE
                binding.cardSecond.visibility = View.GONE
                // This branch does not set isLoadingShow, unlike the other three.
                chatProfileId?.let { viewModel.getProfile(it) }
            }
            swipeProfileId != "null" -> {
                if (isProfileLiked) {
                    binding.imageSecond.visibility = View.GONE
                    binding.iconThird.visibility = View.GONE
                }
                viewModel.isLoadingShow.set(true)
                viewModel.getProfile(swipeProfileId.orEmpty())
            }
            else -> {
                Logger2.debug("Data: apiCall - $likeRemoveId")
                viewModel.isLoadingShow.set(true)
                viewModel.getProfile(likeRemoveId.orEmpty())
            }
        }

        colorList = resources.getIntArray(R.array.chip)
        binding.setPagerAdapter(this)

        // Positions 0 to 6 must line up with the key order in array_my_things_key, which the
        // myThings loop uses as the index.
        profileGameIcon.apply {
            add(0, R.drawable.ic_relation_ship)
            add(1, R.drawable.ic_food)
            add(2, R.drawable.ic_drinking)
            add(3, R.drawable.ic_smoking)
            add(4, R.drawable.ic_pets)
            add(5, R.drawable.ic_star_sign)
            add(6, R.drawable.ic_community)
        }

        // The intent's verification extra can show the verified icon before the profile reply
        // arrives.
        if (verificationStatus == "verified") binding.iconFifth.visibility = View.VISIBLE

        // Interest chips wrap in rows from left to right.
        binding.recyclerFirst.layoutManager = FlexboxLayoutManager(this@ProfileActivity).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        // The challenge icon is visible only when remote config enables games.
        binding.iconFourth.isVisible = remoteConfigProvider.isGameEnabled()

    }

    /**
     * Voice-note player; it is non-null from the play tap until it is released.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Video player; it is null after onPause until initVideoPlayer runs again.
     */
    private var player: ExoPlayer? = null

    /**
     * Here audioPlaying true means idle. Releasing resets it to true, and the imageFirst tap
     * starts playback only while it is true.
     */
    private fun releaseMediaPlayer() {
        viewModel.audioPlaying.set(true)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Required by ItemBinder; this screen binds no items here.
     */
    override fun bind(view: View, any: Any?, i: Int, adapter: GenericListAdapter<Any>?) {
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            //////////////-----------Back listener---------
            binding.iconSecond -> {
                Logger2.debug("Data: onBack - ${viewModel.isBlock.get().toString()}")
                Logger2.debug("Data: onBack profileFromChat - $chatProfileId")
                if (chatProfileId != "null") {
                    val resultIntent = Intent()
                    resultIntent.putExtra("chat_screen_block_flag", viewModel.isBlock.get())
                    setResult(Activity.RESULT_OK, resultIntent)
                    analytics.logEvent("profile_screen_back")
                    hideKeyboardAndFinish()
                } else {
                    hideKeyboardAndFinish()
                }
            }
            //////////-------Dislike-----------
            binding.iconThird -> {
                Logger2.debug("Data: dislike $chatProfileId")
                // Marks the tapped icon as selected. The dislike target follows the order matches,
                // swipe, chat, then the likes list.
                binding.iconThird.isSelected = true

                when {
                    //  if Profile Data will come from Matches List
                    matchesFromChatId != "null" -> {
                        viewModel.addDislike(matchesFromChatId)
                        // The event name only gates sending; the profile fields come from
                        // loginResponse.
                        sendLikeDislikeEvent(matchesFromChatId.toString(), SwipeDirection.Left)
                    }
                    swipeProfileId != "null" -> {
                        viewModel.addDislike(swipeProfileId)
                        sendLikeDislikeEvent(swipeProfileId.toString(), SwipeDirection.Left)
                    }
                    chatProfileId != "null" -> {
                        viewModel.addDislike(chatProfileId)
                        sendLikeDislikeEvent(chatProfileId.toString(), SwipeDirection.Left)
                    }
                    else -> {
                        viewModel.addDislike(likeRemoveId)
                        sendLikeDislikeEvent(likeRemoveId.toString(), SwipeDirection.Left)
                    }
                }
            }
            ////////////-----------Like----------
            binding.imageSecond -> {
                Logger2.debug("Data: like $chatProfileId")
                // Same target order as dislike. isProfileLiked is set first so that a swipe result
                // reports the like.
                binding.imageSecond.isSelected = true
                isProfileLiked = true
                when {
                    //  if Profile Data will come from Matches List
                    matchesFromChatId != "null" -> {
                        viewModel.addNewLikes(matchesFromChatId)
                        sendLikeDislikeEvent(matchesFromChatId.toString(), SwipeDirection.Right)
                    }
                    swipeProfileId != "null" -> {
                        viewModel.addNewLikes(swipeProfileId)
                        sendLikeDislikeEvent(swipeProfileId.toString(), SwipeDirection.Right)
                    }
                    chatProfileId != "null" -> {
                        viewModel.addNewLikes(chatProfileId)
                        sendLikeDislikeEvent(chatProfileId.toString(), SwipeDirection.Right)
                    }
                    else -> {
                        viewModel.addNewLikes(likeRemoveId)
                        sendLikeDislikeEvent(likeRemoveId.toString(), SwipeDirection.Right)
                    }
                }
            }
            // A blocked profile gets the unblock/report menu. Otherwise matches and chat offer
            // unmatch, report and block, while swipe and the likes list offer report and block.
            binding.layoutStart -> {
                val popup = PopupMenu(this@ProfileActivity, view)
                if (viewModel.isBlock.get() == true) {
                    popup.menuInflater.inflate(R.menu.profile_home_report_menu, popup.menu)
                    popup.setOnMenuItemClickListener {
                        when (it?.itemId) {
                            R.id.unblock -> showHideSheet()
                            // The blocked menu reports the loaded profile's id rather than an
                            // origin id.
                            R.id.report -> showReportSheet(loginResponse?.data?.id)
                        }
                        true
                    }
                } else {
                    if (matchesFromChatId != "null") {
                        popup.menuInflater.inflate(R.menu.profile_matches_menu, popup.menu)
                        popup.setOnMenuItemClickListener {
                            when (it?.itemId) {
                                R.id.unmatch -> showUnmatchSheet()
                                R.id.report -> showReportSheet(matchesFromChatId)
                                R.id.block -> showBlockConfirmation()
                            }
                            true
                        }
                    } else if (chatProfileId != "null") {
                        popup.menuInflater.inflate(R.menu.profile_from_chat_menu, popup.menu)
                        popup.setOnMenuItemClickListener {
                            when (it?.itemId) {
                                R.id.unmatch -> showUnmatchSheet()
                                R.id.report -> showReportSheet(chatProfileId)
                                R.id.block -> showBlockConfirmation()
                            }
                            true
                        }
                    } else if (swipeProfileId != "null") {
                        popup.menuInflater.inflate(R.menu.profile_home_menu, popup.menu)
                        popup.setOnMenuItemClickListener {
                            when (it?.itemId) {
                                R.id.menu_reportProfile -> showReportSheet(swipeProfileId)
                                R.id.menu_block -> showBlockConfirmation()
                            }
                            true
                        }
                    } else {
                        popup.menuInflater.inflate(R.menu.profile_home_menu, popup.menu)
                        popup.setOnMenuItemClickListener {
                            when (it?.itemId) {
                                R.id.menu_reportProfile -> showReportSheet(likeRemoveId)
                                R.id.menu_block -> showBlockConfirmation()
                            }
                            true
                        }
                    }
                }
                popup.show()
                analytics.logEvent("menu_tap")
            }
            // Unblock button. The target follows the order chat, matches, swipe, then the likes
            // list; blockStatus false makes the reply clear the block flag.
            binding.actionButton -> {
                when {
                    chatProfileId != "null" -> {
                        chatProfileId?.let { viewModel.blockUnblockUser(it, "unblock") }
                        blockStatus = false
                    }

                    matchesFromChatId != "null" -> {
                        matchesFromChatId?.let { viewModel.blockUnblockUser(it, "unblock") }
                        blockStatus = false
                    }
                    swipeProfileId != "null" -> {
                        swipeProfileId?.let { viewModel.blockUnblockUser(it, "unblock") }
                        blockStatus = false
                    }
                    else -> {
                        likeRemoveId?.let { viewModel.blockUnblockUser(it, "unblock") }
                        blockStatus = false
                    }
                }
                // isBlock is cleared at once, before the reply arrives; the reply's else branch
                // sets it false again.
                viewModel.isBlock.set(false)
            }
            binding.imageFirst -> {
                // While idle, a tap builds a new player and streams voiceUrl; while playing, a tap
                // releases it.
                if (viewModel.audioPlaying.get() == true) {
                    viewModel.audioPlaying.set(false)
                    // setDataSource can throw IOException, in which case this player is released
                    // and the audio state is reset to idle.
                    mediaPlayer = MediaPlayer().apply {
                        try {
                            if (voiceUrl.isNullOrEmpty().not()) {
                                this.setAudioStreamType(AudioManager.STREAM_MUSIC)
                                voiceUrl?.let { this.setDataSource(it) }
                                this.prepareAsync()
                            }
                        } catch (e: IOException) {
                            Logger2.debug("$tag, prepare() failed - $e")
                            release()
                            releaseMediaPlayer()
                        }
                    }

                    // The prepared and completion callbacks are delivered through the main looper,
                    // so listeners attached right after prepareAsync are in place before they
                    // fire.
                    mediaPlayer?.setOnPreparedListener { it.start() }

                    mediaPlayer?.setOnCompletionListener {
                        // On completion the player is released and the state returns to idle, so
                        // the next tap plays again.
                        releaseMediaPlayer()
                    }
                } else {
                    releaseMediaPlayer()
                }
            }
            binding.cardSecond -> {
                // Sends a like for the matched id. A mutual-match reply opens the match dialog;
                // any other like reply takes the matches result path.
                matchesFromChatId?.let { viewModel.addNewLikes(it) }
                analytics.logEvent("chat_icon_tap")
            }

            binding.iconSixth -> {
                // Rebuilds the player if onPause released it, then toggles between play and pause.
                // Nothing happens when the profile has no video.
                videoUrl?.let { url ->
                    player?.let {
                    } ?: initVideoPlayer(binding.playerView, url)

                    if (player?.isPlaying == true) {
                        player?.playWhenReady = false
                        player?.playWhenReady = false
                    } else {
                        player?.playWhenReady = true
                        player?.playWhenReady = true
                    }
                    analytics.logEvent("play_video")
                }
            }
            binding.frameBottom -> {
                // The tooltip is offset upward by the frame's height plus 15 px. For example, a 40
                // px frame gives -55.
                showStatusTooltip(
                    view,
                    binding.containerPrimary,
                    loginResponse?.data?.flags?.onlineStatus,
                    -binding.frameBottom.measuredHeight - 15
                )
            }
            binding.iconFourth -> {
                // Asks for confirmation before challenging the loaded profile to a game; only Yes
                // sends the challenge.
                MaterialAlertDialogBuilder(this@ProfileActivity, R.style.rounded_corner_shape)
                    .setTitle(getString(R.string.txt_game_challenge))
                    .setMessage(getString(R.string.do_you_want_to_challenge_in_hi_hello_games, loginResponse?.data?.firstName))
                    .setIcon(R.drawable.baseline_play_game_filled_24)
                    .setPositiveButton(getString(R.string.txt_yes)) { _, _ -> sendGameChallenge() }
                    .setNegativeButton(getString(R.string.txt_no)) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with data from the chat opened under request 10001 closes this screen too.
        if (10001 == requestCode && null != data) {
            hideKeyboardAndFinish()
        }
    }

    /**
     * Bottom sheet listing the report reasons. Submit stays disabled until a row is tapped, then
     * sends the chosen reason with namePass through sendMessage. A ReportProfileModel reply closes
     * the screen.
     */
    fun showReportSheet(namePass: String?) {

        // The sheet layout is inflated without a parent and paired with its sheet so both can be
        // used below; the window background is made transparent.
        val dialog = BottomSheetDialog(this).let { sheet ->
            val sheetBinding = DataBindingUtil.inflate<ButtonListBinding>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.bsd_report_profile,
                null,
                false,
                null
            )
            sheet.setContentView(sheetBinding.root)
            sheet.window?.setBackgroundDrawableResource(R.color.transparent)
            Pair(sheet, sheetBinding)
        }

        val sheetBinding = dialog.second
        // Disabled until the click handler below records a selection.
        sheetBinding.button.isEnabled = false
        val reportMenuRecycler = sheetBinding.recyclerView
        val submitButton = sheetBinding.button

        // Clearing first keeps reopened sheets from stacking duplicate rows.
        reportMenuItems.clear()
        reportMenuItems.apply {
            resources.getStringArray(R.array.array_report_profile).forEachIndexed { _, name ->
                val item = ReportProfileMenuModel(name, false)
                add(item)
            }
        }
        // The click handler keeps a single selection. For example, tapping row 2 sets item 2
        // selected and clears the others, then enables submit.
        val adapter = BindingListAdapter(
            layoutId = R.layout.row_report_profile,
            items = reportMenuItems,
            // 33 is row_report_profile's item variable.
            variableId = 33,
            clickHandler = { _: View, _: ReportProfileMenuModel, position: Int ->
                reportMenuItems.forEachIndexed { index, item -> item.isSelected = index == position }
                submitButton.isEnabled = true
            }
        )
        val decoration = DecorationFactory.create(this@ProfileActivity, R.dimen._1dp, R.color.grey2,
            resources.getDrawable(R.drawable.divider_dotted))
        // Rebuilt on every opening and stored in menuAdapter.
        menuAdapter = RecyclerViewSetup(
            recyclerView = reportMenuRecycler,
            adapter = adapter,
            isHorizontal = false,
            itemDecoration = decoration
        )

        submitButton.setOnClickListener {
            // The reason is the selected row's text; namePass is the reported member's id.
            val reason = reportMenuItems.firstOrNull { it.isSelected }?.title
            // orEmpty() sends an empty reason if no row is selected.
            viewModel.sendMessage(null, reason.orEmpty(), namePass)
            dialog.first.dismiss()
        }

        dialog.first.show()
    }

    /**
     * Confirmation sheet for blocking. Yes sends the block request for the origin id and sets
     * blockStatus so the reply marks the profile blocked; No only closes the sheet.
     */
    fun showBlockConfirmation() {
        val dialog = BottomSheetDialog(this).let { sheet ->
            val sheetBinding = DataBindingUtil.inflate<DialogButtonsBinding3>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.block_user_confirmation,
                null,
                false,
                null
            )
            sheet.setContentView(sheetBinding.root)
            sheet.window?.setBackgroundDrawableResource(R.color.transparent)
            Pair(sheet, sheetBinding)
        }

        val binding = dialog.second

        Logger2.info(
            "Data: block confi - $chatProfileId"
        )

        binding.positiveButton.setOnClickListener {
            // Set before the request so that the BlockUnblockModel reply takes its blocked branch.
            blockStatus = true
            when {
                // Target order: chat, matches, swipe, then the likes list.
                chatProfileId != "null" -> chatProfileId?.let { viewModel.blockUnblockUser(it, "block") }
                matchesFromChatId != "null" -> matchesFromChatId?.let { viewModel.blockUnblockUser(it, "block") }
                swipeProfileId != "null" -> swipeProfileId?.let { viewModel.blockUnblockUser(it, "block") }
                else -> likeRemoveId?.let { viewModel.blockUnblockUser(it, "block") }
            }
            dialog.first.dismiss()
        }

        binding.negativeButton.setOnClickListener {
            dialog.first.dismiss()
        }

        dialog.first.show()
    }

    /**
     * Confirmation sheet for unmatching, reusing the bsd_logout layout with unmatch texts.
     */
    fun showUnmatchSheet() {
        val dialog = BottomSheetDialog(this).let { sheet ->
            val sheetBinding = DataBindingUtil.inflate<DialogButtonsBinding2>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.bsd_logout,
                null,
                false,
                null
            )
            sheet.setContentView(sheetBinding.root)
            sheet.window?.setBackgroundDrawableResource(R.color.transparent)
            Pair(sheet, sheetBinding)
        }

        val binding = dialog.second

        binding.messageView.text = getString(R.string.desc_are_you_sure_unmatch)
        binding.confirmButton.apply {
            text = getString(R.string.txt_unmatch)
        }.setOnClickListener {
            // Kept so that a later chat result carries unmatch_from_chat = true.
            unmatchFromChat = true
            // The unmatch item is inflated only for the matches and chat origins, so one of these
            // two holds a real id.
            val profileId = if (matchesFromChatId != "null") matchesFromChatId else chatProfileId
            // Runs UnmatchCoroutine through the view model with the chosen id.
            viewModel.launch(block = UnmatchCoroutine(viewModel, profileId.toString(), null))
            dialog.first.dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dialog.first.dismiss()
        }
        dialog.first.show()
    }

    /**
     * Confirmation sheet for unhiding a blocked profile, reusing the bsd_logout layout with yes/no
     * texts and a primary-colored confirm button.
     */
    fun showHideSheet() {
        val dialog = BottomSheetDialog(this).let { sheet ->
            val sheetBinding = DataBindingUtil.inflate<DialogButtonsBinding2>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.bsd_logout,
                null,
                false,
                null
            )
            sheet.setContentView(sheetBinding.root)
            sheet.window?.setBackgroundDrawableResource(R.color.transparent)
            Pair(sheet, sheetBinding)
        }
        val binding = dialog.second

        binding.messageView.text = getString(R.string.hide_confirmation)
        binding.confirmButton.apply {
            text = getString(R.string.txt_yes)
            backgroundTintList = ContextCompat.getColorStateList(this@ProfileActivity, R.color.colorPrimary)
        }.setOnClickListener {
            // Routes the reply to the snackbar branch of onUiState.
            unblockPending = true
            when {
                chatProfileId != "null" -> {
                    chatProfileId?.let { viewModel.blockUnblockUser(it, "unblock") }
                    blockStatus = false
                }

                matchesFromChatId != "null" -> {
                    matchesFromChatId?.let { viewModel.blockUnblockUser(it, "unblock") }
                    blockStatus = false
                }
                swipeProfileId != "null" -> {
                    swipeProfileId?.let {
                        viewModel.blockUnblockUser(it, "unblock")
                    }
                    blockStatus = false
                }
                else -> {
                    likeRemoveId?.let { viewModel.blockUnblockUser(it, "unblock") }
                    blockStatus = false
                }
            }
            // Clears the blocked state at once, before the reply.
            viewModel.isBlock.set(false)
            dialog.first.dismiss()
        }
        binding.cancelButton.apply {
            text = getString(R.string.txt_no)
        }.setOnClickListener {
            dialog.first.dismiss()
        }
        dialog.first.show()
    }

    // Picks a color from the chip palette in random order
    private fun nextColor(): Int {
        // Shuffles the whole palette on each call, so neighbouring chips can share a color. The
        // chip array must not be empty, since firstOrNull() would return null and !! would throw.
        return colorList.asSequence().shuffled().firstOrNull()!!
    }


    /**
     * Main-thread handler shared by the pager auto-scroll and the cleanup in onDestroy.
     */
    private val autoScrollHandler = Handler(Looper.getMainLooper())

    /**
     * Shows the profile photos (main photo first) in the pager with its dots, paging every 2.5 s;
     * a tap opens the photo zoomed.
     */
    private fun setupAutoScroll(mediaList: List<MediaItem?>) {
        // Rows are bound with R.layout.row_slider, and a tap is passed to
        // ProfileImageClickHandler.
        binding.viewPager.adapter = BindingListAdapter(R.layout.row_slider, mediaList.toMutableList(), variableId = 45,
            clickHandler = ProfileImageClickHandler(this) as (View, MediaItem?, Int) -> Unit)
        // The dots follow the pager's page count.
        binding.dotsIndicator.attachTo(binding.viewPager)
        // Pages advance every 2500 ms on autoScrollHandler.
        AutoScrollKt.startAutoScroll(binding.viewPager, autoScrollHandler, 2500L) { }
    }

    /** Challenges the viewed user to a game; the reply arrives as AddGameChallengeModel. */
    private fun sendGameChallenge() {
        // The loader is shown here because the AddGameChallengeModel reply hides it.
        showLoading()
        viewModel.addGameChallenge(loginResponse?.data?.id)
    }

    //  Video Player
    private fun initVideoPlayer(playerView: PlayerView, url: String?) {
        // Limits track selection to standard-definition video.
        val trackSelector = DefaultTrackSelector(this)
        val parametersBuilder = trackSelector.buildUponParameters()
        parametersBuilder.setMaxVideoSizeSd()
        trackSelector.setParameters(parametersBuilder.build())

        val playerBuilder = ExoPlayer.Builder(this)
        playerBuilder.setTrackSelector(trackSelector)

        // A new player replaces the field and is attached to the view.
        player = playerBuilder.build()
        playerView.player = player

        // A null url becomes an empty URI.
        val mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(url ?: "")
        player?.apply {
            setMediaItem(mediaItem)
            prepare()
            // Starts at half volume and stays paused until the iconSixth tap.
            volume = 0.5f
            playWhenReady = false
        }
        // Registered after prepare on the newly built player.
        player?.addListener(ProfilePlayerListener(this@ProfileActivity))
    }

    /**
     * Sends a like or dislike event only when the stored user id and name are non-blank. The
     * viewed profile's details come from loginResponse, so they are null until the profile has
     * loaded.
     */
    fun sendLikeDislikeEvent(name: String, direction: SwipeDirection) {
        val userId = prefs.loginResponse?.data?.id
        if (!userId.isNullOrBlank() && name.isNotBlank()) {
            if (direction == SwipeDirection.Right) {
                analytics.tracker.track(
                    AnalyticsEvent(
                        "like",
                        mapOf(
                            Pair("user", userId),
                            Pair("liked_profile", loginResponse?.data?.id),
                            Pair("screen_name", "profile_screen"),
                            Pair("fullName", loginResponse?.data?.fullName),
                            Pair("user_age", loginResponse?.data?.age),
                            Pair("gender", loginResponse?.data?.gender),
                            Pair("location", loginResponse?.data?.location?.name),
                        ),
                    )
                )
            } else {
                analytics.tracker.track(
                    AnalyticsEvent(
                        "dislike",
                        mapOf(
                            Pair("user", userId),
                            Pair("disliked_profile", loginResponse?.data?.id),
                            Pair("screen_name", "profile_screen"),
                            Pair("fullName", loginResponse?.data?.fullName),
                            Pair("user_age", loginResponse?.data?.age),
                            Pair("gender", loginResponse?.data?.gender),
                            Pair("location", loginResponse?.data?.location?.name),
                        ),
                    )
                )
            }
        }
    }

    /**
     * Leaving the screen stops both players. player is nulled so that the iconSixth tap rebuilds
     * it.
     */
    override fun onPause() {
        super.onPause()
        viewModel.audioPlaying.set(true)
        releaseMediaPlayer()
        player?.release()
        player = null
    }

    /**
     * A chat caller receives the current block flag on every back navigation, which replaces any
     * result set earlier.
     */
    override fun onBackPressed() {
        if (chatProfileId != "null") {
            val returnIntent = Intent()
            returnIntent.putExtra("chat_screen_block_flag", viewModel.isBlock.get())
            setResult(Activity.RESULT_OK, returnIntent)
        }
        analytics.logEvent("profile_screen_back")
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the photo pager's auto-scroll so its runnable does not outlive the screen.
        autoScrollHandler.removeCallbacksAndMessages(null)
        // Releases the players again, which does nothing when onPause already released them.
        releaseMediaPlayer()
        player?.release()
    }

    override fun onStatusChanged(response: Int, gameId: String) {
        // Passes the game status change and its game id on to the view model.
        viewModel.sendPlayGameRequest(response, gameId)
    }

    companion object {
        const val ZERO = 0
    }

}
