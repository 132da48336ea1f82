/*
 * Hosts the main signed-in screen: a bottom navigation bar over a ViewPager2 of five fragments,
 * plus the dialogs, badges and walkthrough laid on top of them. init must run first. It checks for
 * app updates, fills the fragments list before the pager adapter reads it, applies notification
 * deep links, and watches the view model's walkthrough flag. The fragments list index is the pager
 * page index, and back handling, payment callbacks and onEvent all rely on that order. Other
 * screens report back through onActivityResult, which forwards results to the matching fragment.
 * EventBus events arrive between onStart and onDestroy.
 */
package com.pelbezo.presentation.dashboard.view

import app.databinding.*
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.pelbezo.R
import com.pelbezo.core.model.GameAcceptRejectModel
import com.pelbezo.core.model.NewMatchModel
import com.pelbezo.core.model.UpdateGameStatusModel
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment
import com.pelbezo.presentation.dashboard.view.fragment.games.GameEntryFragment
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.effet.RippleEffect
import com.takusemba.spotlight.shape.Circle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.interests.FragmentListAdapter
import app.dashboard.DashboardBaseActivity
import app.dashboard.DashboardFcmTokenListener
import app.dashboard.SpotlightListener
import app.dashboard.NavigationItemListener
import app.dashboard.CounterClickListener
import app.dashboard.WalkthroughItemEightStep
import app.dashboard.WalkthroughLikeStep
import app.dashboard.WalkthroughSwipeLeftStep
import app.dashboard.WalkthroughLikedStep
import app.dashboard.WalkthroughDontLikeStep
import app.dashboard.WalkthroughVerificationStep
import app.dashboard.WalkthroughProfilePicStep
import app.dashboard.WalkthroughLikesTabStep
import app.dashboard.WalkthroughChatTabStep
import app.dashboard.MenuVisibilityController
import app.dashboard.DashboardClickListener
import app.dashboard.DashboardMyProfileClickListener
import app.dashboard.InvalidImageDismissListener
import app.dashboard.NoProfilePhotoDismissListener
import app.dashboard.DashboardLayoutRunnable
import app.dashboard.WalkthroughSkipClickListener

import app.base.AppUpdateInfoHandler
import analytics.DashboardAnalytics
import com.pelbezo.remoteconfig.RemoteConfigProvider
import app.util2.IntBoolPair
import app.util2.ImageLoaderUtils
import app.listeners.ActionClickListener
import logging.Logger2
import state.UiState
import swipeevents.SwipeDirection

import app.databinding.MainActivityBinding

/**
 * Implements Razorpay's PaymentResultWithDataListener, so payment outcomes arrive here and are
 * routed by whichever pager page is current.
 */
class DashboardAct : DashboardBaseActivity<MainActivityBinding, DashboardVM>(), PaymentResultWithDataListener {
    /**
     * Returns the private isEnabled field, which is fixed at true.
     */
    override fun needsLoadingState() = isEnabled
    /**
     * Filled in init as home (0), search (1), game entry (2), likes (3) and chat (4); each index
     * is also the pager page that shows that fragment.
     */
    val fragments = ArrayList<Fragment>()
    override val viewModel: DashboardVM by viewModels()
    private val isEnabled: Boolean = true
    /**
     * showWalkthrough appends targets here, and Spotlight plays them in the order they were added.
     */
    val spotlightTargets = ArrayList<Target>()
    /**
     * Assigned only by showWalkthrough; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var spotlight: Spotlight
    @JvmField
    var hasPendingState = false


    /**
     * Clears the likes badge first. Then, only when pendingChallengeId is non-null, sends status 0
     * for that challenge through the view model.
     */
    override fun onGameChallengeExit() {
        findViewById<BottomNavigationView>(R.id.bottom_nav)!!.removeBadge(R.id.menu_likes)
        pendingChallengeId?.let {
            viewModel.updateGameStatus(0, it)
        }
    }

    /**
     * Only a successful NewMatchModel changes anything here. Every other state falls through to
     * the empty else branch.
     */
    override fun onUiState(uiState: UiState) {

        when (uiState) {
            is UiState.Success -> when (val response = uiState.data) {
                is NewMatchModel -> {
                    // onResume reads this flag to decide whether to run updateProfilePhotoDialog
                    // again.
                    hasNewMatch = true
                    // A null or zero total removes the chat badge instead of showing it; see
                    // updateChatBadge.
                    updateChatBadge(response.meta?.total)
                }
                is GameAcceptRejectModel -> {
                }
                is UpdateGameStatusModel -> {
                    response.resCode?.let {

                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Forwards the status and game id unchanged to the view model's play-game request.
     */
    override fun onStatusChanged(status: Int, gameID: String) {
        viewModel.sendPlayGameRequest(status, gameID)
    }

    /**
     * Builds up to ten spotlight steps over the dummy walkthrough layout and the bottom bar, then
     * starts them. Each step gets its own inflated overlay. The two CardView arguments are only
     * checked for null, which decides whether the like and dislike steps are added; the anchors
     * always come from binding.dummyLayout. Circle sizes are read from measured widths and
     * heights, so a call made before layout gives zero-radius circles.
     */
    fun showWalkthrough(
        view: CardView?,
        view1: CardView?,
    ) {
        val first = FrameLayout(this)
        // Inflating with a root attaches the layout and returns that root, so frame is the same
        // FrameLayout later searched for buttons. Inside apply, isEnabled is the View's property,
        // not the activity's field, so this disables the overlay view.
        layoutInflater.inflate(
            R.layout.row_walkthrough_spotlight,
            first
        ).apply { isEnabled = false }.let { frame ->
            if (view != null) {
                val target1 = Target.Builder().apply {
                    setAnchor(binding.dummyLayout.ivLikedUser)
                    // Fixed 110px circle. The ripple grows from radius 100 to 200 in a colour with
                    // alpha 30 out of 255.
                    setShape(Circle(110f))
                    setOverlay(frame)
                    setEffect(RippleEffect(100f, 200f, Color.argb(30, 124, 255, 90)))
                    setOnTargetListener(WalkthroughLikeStep(frame, this@DashboardAct))
                }.build()
                spotlightTargets.add(target1)
            }
        }


        val second = FrameLayout(this)
        layoutInflater.inflate(
            R.layout.row_walkthrough_spotlight,
            second
        ).let { frame ->
            if (view1 != null) {
                val target1 = Target.Builder().apply {
                    setAnchor(binding.dummyLayout.ivDislikedUser)
                    setShape(Circle(110f))
                    setOverlay(frame)
                    setEffect(RippleEffect(100f, 200f, Color.argb(30, 124, 255, 90)))
                    setOnTargetListener(WalkthroughDontLikeStep(frame, this@DashboardAct))
                }.build()
                // If view1 is null this step is skipped, and the dislike overlay is never shown
                // even though its buttons are still wired below.
                spotlightTargets.add(target1)
            }
        }


        val third = FrameLayout(this)
        layoutInflater.inflate(
            R.layout.row_walkthrough_spotlight,
            third
        ).let { frame ->
            val target = Target.Builder().apply {
                setAnchor(binding.dummyLayout.feedMediaViewPager)
                // The radius is a third of the pager's width; for example, a 900px-wide image
                // gives a 300px circle.
                setShape(Circle(binding.dummyLayout.feedMediaViewPager.width / 3f))
                setOverlay(frame)
                setOnTargetListener(WalkthroughSwipeLeftStep(frame, this@DashboardAct))
            }.build()
            spotlightTargets.add(target)
        }

        val fourth = FrameLayout(this)
        layoutInflater.inflate(R.layout.row_walkthrough_spotlight, fourth)
            .let { frame ->
                val target = Target.Builder().apply {
                    // Same anchor and shape as the previous step, so two steps in a row highlight
                    // the same image with different overlay listeners.
                    setAnchor(binding.dummyLayout.feedMediaViewPager)
                    setShape(Circle(binding.dummyLayout.feedMediaViewPager.width / 3f))
                    setOverlay(frame)
                    setOnTargetListener(WalkthroughLikedStep(frame, this@DashboardAct))
                }.build()
                spotlightTargets.add(target)
            }

        val verification = FrameLayout(this)
        layoutInflater.inflate(R.layout.row_walkthrough_spotlight, verification).let { frame ->
            val target = Target.Builder().apply {
                setAnchor(binding.dummyLayout.ivVerify)
                // Half the height makes the circle span the view's height; a 48px icon gives a
                // 24px radius.
                setShape(Circle(binding.dummyLayout.ivVerify.height / 2f))
                setEffect(RippleEffect(100f, 200f, Color.argb(30, 124, 255, 90)))
                setOverlay(frame)
                setOnTargetListener(WalkthroughVerificationStep(frame))
            }.build()
            spotlightTargets.add(target)
        }

        val sixth = FrameLayout(this)
        layoutInflater.inflate(R.layout.row_walkthrough_spotlight, sixth).let { frame ->
            val target = Target.Builder().apply {

                setAnchor(binding.dummyLayout.ivProfilePic)
                setEffect(RippleEffect(80f, 120f, Color.argb(30, 124, 255, 90)))
                setShape(Circle(binding.dummyLayout.ivProfilePic.height / 2f))
                setOverlay(frame)
                setOnTargetListener(WalkthroughProfilePicStep(frame))
            }.build()
            spotlightTargets.add(target)
        }

        val seven = FrameLayout(this)
        layoutInflater.inflate(R.layout.row_walkthrough_spotlight, seven).let { frame ->
            val target = Target.Builder().apply {

                setAnchor(binding.dummyLayout.ivOptionMenu)
                setShape(Circle(binding.dummyLayout.ivOptionMenu.height / 2f))
                setEffect(RippleEffect(80f, 120f, Color.argb(30, 124, 255, 90)))
                setOverlay(frame)
                setOnTargetListener(MenuVisibilityController(frame))
            }.build()
            spotlightTargets.add(target)
        }

        // The bar's item views are found by their menu item ids; the !! throws if the bar has no
        // view with that id.
        val menuButtons: View = binding.bottomNav.findViewById<View>(R.id.menu_search)!!
        val eight = FrameLayout(this)
        layoutInflater.inflate(R.layout.row_walkthrough_spotlight, eight).let { frame ->
            val target = Target.Builder().apply {
                setAnchor(menuButtons)
                setShape(Circle(menuButtons.height / 2f))
                setEffect(RippleEffect(80f, 120f, Color.argb(30, 124, 255, 90)))
                setOverlay(frame)
                setOnTargetListener(WalkthroughItemEightStep(frame))
            }.build()
            spotlightTargets.add(target)
        }

        val menuGame: View = binding.bottomNav.findViewById<View>(R.id.menu_likes)!!
        val nine = FrameLayout(this)
        layoutInflater.inflate(R.layout.row_walkthrough_spotlight, nine).let { frame ->
            val target = Target.Builder().apply {
                setAnchor(menuGame)
                setShape(Circle(menuGame.height / 2f))
                setEffect(RippleEffect(80f, 120f, Color.argb(30, 124, 255, 90)))
                setOverlay(frame)
                setOnTargetListener(WalkthroughLikesTabStep(frame, this@DashboardAct))
            }.build()
            spotlightTargets.add(target)
        }


        val menuChat: View = binding.bottomNav.findViewById<View>(R.id.menu_chat)!!
        val ten = FrameLayout(this)
        layoutInflater.inflate(R.layout.row_walkthrough_spotlight, ten).let { frame ->
            val target = Target.Builder().apply {
                setAnchor(menuChat)
                setShape(Circle(menuGame.height / 2f))
                setEffect(RippleEffect(80f, 120f, Color.argb(30, 124, 255, 90)))
                setOverlay(frame)
                setOnTargetListener(WalkthroughChatTabStep(frame, this@DashboardAct))
            }.build()
            spotlightTargets.add(target)
        }


        // Steps animate in over 1000ms with a decelerating curve, and SpotlightListener receives
        // the start and end events.
        spotlight = Spotlight.Builder(this).apply {
            setTargets(spotlightTargets)
            setDuration(1000L)
            setBackgroundColorRes(R.color.spotlightBackground)
            setAnimation(DecelerateInterpolator(2f))
            setOnSpotlightListener(SpotlightListener(this@DashboardAct))
        }.build()
        spotlight.start()

        // One shared "next" listener and one shared "skip" listener serve every overlay.
        val nextButtonClickListener = CounterClickListener(this)
        val skipPointerClickListener = WalkthroughSkipClickListener(this)

        first.findViewById<View>(R.id.iv_next_one)!!.setOnClickListener(nextButtonClickListener)
        second.findViewById<View>(R.id.iv_next_two)!!.setOnClickListener(nextButtonClickListener)
        third.findViewById<View>(R.id.iv_next_four)!!.setOnClickListener(nextButtonClickListener)
        fourth.findViewById<View>(R.id.iv_next_five)!!.setOnClickListener(nextButtonClickListener)
        verification.findViewById<View>(R.id.iv_next_verification)!!.setOnClickListener(nextButtonClickListener)
        sixth.findViewById<View>(R.id.iv_next_six)!!.setOnClickListener(nextButtonClickListener)
        seven.findViewById<View>(R.id.iv_next_seven)!!.setOnClickListener(nextButtonClickListener)
        // The last three overlays reuse the same button id, but each lookup searches only its own
        // inflated copy, so the three buttons stay distinct.
        eight.findViewById<View>(R.id.wk_item_8)!!.setOnClickListener(nextButtonClickListener)
        nine.findViewById<View>(R.id.wk_item_8)!!.setOnClickListener(nextButtonClickListener)
        ten.findViewById<View>(R.id.wk_item_8)!!.setOnClickListener(nextButtonClickListener)
        // Only the like, dislike and verification overlays get a skip button; the others can only
        // be advanced.
        first.findViewById<View>(R.id.iv_skip_one)!!.setOnClickListener(skipPointerClickListener)
        second.findViewById<View>(R.id.iv_skip_two)!!.setOnClickListener(skipPointerClickListener)
        verification.findViewById<View>(R.id.iv_skip_verification)!!.setOnClickListener(skipPointerClickListener)


    }

    /**
     * Set only in onUiState when a new match arrives; this file never resets it.
     */
    var hasNewMatch = false

    /**
     * Set by the home feed once its first page of profiles is shown.
     */
    var isFeedLoaded = false

    lateinit var dashBoardAnalytics: DashboardAnalytics

    /**
     * init calls this provider directly, so it must be assigned before init runs.
     */
    lateinit var remoteConfigProvider: RemoteConfigProvider

    /**
     * Keeps the instance created in init so payment and notification callbacks can reach it
     * without searching the fragment manager.
     */
    var homeFeedFragment: HomeFeedFrag? = null

    var likeFragment: LikeFragment? = null

    /**
     * Shows the likes badge, then dismisses and drops any dialog the likes fragment holds, so the
     * fragment must build a new one next time.
     */
    override fun onNotificationReceived() {
        updateLikesBadge(1)
        likeFragment?.let {
            it.dialog?.dismiss()
            it.dialog = null
        }
    }

    /**
     * Null means no dialog has been built yet. The else branch of updateProfilePhotoDialog
     * dismisses it and sets it back to null.
     */
    var noProfilePhotoDialog: MaterialDialog? = null

    /**
     * Acts only for a logged-in user whose login data has a null or empty photo. It tries the
     * removed-image dialog first. If that dialog now exists, the no-photo dialog is not built. For
     * example, with safe_image false, invalidImageDialog becomes non-null, noProfilePhotoDialog
     * stays null, and the safe call below yields null rather than false, so nothing more is shown.
     * When a photo exists, both dialogs are dismissed and cleared.
     */
    fun updateProfilePhotoDialog() {
        if (prefs.loginResponse?.data?.profilePhoto.isNullOrEmpty() && prefs.isLoggedIn) {
            showInvalidImageDialog()
            if (noProfilePhotoDialog == null && !prefs.isPaymentOpen && invalidImageDialog == null) {
                noProfilePhotoDialog = MaterialDialog(this, ModalDialog).apply {
                    cornerRadius(res = R.dimen._16dp)
                    // Not cancelable and not closable by an outside touch, so only the add-photo
                    // button or code can close it.
                    cancelable(false)
                    setCanceledOnTouchOutside(false)
                    customView(R.layout.no_profile_pic_layout)
                    getCustomView().findViewById<MaterialButton>(R.id.btn_add_photo)!!
                        .setOnClickListener(ActionClickListener(this@DashboardAct, 1))
                    setOnDismissListener(NoProfilePhotoDismissListener(this@DashboardAct))
                }
            }
            if (noProfilePhotoDialog?.isShowing == false)
                noProfilePhotoDialog?.show()
        } else {
            if (invalidImageDialog != null) {
                invalidImageDialog?.dismiss()
                invalidImageDialog = null
            }
            if (noProfilePhotoDialog != null) {
                noProfilePhotoDialog?.dismiss()
                noProfilePhotoDialog = null
            }
        }
    }

    /**
     * Non-null while the removed-image dialog exists. While it is set, updateProfilePhotoDialog
     * will not build the no-photo dialog.
     */
    var invalidImageDialog: MaterialDialog? = null

    /**
     * Created in init and null until then, so the install listener and onActivityResult reach it
     * through safe calls.
     */
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Completes a flexible update once Play has downloaded it.
     */
    val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager?.completeUpdate()
        }
    }

    /**
     * The order matters. Fragments must be in the list before the pager adapter and offscreen
     * limit read it, and the deep-link branches below rely on the pager already having its
     * adapter.
     */
    public override fun init() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val updateInfoTask = appUpdateManager?.appUpdateInfo
        updateInfoTask?.addOnSuccessListener(AppUpdateInfoHandler(this))
        // A failed update-info query is ignored and init carries on.
        updateInfoTask?.addOnFailureListener { }

        val updateDetails = remoteConfigProvider.getUpdateDetails()
        // Opens the update screen when the remote version code is above 101065; for example,
        // 101066 opens it and 101065 does not. init still finishes underneath.
        if (updateDetails != null && updateDetails.currentAppVersionCode > 101065) {
            val intent = Intent(this, AppUpdateAvailableActivity::class.java)
            startActivity(intent)
        }


        fragments.apply {
            add(HomeFeedFrag().also { homeFeedFragment = it })
            add(SearchFragment())
            add(GameEntryFragment())
            add(LikeFragment().also { likeFragment = it })
            add(ChatFragment())
        }

        binding.bottomNav.apply {
            // A null tint list lets each icon keep its own drawable colours instead of the bar's
            // tint.
            itemIconTintList = null
            setOnItemSelectedListener(NavigationItemListener(this@DashboardAct))
            if (remoteConfigProvider.isGameEnabled()) {
                menu.findItem(R.id.menu_game).isVisible = true
            } else {
                menu.findItem(R.id.menu_game).isVisible = false
            }
        }

        binding.viewPager.apply {
            // Swiping is turned off, so pages change only through setCurrentItem or the navigation
            // listener. Keeping all five pages offscreen preserves each fragment's state across
            // tab switches.
            isUserInputEnabled = false
            offscreenPageLimit = fragments.size
            adapter = FragmentListAdapter(this@DashboardAct, fragments)
            setPageTransformer(null)

        }

        // The default is true, so a missing key is also written as false; afterwards the key
        // always reads false.
        if (prefs.securePrefs.getBoolean("socket_connection", true)) {
            with(prefs.editor) {
                putBoolean("socket_connection", false)
                apply()
            }
        }


        intent?.getBundleExtra("notification_intent")?.apply {
            // A missing type becomes the string "null", which matches no branch. Each branch below
            // sets both the bar selection and the pager page, which stay in step with the
            // fragments order.
            when (get("type").toString()) {
                "swipe-alert" -> {

                    findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.menu_home
                    findViewById<ViewPager2>(R.id.view_pager)!!.apply {
                        setCurrentItem(HOME_TAB_INDEX)
                    }
                }
                "profile-like" -> {

                    findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.menu_likes
                    findViewById<ViewPager2>(R.id.view_pager)!!.apply {
                        // Page 3 is the LikeFragment in the fragments list.
                        setCurrentItem(3)
                    }
                }
                "profile-match" -> {

                    findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.menu_chat
                    findViewById<ViewPager2>(R.id.view_pager)!!.apply {
                        // Page 4 is the ChatFragment in the fragments list.
                        setCurrentItem(4)
                    }
                }
            }
        }


        // Seeding the LiveData before observing means the observer receives the stored walkthrough
        // flag as soon as this activity is started.
        viewModel.showWalkthrough.value = prefs.isGridSpotlightPending
        viewModel.showWalkthrough.observe(this) {
            if (it) {

                // The walkthrough appears only when safe_image is known. A true flag with a null
                // safe_image shows nothing.
                if (prefs.loginResponse?.meta?.safe_image != null) {
                    binding.dummyLayout.apply {
                        ImageLoaderUtils.loadImage(
                            ivProfilePic,
                            prefs.loginResponse?.data?.profilePhoto ?: "",
                            null,
                            AppCompatResources.getDrawable(
                                this@DashboardAct,
                                R.drawable.ic_placeholder
                            ),
                            false,
                            false,
                            true
                        )

                        // A null gender compares as not equal, so it takes the else branch. Male
                        // users see the female sample profile, and everyone else sees the male
                        // one.
                        if (prefs.loginResponse?.data?.gender.equals("Male")) {
                            tvName.text = resources.getString(R.string.tv_profile_female)
                            feedMediaViewPager.setImageDrawable(ContextCompat.getDrawable(this@DashboardAct, R.drawable.walkthrough_female))
                        } else {
                            tvName.text = resources.getString(R.string.txt_profile_name)
                            feedMediaViewPager.setImageDrawable(ContextCompat.getDrawable(this@DashboardAct, R.drawable.walkthrough_male))
                        }
                    }
                    binding.walkthroughLayout.visibility = View.VISIBLE
                    // Posting to the layout defers the runnable until after the next layout pass,
                    // when the now-visible views have measured sizes.
                    binding.walkthroughLayout.post(DashboardLayoutRunnable(this))
                }

            } else {
                binding.walkthroughLayout.visibility = View.GONE

                // showGameTooltip writes game_spot_light as true, so the tooltip appears at most
                // once while that preference is kept.
                if (!prefs.securePrefs.getBoolean("game_spot_light", false)) {
                    lifecycleScope.launch {
                        showGameTooltip()
                    }
                }
            }
        }

        intent?.getBundleExtra("notification_intent")?.let {
            // Game challenges only switch the bar; the navigation listener is left to move the
            // pager.
            if (it.getString("type") == "game_challenge") {
                lifecycleScope.launch {
                    binding.bottomNav.selectedItemId = R.id.menu_game
                }
            }
        }
        // The token is fetched asynchronously, and DashboardFcmTokenListener handles the result.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(DashboardFcmTokenListener(this))
    }


    /**
     * Routes results to fragments by request and result code. The checks run in order, and each
     * matching later branch returns after forwarding. A resultCode of 102 goes to SearchFragment
     * whatever the request code, so request 1001 with result 102 never reaches LikeFragment. find
     * takes the first fragment of that type in the activity's fragment manager; if there is none,
     * nothing is forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch does not return, so the checks below still run.
        if (requestCode == 11 && resultCode == RESULT_CANCELED) {
            appUpdateManager?.unregisterListener(installStateListener)
            val updateDetails = remoteConfigProvider.getUpdateDetails()
            // Only a cancelled forced update reopens the update screen. CLEAR_TOP is set so an
            // existing copy of that screen in the task is brought forward.
            if (updateDetails != null && updateDetails.currentAppVersionCode > 101065 && updateDetails.isForceUpdate) {
                val intent = Intent(this, AppUpdateAvailableActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
            }

        }
        if (resultCode == 102) {
            supportFragmentManager.fragments.find { it is SearchFragment }.let { frag ->
                frag?.onActivityResult(requestCode, resultCode, data)
            }
            return
        }
        // Only a successful 1001 result reaches LikeFragment, and an exception it throws is
        // printed and logged instead of crashing the activity.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            try {
                supportFragmentManager.fragments.find { it is LikeFragment }.let { frag ->
                    frag?.onActivityResult(requestCode, resultCode, data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.log("Exception: ${e.message}")

            }

            return
        } else if (requestCode == 1006) {
            supportFragmentManager.fragments.find { it is ChatFragment }.let { frag ->
                frag?.onActivityResult(requestCode, resultCode, data)
            }
            return
        } else if (requestCode == 1009) {
            supportFragmentManager.fragments.find { it is HomeFeedFrag }.let { frag ->
                frag?.onActivityResult(requestCode, resultCode, data)
            }
            return
        } else if (requestCode == 1020) {
            // Marks the likes page for a fresh load, but the result itself is passed to the home
            // feed fragment.
            likeFragment?.isFirstLoad = true
            supportFragmentManager.fragments.find { it is HomeFeedFrag }.let { frag ->
                frag?.onActivityResult(requestCode, resultCode, data)
            }
            return
        }

    }

    /**
     * super is never called, so the default back handling does not finish the activity. On the
     * home page finishAffinity closes this activity and those below it in the task. On any other
     * page the user goes back to home, and page 2 logs no event.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (binding.viewPager.currentItem == 0) {
            dashBoardAnalytics.log("dashboard_screen_back")
            finishAffinity()
        } else {
            when (binding.viewPager.currentItem) {
                1 -> dashBoardAnalytics.log("search_screen_back")
                3 -> dashBoardAnalytics.log("like_screen_back")
                4 -> dashBoardAnalytics.log("chat_list_back")
            }
            binding.bottomNav.selectedItemId = binding.bottomNav.menu.getItem(0).itemId
            binding.viewPager.setCurrentItem(HOME_TAB_INDEX)
        }
    }

    override fun onDestroy() {
        // Pairs with the guarded registration in onStart, so events stop once the activity is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Selects the bar item named by the event. When refreshFeed is set and page 0 is the home
     * feed, it also asks that fragment's view model to load filters with 0 and 10.
     */
    @Subscribe
    fun onEvent(c: IntBoolPair) {
        binding.bottomNav.selectedItemId = c.itemId
        if (c.refreshFeed && fragments[0] is HomeFeedFrag) {
            val fragment =
                (fragments[0] as HomeFeedFrag)
            fragment.viewModel.loadFilters(
                0,
                10
            )
        }
    }

    /**
     * Only game_challenge notifications are handled for an intent delivered to the running
     * activity; other types are ignored here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.getBundleExtra("notification_intent")?.let {
            if (it.getString("type") == "game_challenge") {
                lifecycleScope.launch {
                    binding.bottomNav.selectedItemId = R.id.menu_game
                }
            }
        }
    }

    /**
     * On page 0 a short toast is shown using the home fragment's context. On page 2 the like
     * fragment shows its failure sheet. Other pages get no feedback.
     */
    override fun onPaymentError(code: Int, description: String?, paymentData: PaymentData?) {
        when (binding.viewPager.currentItem) {
            0 ->
                homeFeedFragment?.let {
                    Toast.makeText(
                        it.requireContext(),
                        it.getString(R.string.txt_payment_is_not_complete),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            2 ->
                likeFragment?.showPaymentFailSheet()
        }
    }

    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        when (binding.viewPager.currentItem) {
            3 -> {

            }
        }
    }

    /**
     * The photo dialogs are re-checked on resume only once a new match has arrived.
     */
    override fun onResume() {
        super.onResume()
        if (hasNewMatch) {
            updateProfilePhotoDialog()
        }
    }

    override fun onStart() {
        // EventBus throws when the same subscriber is registered twice, and onStart runs again
        // after every onStop, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    /**
     * Shows only when no payment is open and safe_image is exactly false; null and true both skip
     * it. The dialog is built once and reused. Showing it sets safe_image to true in the stored
     * login response, so a second call finds the flag true and does nothing.
     */
    fun showInvalidImageDialog() {
        if (!prefs.isPaymentOpen && prefs.loginResponse?.meta?.safe_image != null && prefs.loginResponse?.meta?.safe_image == false) {
            if (invalidImageDialog == null) {
                invalidImageDialog = MaterialDialog(this, ModalDialog).apply {
                    cornerRadius(res = R.dimen._16dp)
                    cancelable(false)
                    setCanceledOnTouchOutside(false)
                    customView(R.layout.invalid_image_dialog_layout)
                    getCustomView().findViewById<MaterialTextView>(R.id.tv_dialog_title)!!.text =
                        resources.getString(R.string.your_profile_img_has_been_removed)
                    getCustomView().findViewById<MaterialTextView>(R.id.tv_dialog_subtitle)!!.text =
                        resources.getString(R.string.image_profile_img_violation_info)
                    getCustomView().findViewById<CustomMaterialButton>(R.id.btn_learn_more)!!
                        .setOnClickListener(DashboardClickListener(this@DashboardAct, 0))
                    getCustomView().findViewById<MaterialButton>(R.id.btn_ok)!!.apply {
                        text = resources.getString(R.string.add_new_image)
                        setOnClickListener(DashboardMyProfileClickListener(this@DashboardAct))
                    }
                    setOnDismissListener(InvalidImageDismissListener(this@DashboardAct))
                }
            }
            if (invalidImageDialog?.isShowing == false) {
                invalidImageDialog?.show()
                prefs.loginResponse?.meta?.safe_image = true
            }
        }
    }

    /**
     * Null, zero or negative counts remove the chat badge. A positive count creates or reuses it
     * and shows the number in English digits; for example, 3 shows "3".
     */
    fun updateChatBadge(count: Int?) {
        if (count != null && count > 0) {
            val badge =
                findViewById<BottomNavigationView>(R.id.bottom_nav)!!.getOrCreateBadge(R.id.menu_chat)
            val badgeColor = ContextCompat.getColor(this, R.color.solid_purple)
            badge.backgroundColor = badgeColor
            badge.badgeNumberLocale = Locale.ENGLISH
            badge.number = count
        } else
            findViewById<BottomNavigationView>(R.id.bottom_nav)!!.removeBadge(R.id.menu_chat)
    }

    /**
     * Works like updateChatBadge but never sets a number, so a positive count shows the badge
     * without a count.
     */
    fun updateLikesBadge(count: Int?) {
        if (count != null && count > 0) {
            val badge =
                findViewById<BottomNavigationView>(R.id.bottom_nav)!!.getOrCreateBadge(R.id.menu_likes)
            val badgeColor = ContextCompat.getColor(this, R.color.solid_purple)
            badge.backgroundColor = badgeColor
            badge.badgeNumberLocale = Locale.ENGLISH
        } else
            findViewById<BottomNavigationView>(R.id.bottom_nav)!!.removeBadge(R.id.menu_likes)
    }

    /**
     * Anchors the tooltip to the whole bottom bar and shows it above the bar in the root view. Any
     * touch closes it and is consumed. The flag is written as soon as it is shown, so it is not
     * repeated even if the user never reads it.
     */
    fun showGameTooltip() {
        binding.bottomNav?.apply {
            Tooltip.Builder(this@DashboardAct)
                .anchor(this, 0, 0, true)
                .text(getString(R.string.introducing_hi_hello_games))
                .arrow(true)
                .overlay(false)
                .floatingAnimation(Tooltip.Animation.DEFAULT)
                .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
                .create().apply {
                    show(binding.root, Tooltip.Gravity.TOP, false)
                    prefs.editor.apply {
                        putBoolean("game_spot_light", true)
                        apply()
                    }
                }
        }
    }

    companion object {

        /**
         * Tilts the card 45° and moves it half its width toward the swipe side, linearly over
         * 800ms. For example, a 600px card swiped Right ends at +45° and +300px; any other
         * direction gives -45° and -300px.
         */
        @JvmStatic
        fun animateCardRotation(
            activity: DashboardAct,
            view: CardView,
            c: SwipeDirection,
        ) =
            with(view) {
                val rotation = if (c == SwipeDirection.Right) 45f else -45f
                val translationX =
                    if (c == SwipeDirection.Right) width.toFloat() / 2 else -width.toFloat() / 2

                val animator = animate()
                // translationXBy adds to the current offset, but the end action resets to an
                // absolute zero, so any earlier offset is lost as well.
                animator
                    .rotation(rotation)
                    .setDuration(800)
                    .translationXBy(translationX)
                    .setInterpolator(LinearInterpolator())
                    .withEndAction {
                        // The card goes back to its place for the next walkthrough step.
                        view.rotation = 0f
                        view.translationX = 0f
                    }
                    .start()
            }

        /**
         * Page index of the home feed, matching its position in the fragments list.
         */
        const val HOME_TAB_INDEX = 0


    }


}
