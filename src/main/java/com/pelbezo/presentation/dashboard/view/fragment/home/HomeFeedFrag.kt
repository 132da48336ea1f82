/*
 * Shows other users' profiles as a swipeable card stack or as a grid, loads them in pages through
 * the activity-scoped DashboardVM, and reacts to every server result in handleState, which
 * branches on the type of the UiState.Success payload. setupViews configures the stack, starts the
 * first profile, filter and subscription requests, and sets up the payment progress helper. Each
 * ProfileModel response refills both adapters and updates the paging counters (offset, totalCount,
 * loadedCount, viewModel.searchOffset). loadMore later reads those counters to pick the next
 * request or to show the empty state. The fragment also keeps the account-status and ban dialogs
 * in line with the server state, and turns BillingHelper purchase callbacks and verification
 * responses into success or failure sheets.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home

import app.databinding.*
import app.interests.GenericListAdapter
import analytics.AnalyticsEvent
import analytics.AnalyticsHelper
import analytics.GameAnalytics
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import billing.BillingHelper
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.pelbezo.R
import com.pelbezo.core.model.AddGameChallengeModel
import com.pelbezo.core.model.BlockUnblockModel
import com.pelbezo.core.model.CommonModel
import com.pelbezo.core.model.CreateChatResModel
import com.pelbezo.core.model.CreateOrderModel
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.ProfileModel
import com.pelbezo.core.model.ReportProfileMenuModel
import pagination.EndlessScrollController
import com.pelbezo.core.model.ReportProfileModel
import com.pelbezo.core.model.SubscriptionDataItem
import com.pelbezo.core.model.SubscriptionDetailModel
import com.pelbezo.core.model.SubscriptionPlansModel
import com.pelbezo.core.model.VerifySignatureModel
import com.pelbezo.core.model.VoiceCallModel
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import com.pelbezo.presentation.profile.view.UserProfileAct
import com.pelbezo.presentation.util.AndroidUtil
import com.pelbezo.swipe.CardStackLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CustomButtonBinding3
import app.databinding.ButtonImageBinding
import app.databinding.CustomButtonBinding2
import app.databinding.CardStackBinding
import app.permission.PermissionUtils
import app.util2.loadImageWithDefaults
import homefeed.FcmTokenListener
import app.dashboard.listeners.LoadMoreScrollListener
import app.dashboard.listeners.ReportMenuListener
import homefeed.SwipeHintRunnable
import app.dashboard.listeners.UserGridAdapter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import progress.ProgressDialogHelper
import app.ui3.ItemBinder
import state.UiState
import swipeevents.SwipeDirection

/**
 * Acts as an ItemBinder with an empty bind, and as the BillingHelper payment listener whose
 * callbacks start plan verification or show the failure sheet.
 */
@AndroidEntryPoint
class HomeFeedFrag : Hilt_HomeFeedFrag<CardStackBinding, DashboardVM>(), ItemBinder,
    BillingHelper.PaymentResultListener {

    /**
     * Scoped to the hosting activity, so the ViewModel and its list and flag state outlive this
     * fragment's view.
     */
    override val viewModel: DashboardVM by activityViewModels()
    /**
     * On first access this turns off change animations on the card stack's animator and throws if
     * the recycler has no animator, so it must not be touched before binding exists. The game
     * challenge flag is read once here and is false when the activity is not a DashboardAct or has
     * no config provider.
     */
    val swipeAdapter: ProfileCardAdapter by lazy {
        (binding.cardStackView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        ProfileCardAdapter(
            viewModel.profileList,
            (activity as? DashboardAct)?.remoteConfigProvider?.isGameChallengeEnabled() ?: false,
            HomeFeedCardListener2(this)
        )
    }
    /**
     * Built lazily so the listener is only created when the layout manager that receives it is
     * first needed.
     */
    private val cardStackListener by lazy {
        HomeFeedCardListener(this)
    }
    /**
     * Receives the activity at first access, which happens in setupViews, when the fragment is
     * attached.
     */
    val cardStackLayoutManager: CardStackLayoutManager by lazy {
        CardStackLayoutManager(activity, cardStackListener)
    }
    /**
     * The grid starts empty and gets items only from ProfileModel responses or from the grid
     * toggle. Each like or dislike is logged through trackSwipe before the ViewModel is told, so
     * the event is logged even if the request later fails.
     */
    private val gridAdapter = UserGridAdapter(
        arrayListOf(),
        onLike = { trackSwipe(SwipeDirection.Right, it); viewModel.addNewLikes(it.id) },
        onDislike = { trackSwipe(SwipeDirection.Left, it); viewModel.addDislike(it.id) }
    )
    @Inject
    lateinit var gameAnalytics: GameAnalytics
    /**
     * Never changes, so hasLoadingState always reports true.
     */
    private val bottomNavEnabled: Boolean = true
    /**
     * Paging state for filter-based loading (loadMoreEnabled off): totalCount is the server total
     * of the last response, and offset is the next page start.
     */
    private var totalCount: Int = 0
    /**
     * Set to meta.offset + meta.limit after each filter-mode response, and reset to 0 when the
     * server reports the swipe limit.
     */
    private var offset: Int = 0
    /**
     * Page size for search paging, and the default limit when a response has none.
     */
    private val pageSize: Int = 10
    /**
     * Used in search mode: it grows by meta.total on each response and is compared with
     * viewModel.searchOffset to decide whether another page exists.
     */
    private var loadedCount = 0
    /**
     * Public field so that other classes can read it. It is set from like responses and from
     * meta.isSwipeAllow on profile pages.
     */
    @JvmField
    var swipeAllowed = false
    /**
     * Cleared on every ProfileModel response, together with hiding the load-more progress bar.
     */
    @JvmField
    var isLoadingMore = false
    /**
     * True while the grid is the chosen view. It decides which view a fresh page reveals, and how
     * updateEmptyState judges emptiness.
     */
    private var gridViewEnabled = false
    /**
     * Read from secure preferences in setupViews. It is null until then and empty when the key is
     * absent.
     */
    private var storedToken: String? = null
    @JvmField
    var profileToken: String? = null
    @Inject
    lateinit var analytics: AnalyticsHelper
    /**
     * Created on first need and then reused, so the inactive-account dialog is never stacked
     * twice.
     */
    private var accountStatusDialog: AccountStatusDialog? = null

    /**
     * Intentionally empty; this fragment binds no generic list rows.
     */
    override fun bind(
        itemView: View,
        item: Any?,
        position: Int,
        adapter: GenericListAdapter<Any?>
    ) {

    }

    /**
     * Called from asynchronous responses, so it returns early when the view is gone. A null or
     * empty photo shows the local placeholder; otherwise the URL is loaded with the same
     * placeholder as fallback.
     */
    private fun updateProfilePic() {
        if (view != null) {
            if (getAppComponent()?.loginResponse?.data?.profilePhoto.isNullOrEmpty()) {
                binding.ivProfilePic.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder)
                )
            } else {
                binding.ivProfilePic.loadImageWithDefaults(
                    getAppComponent()?.loginResponse?.data?.profilePhoto ?: "",
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder), false, false, 0
                )
            }
        }
    }

    override fun hasLoadingState(): Boolean {
        return bottomNavEnabled
    }

    /**
     * Order matters here: the layout manager is configured and attached before the adapter is set,
     * and paymentHelper only exists after the last line. Payment callbacks that arrive earlier
     * find it null and skip progress handling.
     */
    override fun setupViews() {
        analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf(
                    "screen_name" to "home_screen",
                    "screen_class" to HomeFeedFrag::class.java.canonicalName
                )
            )
        )
        // Fills the static feature slides at fixed indices 0 to 3. These are local entries and are
        // separate from the server plan list kept in subscriptionItems.
        subscriptionPlans.apply {
            add(
                0,
                SubscriptionPlansModel(
                    textHeader = getString(R.string.tv_unlimited_likes),
                    textSubtitle = getString(R.string.tv_unlimited_likes_subtitle),
                    logo = R.drawable.ic_app_icon
                )
            )
            add(
                1,
                SubscriptionPlansModel(
                    textHeader = getString(R.string.tv_see_who_like_you),
                    textSubtitle = getString(R.string.tv_see_who_like_you_subtitle),
                    logo = R.drawable.ic_app_icon
                )
            )
            add(
                2,
                SubscriptionPlansModel(
                    textHeader = getString(R.string.tv_voice_chat),
                    textSubtitle = getString(R.string.tv_voice_chat_subtitle),
                    logo = R.drawable.ic_slider_voice
                )
            )
            add(
                3,
                SubscriptionPlansModel(
                    textHeader = getString(R.string.tv_advance_profile_search),
                    textSubtitle = getString(R.string.tv_advance_profile_search_subtitle),
                    logo = R.drawable.ic_slider_search
                )
            )
        }
        // The reply arrives in handleState as GetViewProfileModel. It refreshes the avatar and
        // account-active flag.
        getAppComponent()?.loginResponse?.data?.id?.let { viewModel.getViewProfile(it) }
        // The call access token comes back as VoiceCallModel, which stores it and registers for calls.
        getAppComponent()?.loginResponse?.data?.id?.let { viewModel.getCallAccessToken(it) }
        getAppComponent()?.securePrefs?.getBoolean("11", false)
        storedToken = getAppComponent()?.securePrefs?.getString("3", "")

        // FROM_SEARCH decides what the back button does in onClick. Without arguments,
        // mCanShowOptions keeps its binding default.
        arguments?.let {
            binding.setCanShowOptions(it.getBoolean("FROM_SEARCH"))
        }

        setLoadingAnimation(true)

        // Only the true case acts: both views are hidden and the grid is emptied. The views are
        // shown again by the next ProfileModel response, not by a false value here.
        viewModel.isFeedLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.cardStackView.isVisible = false
                binding.profileGrid.isVisible = false
                gridAdapter.items.clear()
                gridAdapter.notifyDataSetChanged()
                setLoadingAnimation(true)
            }
        }
        // Location permission is requested through a dialog whose result is ignored, so a denial
        // changes nothing in this fragment.
        requestHandler = PermissionUtils.buildPermissionDialog(requireActivity()) {
            it.fragment = this
            it.permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            it.onResult = { _, _ -> }
        }
        // First feed request in filter mode. Its ProfileModel reply sets offset and totalCount for
        // later loadMore calls.
        viewModel.loadFilters()
        // Two cards are visible at once, a swipe commits only past 0.95 of the threshold distance,
        // and only one step can be rewound.
        cardStackLayoutManager.apply {
            settings.visibleCount = 2
            settings.translationInterval = 3
            settings.scaleInterval = 4f
            settings.swipeThreshold = 0.95f
            settings.overlayAlpha = 0.3f
            settings.rotationDegrees = -40f
            settings.swipeDirections = SwipeDirection.allDirections
            settings.canRewind = true
            settings.maxRewindSteps = 1
            settings.interpolator = LinearInterpolator()
            settings.isDiscoverable = true
        }
        binding.cardStackView.apply {
            layoutManager = cardStackLayoutManager
            // Change animations are also turned off here when the animator is the default one,
            // matching what the lazy swipeAdapter does on first access.
            itemAnimator.apply {
                if (this is DefaultItemAnimator) {
                    supportsChangeAnimations = false
                }
            }
            adapter = swipeAdapter
        }
        // The listener receives this fragment, so grid scrolling can reach its public paging
        // members.
        binding.profileGrid.addOnScrollListener(LoadMoreScrollListener(this))
        // Handled in the SubscriptionPlansModel branch, which caches the plans and their Android
        // products.
        viewModel.getSubscriptionPlans()
        paymentHelper = ProgressDialogHelper(requireContext())
    }

    companion object {
        /**
         * Start value for filter paging, the same value offset is reset to.
         */
        const val DEFAULT_OFFSET = 0
    }

    // Requests the next page of profiles, or shows the empty state when nothing is left
    fun loadMore() {
        // Search mode (loadMoreEnabled true): another page is requested while loadedCount exceeds
        // searchOffset. For example, after one reply with total 25, loadedCount is 25 and
        // searchOffset has grown by 10, so the next call asks for offset 10 with size 10. When
        // loadedCount ≤ searchOffset, the empty state is shown instead. Filter mode: it reloads
        // from offset while the last reported total was positive; otherwise it shows the empty
        // state.
        if (viewModel.loadMoreEnabled.get() == true) {
            if (loadedCount > viewModel.searchOffset) {
                // The loader is only started when the card stack is showing; in grid mode the grid
                // stays in view.
                if (binding.cardStackView.isVisible) {
                    setLoadingAnimation(true)
                }
                viewModel.updateProfile(viewModel.searchOffset, pageSize)
            } else {
                updateEmptyState()
            }
        } else if (totalCount > 0) {
            if (binding.cardStackView.isVisible) {
                setLoadingAnimation(true)
            }
            viewModel.loadFilters(offset)
        } else {
            updateEmptyState()
        }
    }

    // Logs a like or dislike event for a profile swiped in the grid
    fun trackSwipe(direction: SwipeDirection, item: ProfileModel.UserDataItem) {
        // Nothing is logged unless both the signed-in user id and the profile id are non-blank.
        // Right counts as a like; every other direction, including up and down, is logged as a
        // dislike.
        val userId = getAppComponent()?.loginResponse?.data?.id
        if (!userId.isNullOrBlank()) {
            if (!item.id.isNullOrBlank()) {
                if (direction == SwipeDirection.Right) {
                    analytics.logEvent(
                        AnalyticsEvent(
                            "like",
                            mapOf(
                                "user" to userId,
                                "liked_profile" to item.id,
                                "fullName" to item.fullName,
                                "user_age" to item.age,
                                "gender" to item.gender,
                                "location" to item.location?.name,
                                "distance" to item.flags?.distance
                            )
                        )
                    )
                } else {
                    analytics.logEvent(
                        AnalyticsEvent(
                            "dislike",
                            mapOf(
                                "user" to userId,
                                "disliked_profile" to item.id,
                                "fullName" to item.fullName,
                                "user_age" to item.age,
                                "gender" to item.gender,
                                "location" to item.location?.name,
                                "distance" to item.flags?.distance
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Starting the loader also hides the empty state so the two never overlap, while stopping it
     * leaves the empty state alone. Flags are set through binding.mViewModel and are skipped when
     * that is null, but the animation still plays or stops.
     */
    private fun setLoadingAnimation(isLoading: Boolean) {
        if (isLoading) {
            binding.mViewModel?.showEmptyState?.set(false)
            binding.mViewModel?.showLoader?.set(isLoading)
            binding.loadingAnimation.playAnimation()
        } else {
            binding.mViewModel?.showLoader?.set(isLoading)
            binding.loadingAnimation.cancelAnimation()
        }
    }

    /**
     * Each Success payload is dispatched by type, and hideLoading runs after every Success
     * whatever the type. Types not listed only get hideLoading.
     */
    override fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                when (uiState.data) {
                    is CommonModel -> {
                        // A location update triggers a fresh filter load so results match the new
                        // position.
                        if ((uiState.data).isLatLng) {
                            viewModel.loadFilters()
                        }
                        (uiState.data).isSetDiscovery
                        if ((uiState.data).isLikeRes) {
                            // Comparing with true turns a null isSwipeAllowBoolean into false. The
                            // match dialog appears only when the ViewModel still holds the other
                            // user's data.
                            swipeAllowed = true == (uiState.data).isSwipeAllowBoolean
                            if ((uiState.data).isMatched == true) {
                                val userData = viewModel.userData.value
                                userData?.let {
                                    val dialog = MatchDialogFragment()
                                    dialog.userData = userData
                                    dialog.source = "Home"
                                    dialog.show(childFragmentManager, "MatchDialog")
                                }
                            }
                        }
                    }

                    is ProfileModel -> {
                        // The card stack is emptied on every page, so it only ever shows the
                        // latest page. The grid keeps adding pages unless one of the reset cases
                        // below clears it.
                        swipeAdapter.items.clear()
                        swipeAdapter.notifyDataSetChanged()
                        isLoadingMore = false
                        binding.loadMoreProgressbar.isVisible = false
                        // isSwipeAllow has three states. True allows swiping. False clears both
                        // lists, shows the swipe-limit view and resets offset to 0. Null leaves
                        // swipeAllowed as it was.
                        val isSwipeAllowFromMeta: Boolean =
                            (uiState.data).meta?.isSwipeAllow == true
                        Logger2.debug(
                            "Response: ProfileModel -IS_SWIPE_ALLOW- " + (uiState.data).meta
                                ?.isSwipeAllow.toString()
                        )
                        if (isSwipeAllowFromMeta) {
                            swipeAllowed = true
                        } else if ((uiState.data).meta?.isSwipeAllow == false) {
                            swipeAdapter.items.clear()
                            gridAdapter.items.clear()
                            swipeAdapter.notifyDataSetChanged()
                            gridAdapter.notifyDataSetChanged()
                            swipeAllowed = false
                            viewModel.showSwipeLimit.postValue(true)
                            viewModel.showEmptyState.set(false)
                            offset = 0
                            // The event parameters are the meta fields turned into a map, or null
                            // when meta is missing.
                            analytics.logEvent(
                                AnalyticsEvent(
                                    "swipe_limit_reached",
                                    (uiState.data).meta?.let {
                                        AndroidUtil.convertToMap(it)
                                    })
                            )
                        }
                        // A pending refresh is consumed once: the flag is posted back to false,
                        // both lists are emptied, and the grid adapter is reattached.
                        if (viewModel.refreshProfiles.value == true) {
                            viewModel.refreshProfiles.postValue(false)
                            swipeAdapter.items.clear()
                            gridAdapter.items.clear()
                            gridAdapter.notifyDataSetChanged()
                            binding.profileGrid.adapter = gridAdapter
                        }
                        // The view shown after a page follows the user's last choice, not the view
                        // visible before loading.
                        if (gridViewEnabled) {
                            binding.cardStackView.isVisible = false
                            binding.profileGrid.isVisible = true
                        } else {
                            binding.profileGrid.isVisible = false
                            binding.cardStackView.isVisible = true
                        }
                        Logger2.debug("Response: total - " + (uiState.data).meta?.total.toString())
                        Logger2.info("Response: Offset  - " + (uiState.data).meta?.offset.toString())
                        Logger2.debug("Response: isSwipeAllow - " + (uiState.data).meta?.isSwipeAllow.toString())
                        // In filter mode, for example meta offset 20, limit 10 and total 57 give
                        // offset 30 and totalCount 57. A missing limit falls back to pageSize, so
                        // offset 0 with no limit gives 10.
                        if (viewModel.loadMoreEnabled.get() == true) {
                            loadedCount += (uiState.data).meta?.total ?: 0
                            viewModel.searchOffset += pageSize
                        } else {
                            val currentOffset = (uiState.data).meta?.offset ?: 0
                            val currentLimit = (uiState.data).meta?.limit ?: pageSize
                            if (currentOffset == 0) {
                                offset = 0
                            }
                            totalCount = (uiState.data).meta?.total ?: 0
                            offset = currentOffset + currentLimit
                        }
                        Logger2.debug("Swipe: Profile - " + swipeAllowed + " , Response Swipe - " + (uiState.data).meta?.isSwipeAllow.toString())
                        // Only 200 fills the lists. Items are de-duplicated by id within this
                        // page, not against items already in the grid. 403 empties both lists and
                        // shows the swipe limit. 404, 412 and 500 show the empty state. Any other
                        // code falls through to the common steps below.
                        if ((uiState.data).meta?.responseCode == 200) {
                            with(viewModel) {
                                showProfiles.set(true)
                                showEmptyState.set(false)
                                showSwipeLimit.postValue(false)
                            }
                            uiState.data.profileData?.let {
                                swipeAdapter.addItems(it.distinctBy { item -> item?.id })
                                gridAdapter.addItems(it.distinctBy { item -> item?.id })
                            }
                            swipeAdapter.notifyDataSetChanged()
                            gridAdapter.notifyDataSetChanged()
                            if (getAppComponent()?.isFeatureAllowed == true) {
                                // Posted to the card stack so the hint runs after the new items
                                // have been laid out.
                                binding.cardStackView.post(SwipeHintRunnable(this))
                            }
                            analytics.logProfileResponse(uiState.data)
                        } else if ((uiState.data).meta?.responseCode == 403) {
                            swipeAdapter.items.clear()
                            gridAdapter.items.clear()
                            swipeAdapter.notifyDataSetChanged()
                            gridAdapter.notifyDataSetChanged()
                            swipeAllowed = false
                            viewModel.showSwipeLimit.postValue(true)
                            analytics.logProfileError(uiState.data)
                        } else if ((uiState.data).meta?.responseCode == 404) {
                            updateEmptyState()
                            analytics.logProfileError(uiState.data)
                        } else if ((uiState.data).meta
                                ?.responseCode == 412
                        ) {
                            updateEmptyState()
                            analytics.logProfileError(uiState.data)
                        } else if ((uiState.data).meta
                                ?.responseCode == 500
                        ) {
                            updateEmptyState()
                            analytics.logProfileError(uiState.data)
                        }
                        // The ban sheet is checked after the response-code handling, so it can
                        // appear over any of those outcomes.
                        if ((uiState.data).meta?.isBan == true) {
                            showAccountBanDialog()
                        }
                        setLoadingAnimation(false)
                        val userStatus = (uiState.data.meta?.userStatus)
                        // Only the exact value "inactive" marks the account inactive; null or any
                        // other status counts as active.
                        getAppComponent()?.setAccountActive(userStatus != "inactive")
                        if (getAppComponent()?.accountActive == false) {
                            updateAccountStatusDialog()
                        }
                        // The view toggle is hidden only when both lists are empty, since there is
                        // nothing to switch between.
                        if (swipeAdapter.items.isEmpty() && gridAdapter.items.isEmpty()) {
                            binding.ivChangeGridType.isVisible = false
                        } else {
                            binding.ivChangeGridType.isVisible = true
                        }
                        // Tells the dashboard activity that at least one feed response has
                        // arrived.
                        val mActivity = activity
                        if (mActivity != null && mActivity is DashboardAct) {
                            (mActivity).isFeedLoaded = true
                        }
                        Logger2.info("Offset = $offset and total = $totalCount")
                    }

                    is VoiceCallModel -> {
                        // The call token is written with apply(), which saves it asynchronously.
                        // The FCM token request then completes in FcmTokenListener, which holds
                        // this fragment.
                        getAppComponent()?.let {
                            it.editor.putString("8", (uiState.data).data?.token)
                            it.editor.apply()
                        }
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(this))
                    }

                    is com.google.gson.JsonObject -> {
                        // The device-token registration reply is only logged.
                        Logger2.debug("deviceFcmToken " + uiState.data)
                    }

                    is BlockUnblockModel -> {
                        // Drops the item at index 0, the same position removed after returning
                        // from a profile with request 1009. An empty list is left untouched.
                        val items = swipeAdapter.items
                        if (items.isNotEmpty()) {
                            items.removeAt(0)
                            swipeAdapter.notifyItemRemoved(0)
                        }
                    }

                    is ReportProfileModel -> {

                    }

                    is CreateChatResModel -> {
                        // The progress helper is hidden only if it is itself a Dialog.
                        // ChatActivity opens only when meta carries a message; the room is passed
                        // under key "1" after being wrapped in GetChatRoom and taken back out with
                        // firstOrNull.
                        Logger2.debug("Response: CreateRoom - " + (uiState.data).data)
                        (paymentHelper as? Dialog)?.hide()
                        if ((uiState.data).meta?.message != null) {
                            launchActivity(
                                ChatActivity::class.java,
                                bundleOf(
                                    "1" to GetChatRoom(
                                        arrayListOf((uiState.data).data),
                                        meta = null
                                    ).data?.firstOrNull()
                                ),
                                listOf(
                                    Intent.FLAG_ACTIVITY_NEW_TASK,
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )
                            )
                        }
                    }

                    is SubscriptionDetailModel -> {
                        // The popup flag is true only for an exact true isFeatureAllow.
                        // is_subscribed is copied as given, null included, and an unsubscribed
                        // user triggers a fresh plan fetch.
                        getAppComponent()?.setPopupFlag((uiState.data).meta?.isFeatureAllow == true)
                        getAppComponent()?.loginResponse?.meta?.is_subscribed = (uiState.data).meta?.isSubscribed
                        if ((uiState.data).meta?.isSubscribed == true) {
                            (uiState.data).data?.status == "active"
                        } else {
                            viewModel.getSubscriptionPlans()
                        }
                        analytics.logEvent(
                            AnalyticsEvent(
                                "subscription_details",
                                AndroidUtil.convertToMap(uiState.data)
                            )
                        )
                    }

                    is SubscriptionPlansModel -> {
                        // On success the cached plan list is replaced. The non-null Android
                        // products are stored as JSON under "subscription_plans". If data is null,
                        // the list is only cleared and nothing is written.
                        if ((uiState.data).resCode != 200) {
                            showErrorSnackbar(this, getString(R.string.txt_went_wrong))
                        } else {
                            (uiState.data).meta?.total
                            subscriptionItems.clear()
                            (uiState.data).data?.let { subscriptionItems.addAll(it.toMutableList()) }
                            val androidProducts = uiState.data.data?.map {
                                it?.androidProduct
                            }
                            if (androidProducts != null) {
                                getAppComponent()?.let {
                                    it.editor.putString("subscription_plans", Gson().toJson(androidProducts.filterNotNull()))
                                    it.editor.apply()
                                }
                            }
                        }
                    }

                    is CreateOrderModel -> {
                        // The payment progress is hidden on both the error and the success path.
                        Logger2.debug("Razorpay: CreateOrder - " + uiState.data)
                        if ((uiState.data).resCode != 200) {
                            showErrorSnackbar(this, getString(R.string.txt_went_wrong))
                        } else {
                            (uiState.data).data?.id
                            (uiState.data).data?.subscription?.id
                        }
                        paymentHelper?.hideProgress()
                    }

                    is VerifySignatureModel -> {
                        // The result sheet depends on status being "active", and the stored login
                        // copy gets isSubscribed from the reply. The last line then sets
                        // is_subscribed to true on whatever loginResponse now holds, whichever
                        // status came back.
                        Logger2.debug("Razorpay: verifySignature - " + uiState.data)
                        if ((uiState.data).resCode != 200) {
                            showErrorSnackbar(this, getString(R.string.txt_went_wrong))
                        } else {
                            if (uiState.data.status == "active") {
                                showSuccessDialog()
                            } else {
                                showPaymentFailDialog()
                            }
                            var loginResponseModel = getAppComponent()?.loginResponse?.copy()
                            loginResponseModel?.meta?.is_subscribed = (uiState.data).isSubscribed
                            getAppComponent()?.loginResponse = loginResponseModel
                            getAppComponent()?.loginResponse?.meta?.is_subscribed = true
                        }
                        paymentHelper?.hideProgress()
                    }

                    is GetViewProfileModel -> {
                        // When the account is active the stored photo is replaced by the server's,
                        // and an empty result asks DashboardAct to prompt for one. When inactive,
                        // the status dialog is shown instead.
                        val status = uiState.data.meta?.accountStatus
                        getAppComponent()?.setAccountActive(status != "inactive")
                        if (getAppComponent()?.accountActive == true) {
                            getAppComponent()?.loginResponse?.data?.profilePhoto =
                                uiState.data.data?.profilePhoto
                            updateProfilePic()
                            if (getAppComponent()?.loginResponse?.data?.profilePhoto.isNullOrEmpty()) {
                                val mActivity = activity
                                if (mActivity is DashboardAct) {
                                    mActivity.updateProfilePhotoDialog()
                                }
                            }
                        } else {
                            updateAccountStatusDialog()
                        }
                    }

                    is AddGameChallengeModel -> {
                        // The toast and analytics event need both a 200 code and an attached
                        // context. A missing message shows an empty toast.
                        if (uiState.data.resCode == 200) {
                            context?.let { context ->
                                val responseMsg = uiState.data.data?.message ?: ""
                                Toast.makeText(
                                    context,
                                    responseMsg,
                                    Toast.LENGTH_SHORT
                                ).show()
                                gameAnalytics.logChallengeAdded()
                            }
                        }
                    }
                }
                hideLoading()
            }
            is UiState.Loading -> {
                showLoading()
            }
            is UiState.Empty -> {
                hideLoading()
            }
            else -> {}
        }
    }

    /**
     * Makes the subscription detail request only on the first onResume of this fragment instance.
     */
    private var isFirstLoad = true
    override fun onClick(v: View) {
        when (v) {
            // When opened from search, this goes back. Otherwise it selects the search tab and
            // moves the pager to page 1, and the !! calls throw if the activity lacks either view.
            binding.backButton -> {
                if (binding.mCanShowOptions == true) {
                    activity?.onBackPressed()
                } else {
                    viewModel.showLoader.set(false)
                    requireActivity().apply {
                        findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId =
                            R.id.menu_search
                        findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = 1
                    }
                }
                analytics.logEvent("change_my_filter_tap")
            }

            // Uses request code 8721, which onActivityResult checks for the user_subscribed
            // result.
            binding.ivProfilePic -> {
                launchActivityForResult(
                    UserProfileAct::class.java,
                    8721
                )
                analytics.logEvent("my_profile_tap")
            }

            // Menu item clicks go to ReportMenuListener, which holds this fragment.
            binding.menuButton -> {
                val popup = PopupMenu(requireContext(), v)
                popup.menuInflater.inflate(R.menu.profile_home_menu, popup.menu)
                popup.setOnMenuItemClickListener(ReportMenuListener(this))
                popup.show()
                analytics.logEvent("home_menu_tap")
            }

            // Same screen and request code as the avatar, with a flag asking it to open on
            // subscriptions.
            binding.planButton -> {
                launchActivityForResult(
                    UserProfileAct::class.java,
                    8721,
                    bundleOf("subscription_request" to true)
                )
                analytics.logEvent("pick_your_plan_tap")
            }

            // Runs a search with fixed literal values plus the user's interest, location id and
            // language code. Each of those becomes an empty string when the login data lacks it.
            binding.filterButton -> {
                setLoadingAnimation(true)
                viewModel.showEmptyState.set(false)
                viewModel.showLoader.set(true)
                viewModel.searchProfiles(
                    "100",
                    "18",
                    "65",
                    getAppComponent()?.loginResponse?.data?.interest ?: "",
                    getAppComponent()?.loginResponse?.data?.location?.id ?: "",
                    arrayListOf(getAppComponent()?.loginResponse?.data?.language?.langCode ?: "")
                )
            }

            // Moving to the grid copies the current cards into it. Moving back keeps only profiles
            // whose isProfileLiked is still null, so profiles marked liked from the grid do not
            // return to the stack. The visibility swap waits 120 ms after the adapter update,
            // inside the fragment's lifecycleScope.
            binding.ivChangeGridType -> {
                val fromStack = binding.cardStackView.isVisible
                if (fromStack) {
                    gridAdapter.items.clear()
                    gridAdapter.notifyDataSetChanged()
                    gridAdapter.addItems(swipeAdapter.items)
                    gridAdapter.notifyDataSetChanged()
                    binding.profileGrid.adapter = gridAdapter
                    binding.cardStackView.isVisible = false
                    binding.profileGrid.isVisible = true
                    binding.ivChangeGridType.setImageResource(R.drawable.stack_icon)
                    gridViewEnabled = true
                    analytics.logEvent("grid_view_click")
                } else {
                    swipeAdapter.items.clear()
                    swipeAdapter.notifyDataSetChanged()
                    swipeAdapter.addItems(gridAdapter.items.filter { it?.isProfileLiked == null })
                    swipeAdapter.notifyDataSetChanged()
                    lifecycleScope.launch {
                        delay(120L)
                        binding.profileGrid.isVisible = false
                        binding.cardStackView.isVisible = true
                        binding.ivChangeGridType.setImageResource(R.drawable.baseline_grid_view_24)
                        gridViewEnabled = false
                        analytics.logEvent("single_view_click")
                    }
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1009 brings back a viewed profile. In grid mode a like marks the matching grid
        // item; getOrNull skips the mark when no id matches. In either mode the first card is then
        // removed.
        if (requestCode == 1009 && data != null) {
            Logger2.info("Data: homeFeed - " + data.getStringExtra("data_to_swipe_profile"))
            if (gridViewEnabled) {
                val profileId = data.getStringExtra("data_to_swipe_profile")
                if (data.getBooleanExtra("is_profile_liked", false)) {
                    val items = gridAdapter.items
                    val item = items.find { it?.id == profileId }
                    val index = items.indexOf(item)
                    items.getOrNull(index)?.isProfileLiked = true
                    gridAdapter.notifyItemChanged(index)
                }
            }
            if (swipeAdapter.items.isNotEmpty()) {
                swipeAdapter.items.removeAt(0)
                swipeAdapter.notifyItemRemoved(0)
            }
        }
        // After a subscription made from the profile screen, the feed and suggestions reload only
        // if at least one of the two lists is empty.
        if (requestCode == 8721 && data != null && resultCode == Activity.RESULT_OK && data.getBooleanExtra(
                "user_subscribed", false
            )
            && ((swipeAdapter.items.isEmpty() || gridAdapter.items.isEmpty()))
        ) {
            viewModel.loadFilters()
            viewModel.loadSuggestions()
        }
        // Request 1020 refreshes the profile and feed only while the account is active.
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            if (getAppComponent()?.accountActive == true) {
                getAppComponent()?.loginResponse?.data?.id?.let {
                    viewModel.getViewProfile(it)
                }
                viewModel.loadFilters()
            }
        }
    }

    /**
     * In grid mode the empty state follows whether the grid has items; in stack mode every call
     * shows it.
     */
    fun updateEmptyState() {
        if (gridViewEnabled) {
            if (gridAdapter.items.isEmpty()) {
                viewModel.showEmptyState.set(true)
            } else {
                viewModel.showEmptyState.set(false)
            }
        } else {
            viewModel.showEmptyState.set(true)
        }
    }

    /**
     * The sheet cannot be cancelled, so the user must choose one of the two actions. Both end the
     * activity: secondary finishes and removes the task, primary finishes the affinity. The cast
     * throws if the inflated layout's binding is not CustomButtonBinding3.
     */
    private fun showAccountBanDialog() {
        val activity = requireActivity()

        val dialog = BottomSheetDialog(activity)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.bsd_account_ban,
            null,
            false
        )

        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        val dialogBinding = binding as CustomButtonBinding3
        with(dialogBinding) {
            avatarImage.loadImageWithDefaults(
                getAppComponent()?.loginResponse?.data?.profilePhoto,
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_placeholder),
                false, false, 0
            )
            secondaryButton.setOnClickListener {
                dialog.dismiss()
                activity.finishAndRemoveTask()
            }
            primaryButton.setOnClickListener {
                requireActivity().finishAffinity()
            }
        }

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Although written after setupViews, it is initialised during construction, before setupViews
     * fills it.
     */
    private val subscriptionPlans = mutableListOf<SubscriptionPlansModel>()
    override fun onPause() {
        // stopScroll is posted, so it runs on a later main-thread message rather than during the
        // pause call.
        binding.cardStackView.post { binding.cardStackView.stopScroll() }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The avatar is reloaded on every resume, so a photo changed elsewhere shows on return.
        binding.ivProfilePic.loadImageWithDefaults(
            getAppComponent()?.loginResponse?.data?.profilePhoto,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder),
            false,
            false,
            0
        )
        if (isFirstLoad) {
            viewModel.getSubscriptionDetail()
            isFirstLoad = false
        }
        // Check if account is inactive and show dialog
        updateAccountStatusDialog()
    }

    /**
     * If the app component is missing, accountActive is null, which is not false, so the else
     * branch runs and dismisses. The dialog is shown only when it is neither visible nor added,
     * which prevents a second show with the same tag.
     */
    private fun updateAccountStatusDialog() {
        if (getAppComponent()?.accountActive == false) {
            // Show dialog if not already showing
            if (accountStatusDialog == null) {
                accountStatusDialog = AccountStatusDialog()
            }

            if (accountStatusDialog?.isVisible == false && accountStatusDialog?.isAdded == false) {
                accountStatusDialog?.show(childFragmentManager, "account_status")
            }
        } else {
            // Dismiss dialog if account becomes active
            accountStatusDialog?.dismiss()
        }
    }
    /**
     * A purchase without a product id is ignored. Missing token or order id is sent as an empty
     * string. The progress shown here is hidden by the CreateOrderModel or VerifySignatureModel
     * branch of handleState.
     */
    override fun onPurchaseComplete(purchase: Purchase, productId: String?) {
        if (productId != null) {
            viewModel.purchasePlan(
                productId,
                purchase.purchaseToken ?: "",
                purchase.orderId ?: ""
            )
            paymentHelper?.showProgress()
        }
    }

    override fun onPaymentFailed() {
        showPaymentFailDialog()
    }

    /**
     * Server plans from the last successful SubscriptionPlansModel, replaced as a whole on each
     * success.
     */
    private val subscriptionItems: MutableList<SubscriptionDataItem?> = mutableListOf()
    /**
     * Public list that other classes holding this fragment can fill; this class itself never reads
     * it.
     */
    val pendingProfiles = mutableListOf<ReportProfileMenuModel>()
    var helper: EndlessScrollController? = null
    /**
     * Null until setupViews creates it, so all uses go through a safe call.
     */
    private var paymentHelper: ProgressDialogHelper? = null
    /**
     * The close icon only dismisses, while the main button also reloads the feed and suggestions
     * so subscriber results show. The cast throws if the layout's binding is not
     * CustomButtonBinding2.
     */
    private fun showSuccessDialog() {
        val activity = requireContext()
        val dialog = BottomSheetDialog(activity)
        val inflater =
            (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.bsd_payment_success, null, false
        )
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val dialogBinding = binding as CustomButtonBinding2
        dialogBinding.apply {
            label.text =
                getString(R.string.txt_your_super_plan_is_now_active, null)
            icon.setOnClickListener { dialog.dismiss() }
            button.setOnClickListener {
                dialog.dismiss()
                viewModel.loadFilters()
                viewModel.loadSuggestions()
            }
        }
        dialog.show()
    }

    /**
     * Both the icon and the button only dismiss; no state is changed. The cast requires the
     * layout's binding to be ButtonImageBinding.
     */
    private fun showPaymentFailDialog() {
        val activity = requireContext()
        val dialog = BottomSheetDialog(activity)
        val inflater =
            (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.bsd_payment_fail, null, false
        )
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val dialogBinding = binding as ButtonImageBinding
        dialogBinding.apply {
            icon.setOnClickListener { dialog.dismiss() }
            button.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
