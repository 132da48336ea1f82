/*
 * Shows three lists on one dashboard tab: people who liked the user, matches, and game challenges.
 * A toggle group switches between them by setting viewModel.likeState. setupViews builds an
 * adapter and an EndlessScrollController for each list and starts the first subscription-detail
 * and banner requests. Every reply then lands in handleState, which branches on the model type of
 * the UiState.Success data to fill a list, update the subscription flags on the app component, or
 * open chat and match dialogs. Subscription status decides whether like rows are blurred and
 * whether upgrade buttons show. Billing results arrive through the PurchaseListener callbacks, and
 * screens launched for a result report back in onActivityResult under request codes 1001 and 8721.
 */
package com.pelbezo.presentation.dashboard.view.fragment.like

import app.databinding.*
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsHelper
import analytics.AnalyticsEvent
import analytics.GameAnalytics
import billing.BillingManager
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelbezo.R
import com.pelbezo.core.model.AddGameChallengeModel
import com.pelbezo.core.model.CommonModel
import com.pelbezo.core.model.CreateChatResModel
import com.pelbezo.core.model.CreateOrderModel
import com.pelbezo.core.model.DeleteGameChallengeModel
import com.pelbezo.core.model.GameAcceptRejectModel
import com.pelbezo.core.model.GameChallengeItem
import com.pelbezo.core.model.GameChallengesModel
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.LikesModel
import com.pelbezo.core.model.MatchDataItem
import com.pelbezo.core.model.NewMatchModel
import com.pelbezo.core.model.SubscriptionDataItem
import com.pelbezo.core.model.SubscriptionDetailModel
import com.pelbezo.core.model.SubscriptionPlansModel
import com.pelbezo.core.model.UpdateGameStatusModel
import com.pelbezo.core.model.VerifySignatureModel
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import com.pelbezo.presentation.profile.view.UserProfileAct
import com.pelbezo.presentation.util.AndroidUtil
import com.pelbezo.remoteconfig.RemoteConfigProvider
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChatRoomItemBinding2
import app.databinding.ButtonImageBinding
import app.databinding.CustomButtonBinding2
import app.databinding.DashboardBinding2
import progress.ProgressDialogHelper
import javax.inject.Inject
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import pagination.EndlessScrollController
import rv.BaseRvBindingAdapter
import state.UiState
import app.util2.IntBoolPair
import app.util2.ScreenStateType as LikeState
import app.util2.loadImageWithDefaults
import app.like.ProfileClickHandler

/**
 * Fragment to display user's likes, matches and game challenges
 */
@AndroidEntryPoint
class LikeFragment : Hilt_LikeFragment<DashboardBinding2, DashboardVM>(), BillingManager.PurchaseListener {

    /**
     * Scoped to this fragment by viewModels() and exposed to the base class through the viewModel
     * override just below.
     */
    private val viewModelDelegate: DashboardVM by viewModels()

    override val viewModel: DashboardVM
        get() = viewModelDelegate

    override fun hasLoadingState(): Boolean = true

    // MARK: - Likes Tab State
    var isFirstLoad: Boolean = true
    /**
     * Lets the subscription-detail reply start the first likes load only once. It is set to false
     * after that call and is never set back to true in this class.
     */
    private var shouldRefresh: Boolean = true
    /**
     * Created in setupViews because it needs a context. It is shown before the subscription,
     * purchase and game-challenge requests and hidden when their replies or an error reach
     * handleState. Because it is nullable, calls made before setupViews do nothing.
     */
    @JvmField
    var loadingDialog: ProgressDialogHelper? = null
    /**
     * Handles paging for rcvLikes; its scroll callback asks for more suggestions using likesPage.
     */
    private var likesHelper: EndlessScrollController? = null
    lateinit var likesAdapter: BaseRvBindingAdapter<LikesModel.LikesDataItem>
    /**
     * Passed to every loadSuggestions call and raised by 10 after each successful LikesModel. It
     * starts at 10, is 30 after two successful replies, and is never lowered in this class.
     */
    private var likesPage = 10
    private val likesPageSize = 10

    // MARK: - Matches Tab State
    lateinit var matchesAdapter: BaseRvBindingAdapter<MatchDataItem>
    /**
     * Replaces the matches list through resetItems on each successful NewMatchModel.
     */
    private var matchesHelper: EndlessScrollController? = null
    private var pendingRefresh = false

    // MARK: - Game Tab State
    private lateinit var gameChallengeAdapter: BaseRvBindingAdapter<GameChallengeItem>
    /**
     * Replaces the challenge list through resetItems on each successful GameChallengesModel, after
     * the list is reversed.
     */
    private var gameHelper: EndlessScrollController? = null
    @JvmField
    var dialog: AlertDialog? = null

    // MARK: - Subscription
    private val subscriptionPlans = ArrayList<SubscriptionDataItem>()
    /**
     * Four fixed feature rows built in setupViews at indices 0 to 3. Only their title, subtitle
     * and icon are set.
     */
    private val planItems = ArrayList<SubscriptionPlansModel>()

    // MARK: - Injected Dependencies
    @Inject
    lateinit var remoteConfigProvider: RemoteConfigProvider

    @Inject
    lateinit var analytics: AnalyticsHelper

    /**
     * Records the challenge-sent and challenge-delete events from handleState.
     */
    @Inject
    lateinit var gameAnalytics: GameAnalytics

    /**
     * The Activity Result API needs a launcher registered before the fragment is created, so this
     * runs in the initializer. A RESULT_OK result reloads the banners.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.loadBanners()
            }
        }
    }

    /**
     * handleState, resetLikes and onActivityResult all read the lateinit adapters. They must
     * therefore be assigned here before any of those run, or the access throws
     * UninitializedPropertyAccessException.
     */
    override fun setupViews() {
        val properties = mapOf(
            "screen_name" to "likes_screen",
            "screen_class" to LikeFragment::class.java.canonicalName
        )
        Logger2.log("properties -> $properties")
        analytics.tracker.track(AnalyticsEvent("screen_view", properties))

        // Built here rather than at field initialisation because requireContext only works once
        // the fragment is attached.
        loadingDialog = ProgressDialogHelper(requireContext())
        viewModel.isLoading.set(true)

        // Setup Likes Adapter
        // The row binding hands its click listener (13) to the liker's photo and message icon,
        // which ProfileClickHandler tells apart by id.
        val profileClickHandler = ProfileClickHandler(this) as (View, LikesModel.LikesDataItem?, Int) -> Unit
        // Blurred rows lead to the subscription screen. Other rows open UserProfileAct with the
        // item under key "1" and request code 1001.
        likesAdapter = BaseRvBindingAdapter(
            R.layout.raw_like_profiles,
            ArrayList(),
            variableId = 37,
            viewHolder = { row, position ->
                row.setVariable(13, View.OnClickListener { profileClickHandler(it, likesAdapter.items[position], position) })
            },
            onItemClick = { item, _ ->
                if (item?.user?.isBlur == true) {
                    openSubscriptionScreen()
                } else {
                    // Request code 1001 sends the returning result to the first branch of
                    // onActivityResult, which removes the user named by "like_remove".
                    launchActivityForResult(UserProfileAct::class.java, 1001, bundleOf("1" to item))
                }
            }
        )
        // Unlike the matches and game controllers, this one is also given clNoDataFound.
        likesHelper = EndlessScrollController(binding.rcvLikes, likesAdapter, false, null, listOf(binding.clNoDataFound))

        // Each scroll-triggered load uses the current likesPage, so successive requests pass 10,
        // 20, 30 as successful replies raise it.
        likesHelper?.attachScrollListener {
            viewModel.loadSuggestions(likesPage)
        }

        // Setup Subscription Plans
        planItems.add(0, SubscriptionPlansModel(null, null, null, getString(R.string.tv_unlimited_likes), getString(R.string.tv_unlimited_likes_subtitle), R.drawable.ic_app_icon))
        planItems.add(1, SubscriptionPlansModel(null, null, null, getString(R.string.tv_see_who_like_you), getString(R.string.tv_see_who_like_you_subtitle), R.drawable.ic_app_icon))
        planItems.add(2, SubscriptionPlansModel(null, null, null, getString(R.string.tv_voice_chat), getString(R.string.tv_voice_chat_subtitle), R.drawable.ic_slider_voice))
        planItems.add(3, SubscriptionPlansModel(null, null, null, getString(R.string.tv_advance_profile_search), getString(R.string.tv_advance_profile_search_subtitle), R.drawable.ic_slider_search))

        // The first-load block shows the profile photo, shows the loader only if the fragment is
        // visible, and requests subscription detail and banners. Clearing the flag stops onResume
        // from sending a second getSubscriptionDetail once this block has run.
        if (isFirstLoad) {
            updateProfileImage()

            if (isVisible) {
                loadingDialog?.showLoader()
            }

            // The SubscriptionDetailModel reply decides in handleState whether and how likes are
            // loaded.
            viewModel.getSubscriptionDetail()
            viewModel.loadBanners()
            isFirstLoad = false
        }

        // Setup refresh layout
        binding.refreshLayout.setOnRefreshListener {
            // The likes tab refreshes through resetLikes, the matches tab through loadBanners and
            // the game tab through loadRecommendations, the same calls their toggles make. With
            // any other state no request is made, so the spinner is stopped at once.
            when (viewModel.likeState.get()) {
                LikeState.LIKE_STATE -> resetLikes()
                LikeState.MATCHES_STATE -> viewModel.loadBanners()
                LikeState.GAME_ACTIVITY -> viewModel.loadRecommendations()
                else -> binding.refreshLayout.isRefreshing = false
            }
        }

        // The listener also fires when a button is unchecked, so only the checked event acts. Each
        // branch sets likeState first, because handleState reads it to decide whether to show an
        // empty-state view. Only the likes and matches buttons are recoloured; choosing the game
        // tab turns both white.
        binding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.toggle_likes -> {
                        viewModel.likeState.set(LikeState.LIKE_STATE)
                        binding.toggleLikes.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.black)
                        binding.toggleMatches.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
                        binding.rcvMatches.visibility = View.GONE
                        binding.rcvLikes.visibility = View.VISIBLE
                        binding.rcvGameActivity.visibility = View.GONE
                        // The likes tab makes no request here; it only redraws the rows already
                        // loaded.
                        likesHelper?.adapter?.notifyDataSetChanged()
                        analytics.logEvent("likes_toggle_tap")
                    }
                    R.id.toggle_matches -> {
                        viewModel.likeState.set(LikeState.MATCHES_STATE)
                        binding.toggleMatches.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.black)
                        binding.toggleLikes.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
                        binding.rcvMatches.visibility = View.VISIBLE
                        binding.rcvLikes.visibility = View.GONE
                        binding.rcvGameActivity.visibility = View.GONE
                        viewModel.loadBanners()
                        analytics.logEvent("matches_toggle_tap")
                    }
                    R.id.toggle_game_activity -> {
                        viewModel.likeState.set(LikeState.GAME_ACTIVITY)
                        binding.toggleLikes.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
                        binding.toggleMatches.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
                        binding.rcvMatches.visibility = View.GONE
                        binding.rcvLikes.visibility = View.GONE
                        binding.rcvGameActivity.visibility = View.VISIBLE
                        viewModel.loadRecommendations()
                        analytics.logEvent("game_toggle_tap")
                    }
                }
            }
        }

        // Tapping a match requests a chat room for the matched user's id. The CreateChatResModel
        // reply in handleState then opens ChatActivity.
        matchesAdapter = BaseRvBindingAdapter(
            R.layout.row_match_item,
            ArrayList(),
            variableId = 43,
            viewHolder = { _, _ -> },
            onItemClick = { item, _ ->
                viewModel.createChatRoom(item?.matchedUser?.id)
            }
        )
        // Takes matchesAdapter, so it must come after that assignment.
        matchesHelper = EndlessScrollController(binding.rcvMatches, matchesAdapter, true, null)

        // Setup Game Tab
        if (remoteConfigProvider.isGameEnabled()) {
            // Only the toggle is hidden when remote config turns games off. The adapter and
            // controller below are still built, so the game branches of handleState keep working.
            binding.toggleGameActivity.visibility = View.VISIBLE
        } else {
            binding.toggleGameActivity.visibility = View.GONE
        }

        // A tap opens the challenge confirmation only when loginResponse meta marks the user as
        // subscribed; everyone else gets the subscription sheet. A null name or sender id becomes
        // an empty string.
        gameChallengeAdapter = BaseRvBindingAdapter(
            R.layout.game_challenge_activity_item,
            ArrayList(),
            variableId = 80,
            viewHolder = { _, _ -> },
            onItemClick = { item, _ ->
                if (getAppComponent()?.loginResponse?.meta?.is_subscribed == true) {
                    showGameChallengeDialog(this, item?.fullName.orEmpty(), item?.senderId.orEmpty())
                } else {
                    showSubscriptionSheet(this)
                }
            }
        )
        gameHelper = EndlessScrollController(binding.rcvGameActivity, gameChallengeAdapter, true, null)
    }

    /**
     * Dispatches on the runtime type of the Success data, one branch per reply model. After any
     * success it calls hideLoading and may reset the toggle colours. An Error only hides the two
     * loaders.
     */
    override fun handleState(uiState: UiState) {
        if (uiState is UiState.Success) {
            val data = uiState.data
            if (data is SubscriptionDetailModel) {
                // Stores the feature flag and subscription flag on the app component. The game-tab
                // click, onActivityResult and onResume read is_subscribed afterwards.
                getAppComponent()?.setFeatureAllowed(data.meta?.isFeatureAllow == true)
                getAppComponent()?.loginResponse?.meta?.is_subscribed = data.meta?.isSubscribed
                loadingDialog?.hideLoader()
                // A non-200 detail is handled by gender, compared both to a string resource and to
                // a literal. Female users load likes while isLoading stays true. Male users also
                // fetch plans, set isLoading to false and clear the list first.
                if (data.resCode != 200) {
                    val gender = getAppComponent()?.loginResponse?.data?.gender
                    if (gender == getString(R.string.validate_female) || gender == "Female") {
                        viewModel.isLoading.set(true)
                        // Loads only on the first detail reply, and not while a pull-to-refresh is
                        // in progress.
                        if (shouldRefresh && !binding.refreshLayout.isRefreshing) {
                            viewModel.loadSuggestions(likesPage)
                            shouldRefresh = false
                        }
                    } else if (gender == getString(R.string.validate_male) || gender == "Male") {
                        viewModel.getSubscriptionPlans()
                        viewModel.isLoading.set(false)
                        likesAdapter.items.clear()
                        likesAdapter.notifyDataSetChanged()
                        if (shouldRefresh && !binding.refreshLayout.isRefreshing) {
                            viewModel.loadSuggestions(likesPage)
                            shouldRefresh = false
                        }
                    }
                } else {
                    // On a 200 reply, status "incomplete" fetches plans and empties the list.
                    // Status "active" calls resetLikes unless a refresh is running. Any other
                    // status changes only the flags set above.
                    if (data.data?.status == "incomplete") {
                        viewModel.isLoading.set(true)
                        viewModel.getSubscriptionPlans()
                        likesAdapter.items.clear()
                        likesAdapter.notifyDataSetChanged()
                    } else if (data.data?.status == "active" && !binding.refreshLayout.isRefreshing) {
                        resetLikes()
                    }
                }
                analytics.tracker.track(AnalyticsEvent("subscription_details", AndroidUtil.convertToMap(data)))
                // Ends a pull-to-refresh started on any tab once the detail reply arrives.
                binding.refreshLayout.isRefreshing = false
            } else if (data is LikesModel) {
                // Each LikesModel replaces the list: the rows are cleared first, and addItems then
                // adds this reply's rows.
                likesAdapter.items.clear()
                likesAdapter.notifyDataSetChanged()
                // resetLikes casts binding.rcvLikes.adapter to the likes adapter type, so
                // reattaching here keeps that cast valid.
                binding.rcvLikes.adapter = likesAdapter
                val resCode = data.likes?.resCode
                if (resCode == 200) {
                    data.likes?.data?.let { likes ->
                        if (likes.isNotEmpty()) {
                            binding.clNoDataFound.visibility = View.GONE
                        }
                        likesAdapter.addItems(likes, true)
                    }
                    // The next request asks for ten more; for example, a reply to
                    // loadSuggestions(20) makes the next call loadSuggestions(30).
                    likesPage += 10
                    data.likes?.meta?.total
                    // map is used only for its side effects. Female users see every row unblurred.
                    // For male users a row stays clear only if isSubscribe is true. The upgrade
                    // button ends up as set by the last row, so for rows [subscribed, not
                    // subscribed] it ends up visible. Other genders leave the flags untouched.
                    data.likes?.data?.map { item ->
                        if (getAppComponent()?.loginResponse?.data?.gender == "Female") {
                            item?.user?.isBlur = false
                            viewModel.isLoading.set(true)
                            binding.btnGetLikeSubscription.visibility = View.GONE
                        } else if (getAppComponent()?.loginResponse?.data?.gender == "Male") {
                            if (item?.isSubscribe == true) {
                                item.user?.isBlur = false
                                viewModel.isLoading.set(true)
                                binding.btnGetLikeSubscription.visibility = View.GONE
                            } else {
                                item?.user?.isBlur = true
                                viewModel.isLoading.set(true)
                                binding.btnGetLikeSubscription.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Rows were bound before their blur flags changed, so they must be redrawn.
                    likesAdapter.notifyDataSetChanged()
                    likesHelper?.adapter?.notifyDataSetChanged()
                    if (likesAdapter.items.isNotEmpty()) {
                        binding.clNoDataFound.visibility = View.GONE
                    }
                } else if (resCode == 404) {
                    likesAdapter.items.clear()
                    likesAdapter.notifyDataSetChanged()
                    if (viewModel.likeState.get() == LikeState.LIKE_STATE) {
                        if (getAppComponent()?.loginResponse?.meta?.is_subscribed == true) {
                            viewModel.isLoading.set(true)
                            binding.clNoDataFound.visibility = View.VISIBLE
                        } else {
                            binding.clNoDataFound.visibility = View.GONE
                            viewModel.isLoading.set(false)
                        }
                    }
                }
                binding.refreshLayout.isRefreshing = false
            } else if (data is CreateChatResModel) {
                // Needs a non-null meta message. The single room in data.data is wrapped in
                // GetChatRoom and passed under key "1", with NEW_TASK and CLEAR_TOP flags.
                if (data.meta?.message != null) {
                    val getChatRoom = GetChatRoom(listOf(data.data), null)
                    val flags = listOf(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    launchActivity(ChatActivity::class.java, bundleOf("1" to getChatRoom.data?.firstOrNull()), flags)
                }
            } else if (data is SubscriptionPlansModel) {
                Logger2.log("Response: Subscription Plans - ${data.data}")
                // Only a 200 reply replaces the stored plans; null entries are dropped.
                if (data.resCode == 200) {
                    data.meta?.total
                    subscriptionPlans.clear()
                    data.data?.let { subscriptionPlans.addAll(it.filterNotNull()) }
                }
            } else if (data is CreateOrderModel) {
                Logger2.log("Response: CreateOrder - ${data.data}")
                // A 200 reply does nothing further here; only a failure shows the error snackbar.
                // The loader is hidden either way.
                if (data.resCode == 200) {
                    data.data?.id
                    data.data?.subscription?.id
                } else {
                    showErrorSnackbar(this, getString(R.string.txt_went_wrong))
                }
                loadingDialog?.hideLoader()
            } else if (data is VerifySignatureModel) {
                Logger2.log("Response: verifySignature - $data")
                // A verified purchase marks the user subscribed locally, without waiting for
                // another subscription-detail reply. It then shows the success sheet and calls
                // resetLikes so the list reloads.
                if (data.resCode == 200) {
                    getAppComponent()?.loginResponse?.meta?.is_subscribed = true
                    val context = requireContext()
                    val dialog = BottomSheetDialog(context)
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val paymentSuccessBinding = DataBindingUtil.inflate<CustomButtonBinding2>(inflater, R.layout.bsd_payment_success, null, false)
                    dialog.setContentView(paymentSuccessBinding.root)
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)

                    paymentSuccessBinding.label.text = getString(R.string.txt_your_super_plan_is_now_active, null)
                    paymentSuccessBinding.icon.setOnClickListener {
                        dialog.cancel()
                    }
                    // The sheet's main button closes it and opens the subscription screen.
                    paymentSuccessBinding.button.setOnClickListener {
                        dialog.cancel()
                        openSubscriptionScreen()
                    }
                    dialog.show()
                    resetLikes()
                } else {
                    showErrorSnackbar(this, getString(R.string.txt_went_wrong))
                }
                loadingDialog?.hideLoader()
            } else if (data is NewMatchModel) {
                data.meta?.total
                // resetItems replaces the matches. clNoDataFound is shared with the likes tab, so
                // it is shown for an empty list only while the matches tab is selected.
                if (data.resCode == 200) {
                    data.data?.let { matches ->
                        matchesHelper?.resetItems(matches, true)
                    }
                    matchesAdapter.notifyDataSetChanged()
                    if (matchesAdapter.items.isNotEmpty()) {
                        binding.clNoDataFound.visibility = View.GONE
                    } else if (viewModel.likeState.get() == LikeState.MATCHES_STATE) {
                        binding.clNoDataFound.visibility = View.VISIBLE
                    }
                }
                binding.refreshLayout.isRefreshing = false
                // The total goes to DashboardAct as the chat badge count whatever the resCode was.
                val total = data.meta?.total
                if (activity != null && activity is DashboardAct) {
                    (activity as DashboardAct).updateChatBadge(total)
                }
            } else if (data is CommonModel) {
                // A like that produced a match shows MatchDialogFragment with the liked user's
                // details, but only while the fragment is visible. The show call is wrapped
                // because FragmentManager can throw after state is saved. Likes are reloaded
                // whether or not the dialog appeared.
                if (data.isLikeRes && data.isMatched == true) {
                    val likedUserDetail = viewModel.likedUserDetail.value
                    if (likedUserDetail != null) {
                        val fragment = MatchDialogFragment()
                        fragment.userData = likedUserDetail
                        fragment.source = "Likes"
                        if (isVisible) {
                            try {
                                fragment.show(childFragmentManager, "MatchDialog")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        viewModel.loadSuggestions(likesPage)
                    }
                } else {
                    // In every other case a pending refresh flag that is set is simply cleared.
                    if (pendingRefresh) {
                        pendingRefresh = false
                    }
                }
            } else if (data is GameChallengesModel) {
                loadingDialog?.hide()
                data.meta?.total
                // The list is cleared and the adapter reattached before the new rows arrive. The
                // server order is reversed, so [a, b, c] displays as c, b, a.
                gameChallengeAdapter.items.clear()
                gameChallengeAdapter.notifyDataSetChanged()
                binding.rcvGameActivity.adapter = gameChallengeAdapter
                if (data.resCode == 200) {
                    data.data?.let { challenges ->
                        gameHelper?.resetItems(challenges.reversed(), true)
                    }
                }
                gameChallengeAdapter.notifyDataSetChanged()
                // The game empty-state view is shown only while the game tab is selected.
                if (gameChallengeAdapter.items.isNotEmpty()) {
                    binding.clNoGameChallengeFound.visibility = View.GONE
                } else if (viewModel.likeState.get() == LikeState.GAME_ACTIVITY) {
                    binding.clNoGameChallengeFound.visibility = View.VISIBLE
                }
                val dashboardAct = activity as? DashboardAct
                if (dashboardAct != null) {
                    // Any challenges reply removes the likes badge from the bottom navigation. The
                    // non-null assertion throws if DashboardAct has no bottom_nav view.
                    dashboardAct.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.removeBadge(R.id.menu_likes)
                }
                binding.refreshLayout.isRefreshing = false
            } else if (data is AddGameChallengeModel) {
                loadingDialog?.hideLoader()
                // context?.let skips the toast and the analytics event when the fragment is
                // detached.
                if (data.resCode == 200) {
                    context?.let {
                        Toast.makeText(it, data.data?.message ?: "", Toast.LENGTH_SHORT).show()
                        gameAnalytics.logChallengeSent()
                    }
                }
            } else if (data is UpdateGameStatusModel) {
                data.resCode
            } else if (data is GameAcceptRejectModel) {
                // A successful accept or reject reloads the challenge list with the call the game
                // tab uses.
                if (data.resCode == 200) {
                    viewModel.loadRecommendations()
                }
            } else if (data is DeleteGameChallengeModel) {
                loadingDialog?.hide()
                // A successful delete reloads the list and records the delete event.
                if (data.resCode == 200) {
                    viewModel.loadRecommendations()
                    gameAnalytics.tracker.track(AnalyticsEvent("game_challenge_delete", null))
                }
            }
            hideLoading()
            // isLoading is false only after the male non-200 detail branch or the unsubscribed 404
            // branch. In those cases both toggle buttons are repainted white with a light-gray
            // stroke.
            if (viewModel.isLoading.get() == false) {
                binding.toggleLikes.strokeColor = ContextCompat.getColorStateList(requireContext(), R.color.light_gray)
                binding.toggleLikes.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
                binding.toggleMatches.strokeColor = ContextCompat.getColorStateList(requireContext(), R.color.light_gray)
                binding.toggleMatches.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
            }
        } else if (uiState is UiState.Error) {
            hideLoading()
            loadingDialog?.hideLoader()
        }
    }

    /**
     * Ignored without a planId. A missing purchase token or order id is sent as an empty string,
     * and the loader stays up until the reply reaches handleState.
     */
    override fun onPurchaseCompleted(purchase: Purchase, planId: String?) {
        if (planId != null) {
            viewModel.purchasePlan(planId, purchase.purchaseToken ?: "", purchase.orderId ?: "")
            loadingDialog?.showLoader()
        }
    }

    /**
     * Failure only shows the fail sheet; no request is made.
     */
    override fun onPaymentFailed() {
        showPaymentFailSheet()
    }

    /** Shows the user's profile photo, or a placeholder when there is none. */
    private fun updateProfileImage() {
        // Runs on the first load and on every onResume, so a photo changed on the profile screen
        // shows when the user returns.
        if (getAppComponent()?.loginResponse?.data?.profilePhoto.isNullOrEmpty()) {
            binding.ivProfilePic.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder))
        } else {
            binding.ivProfilePic.loadImageWithDefaults(getAppComponent()?.loginResponse?.data?.profilePhoto, null, true, false, 0)
        }
    }

    /** Opens the profile screen with a subscription request. */
    /** Set when the user removes a match from the matches list. */
    @JvmField
    var isMatchRemoved = false

    /** The listeners read the signed-in user's prefs through this. */
    fun getSecurePrefs() = getAppComponent()

    /**
     * Request code 8721 brings the result back to onActivityResult. There, an OK result with
     * user_subscribed set to true refetches subscription detail.
     */
    fun openSubscriptionScreen() {
        launchActivityForResult(UserProfileAct::class.java, 8721, bundleOf("subscription_request" to true))
    }

    /**
     * The local binding shadows the fragment's binding property inside this function. Both the
     * icon and the button only close the sheet.
     */
    fun showPaymentFailSheet() {
        val context = requireContext()
        val dialog = BottomSheetDialog(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ButtonImageBinding>(inflater, R.layout.bsd_payment_fail, null, false)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        binding.icon.setOnClickListener {
            dialog.cancel()
        }
        binding.button.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
    }

    /** This `resetLikes` method resets likes and removes image blur if it is available. */
    fun resetLikes() {
        // Used by pull-to-refresh on the likes tab, by an active subscription and by a verified
        // purchase. It enables refresh, clears the rows so the reply fills an empty list, and
        // requests likesPage.
        binding.refreshLayout.isEnabled = true
        likesAdapter.items.clear()
        val vm = viewModel
        viewModel.loadSuggestions(likesPage)
        vm.isLoading.set(true)
        vm.showEmptyState.set(false)

        // Requires rcvLikes to already have an adapter; if it is null, this cast throws.
        val adapter = binding.rcvLikes.adapter as BaseRvBindingAdapter<LikesModel.LikesDataItem>
        adapter.items.forEach {
            it?.user?.isBlur = false
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * For 1001, rows whose user id equals "like_remove" are dropped. Looping over a toList copy
     * lets items be removed without a ConcurrentModificationException. If the list empties and a
     * message was sent, the empty view shows and an IntBoolPair for menu_chat is posted on
     * EventBus. After any request code, subscribed users reload likes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && data != null) {
            val removedUserId = data.getStringExtra("like_remove")
            val isMessageSent = data.getBooleanExtra("message_sent_from_match", false)
            Logger2.log("Data: Like onActRes isMessage Sent = $isMessageSent")
            try {
                likesAdapter.items.toList().forEach { item ->
                    Logger2.log("Data: list - ${item?.user?.fullName}")
                    Logger2.log("Data: if - ${removedUserId == item?.user?.id}")
                    if (removedUserId == item?.user?.id) {
                        likesAdapter.items.remove(item)
                        likesAdapter.notifyDataSetChanged()
                        if (likesAdapter.items.size == 0 && isMessageSent) {
                            binding.clNoDataFound.visibility = View.VISIBLE
                            EventBus.getDefault().post(IntBoolPair(R.id.menu_chat, true))
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.log("Exception: ${e.printStackTrace()}")
            }
        } else if (requestCode == 8721 && data != null && resultCode == Activity.RESULT_OK && data.getBooleanExtra("user_subscribed", false)) {
            viewModel.getSubscriptionDetail()
        }
        if (getAppComponent()?.loginResponse?.meta?.is_subscribed == true) {
            viewModel.loadSuggestions(likesPage)
        }
    }

    /**
     * The premium buttons open the subscription screen and the profile photo opens the user's own
     * profile. Keep-sending moves the bottom navigation to home and the pager to page 0. The
     * non-null assertions throw if the activity lacks those views.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        if (v == binding.btnGetPremium || v == binding.btnGetLikeSubscription) {
            openSubscriptionScreen()
            analytics.logEvent("get_premium_tap")
        } else if (v == binding.ivProfilePic) {
            launchActivity(UserProfileAct::class.java)
            analytics.logEvent("my_profile_tap")
        } else if (v == binding.btnKeepSending) {
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.menu_home
            requireActivity().findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = 0
            analytics.logEvent("keep_send_cynozo")
        }
    }

    /**
     * A subscribed user who still sees an upgrade button gets a fresh subscription detail, so the
     * screen catches up after subscribing elsewhere. The game tab reloads on return only while
     * games are enabled.
     */
    override fun onResume() {
        super.onResume()
        updateProfileImage()
        if (getAppComponent()?.loginResponse?.meta?.is_subscribed == true) {
            if (binding.btnGoPremium.visibility == View.VISIBLE || binding.btnGetLikeSubscription.visibility == View.VISIBLE) {
                viewModel.getSubscriptionDetail()
            }
        }
        if (isFirstLoad) {
            viewModel.getSubscriptionDetail()
            isFirstLoad = false
        }
        if (binding.toggleGroup.checkedButtonId == R.id.toggle_game_activity && remoteConfigProvider.isGameEnabled()) {
            viewModel.loadRecommendations()
        }
    }

    /**
     * Keeps a recreated view from running the first-load block in setupViews again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = false
    }

    /**
     * Both helpers take the fragment explicitly and use its context, loader and view model.
     */
    companion object {

        /** Shows a dialog to confirm a game challenge invitation. */
        @JvmStatic
        fun showGameChallengeDialog(fragment: LikeFragment, userName: String, userId: String) {
            // Yes shows the fragment's loader and sends addGameChallenge for userId, and userName
            // fills the message. No only dismisses the dialog.
            MaterialAlertDialogBuilder(fragment.requireContext(), R.style.rounded_corner_shape)
                .setTitle(fragment.getString(R.string.txt_game_challenge))
                .setMessage(fragment.getString(R.string.do_you_want_to_challenge_in_hi_hello_games, userName))
                .setIcon(R.drawable.baseline_play_game_filled_24)
                .setPositiveButton(fragment.getString(R.string.txt_yes)) { _, _ ->
                    fragment.loadingDialog?.showLoader()
                    // The loader shown here is hidden when the AddGameChallengeModel response
                    // reaches handleState.
                    fragment.viewModel.addGameChallenge(userId)
                }
                .setNegativeButton(fragment.getString(R.string.txt_no)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        /** Shows a sheet asking the user to subscribe in order to play games. */
        @JvmStatic
        fun showSubscriptionSheet(fragment: LikeFragment) {
            // Reuses the ChatRoomItemBinding2 avatar, name and button views to show the user's
            // photo, a prompt and a premium button. The button closes the sheet and opens the
            // subscription screen.
            val context = fragment.requireContext()
            val dialog = BottomSheetDialog(context)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = DataBindingUtil.inflate<ChatRoomItemBinding2>(inflater, R.layout.bsd_call_subscription, null, false)
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
            binding.avatarImage.loadImageWithDefaults(fragment.getAppComponent()?.loginResponse?.data?.profilePhoto, ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_placeholder), true, false, 0)
            binding.nameText.text = fragment.getString(R.string.subscribe_to_hi_hello_to_play_the_game)
            binding.actionButton.setText(fragment.getString(R.string.tv_go_premium))
            binding.actionButton.setOnClickListener {
                dialog.cancel()
                fragment.openSubscriptionScreen()
            }
            dialog.show()
            dialog.setCancelable(true)
        }
    }
}
