/*
 * Runs the dashboard chat screen: a collapsible strip of new matches and a paged list of chat
 * rooms. It keeps both current through view-model loads, vm.loadMatches for rooms and
 * vm.loadBanners for new matches, and handleState takes the results as they arrive. setupViews
 * wires the adapters, endless-scroll controllers, search watchers, debouncer and socket listeners,
 * onResume reloads both lists, and onDestroyView detaches the socket listeners. Counters such as
 * chatRoomsLoaded and newMatchesLimit are shared between click handlers, lifecycle callbacks and
 * handleState, and each one sets the limit of the next load.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.pelbezo.R
import com.pelbezo.core.model.CommonModel
import com.pelbezo.core.model.CreateChatResModel
import com.pelbezo.core.model.DeleteRoomModel
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.MatchDataItem
import com.pelbezo.core.model.NewMatchModel
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import com.pelbezo.presentation.profile.view.UserProfileAct
import com.pelbezo.presentation.util.AndroidUtil
import app.databinding.DashboardBinding
import app.databinding.cardNewMatch
import app.databinding.rcvChats
import app.databinding.rcvNewMatches
import app.databinding.swipeRefresh
import app.list.BindingListAdapter
import app.util2.IntBoolPair
import app.util2.JobLauncherFactory
import app.util2.LaunchOnceFunction
import app.util2.loadUrlImage
import app.dashboard.coroutines.PendingMessagesFlow
import app.ui3.playShakeAnimation
import app.chat.ui.ChatActionClickListener3
import app.chat.ui.ChatPageChangeListener
import app.chat.ui.ChatRefreshListener
import app.chat.ui.ChatRoomClickHandler
import app.chat.ui.ChatRoomItemBinder
import app.chat.ui.ChatScrollListener2
import app.chat.ui.ChatSearchHandler
import app.chat.ui.ChatTextWatcher
import app.chat.ui.MatchProfileClickListener
import app.chat.ui.NewMessageListener
import app.chat.ui.SearchTextWatcher
import app.chat.ui.SocketConnectedListener
import state.UiState
import logging.Logger2
import analytics.ChatAnalytics as Analytics
import analytics.AnalyticsEvent
import io.socket.client.Socket
import app.socket.SocketConnectTask
import app.tasks.SocketTaskExecutor
import pagination.EndlessScrollController
import progress.ProgressDialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<DashboardBinding, DashboardVM>() {
    /**
     * hasLoadingState returns this constant, so the base class is always told that the screen has
     * a loading state.
     */
    private val loadingState: Boolean = true

    private val vm: DashboardVM by viewModels()
    /**
     * Exposes the same fragment-scoped view model that viewModels() creates, so the base class and
     * this class work on one instance.
     */
    override val viewModel: DashboardVM get() = vm

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var socket: Socket

    /**
     * Assigned in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var chatSearchDebouncer: LaunchOnceFunction
    @JvmField var newMatchesTotal = 0

    @JvmField var chatRoomsTotal: Int = 0

    @JvmField var newMatchesLoaded: Int = 0

    /**
     * Used as the limit of every loadMatches call. It starts at 10, grows by 10 on each
     * GetChatRoom success and goes back to 10 on a keepSendButton click; after two results it is
     * 30.
     */
    @JvmField var chatRoomsLoaded: Int = 10
    /**
     * Limit for loadBanners and the step added to newMatchesLoaded. It stays 10 until an arrowIcon
     * click sets it to 15.
     */
    private var newMatchesLimit: Int = 10

    /**
     * Passed as the second argument of matchesEndlessScroll.resetItems, and set to true next to
     * every loadBanners call in this class.
     */
    @JvmField var refreshNewMatches: Boolean = true
    @JvmField var lastLimit: Int = 0
    @JvmField var chatUserId: String? = null

    private var chatId: String? = null
    private var newMessageListener: NewMessageListener? = null
    private var socketConnectedListener: SocketConnectedListener? = null
    @JvmField var globalSearch: String = ""
    /**
     * Starts true, and setupViews, onResume and onDestroyView only ever clear it, so the one-time
     * block in setupViews runs at most once per instance.
     */
    private var dataFetch = true

    private lateinit var matchesAdapter: BindingListAdapter<MatchDataItem>
    /**
     * When it is non-null, a 1006 result removes this index from matchesAdapter; an index outside
     * the list makes removeAt throw.
     */
    @JvmField var removeItemPosition: Int? = null

    @JvmField var chatsEndlessScroll: EndlessScrollController? = null
    private var matchesEndlessScroll: EndlessScrollController? = null

    /**
     * Returns the name of whichever side is not the logged-in user: the participator's name when
     * the user created the room, otherwise the creator's. If both ids are null they compare equal,
     * so the participator's name is returned.
     */
    fun getChatPartnerName(data: GetChatRoom.Data): String? {
        val activeUserId = getAppComponent()?.loginResponse?.data?.id
        return if (activeUserId == data.creator?.id) {
            data.participator?.fullName
        } else {
            data.creator?.fullName
        }
    }

    /**
     * Shows the placeholder drawable when the stored photo URL is null or empty, otherwise loads
     * it from the URL.
     */
    private fun updateProfilePhoto() {
        if (getAppComponent()?.loginResponse?.data?.profilePhoto.isNullOrEmpty()) {
            binding.ivProfilePic.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder))
        } else {
            binding.ivProfilePic.loadUrlImage(getAppComponent()?.loginResponse?.data?.profilePhoto)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1006 with a non-null intent removes the stored match position and
        // reloads new matches; the extra is only logged. Rooms are reloaded for every result.
        if (requestCode == 1006) {
            if (data != null) {
                val actId = data.getStringExtra("com.yudiz.matches_from_chat")
                Log.e("Data: onAct id - ", actId.toString())
                if (removeItemPosition != null) {
                    matchesAdapter.items.removeAt(removeItemPosition!!)
                    // The list was changed directly, so the adapter has to be told before it draws
                    // again.
                    matchesAdapter.notifyDataSetChanged()
                }
                vm.loadBanners(limit = newMatchesLimit)
                refreshNewMatches = true
            }
        }
        vm.loadMatches(limit = chatRoomsLoaded)
    }

    override fun onClick(v: View) {
        when (v) {
            // Resets room paging to its first size, reloads, and posts an IntBoolPair to EventBus
            // subscribers.
            binding.keepSendButton -> {
                chatRoomsLoaded = 10
                vm.loadMatches(limit = chatRoomsLoaded)
                EventBus.getDefault().post(IntBoolPair(R.id.menu_home, false))
                analytics.track("keep_send_cynozo")
            }
            binding.ivProfilePic -> {
                launchActivity(UserProfileAct::class.java)
                analytics.track("my_profile_tap")
            }
            binding.newMatchView -> {
                // Flips the expandable section. The rounded top background is shown only while it
                // is expanded, and resource 0 removes the background.
                val visibility = if (binding.expandableContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (visibility == View.GONE) {
                    binding.cardNewMatch.setBackgroundResource(0)
                } else {
                    binding.cardNewMatch.setBackgroundResource(R.drawable.card_view_bg_top_corners)
                }
                binding.expandableContent.visibility = visibility
            }

            binding.arrowIcon -> {
                val rotateAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate)
                // fillAfter keeps the arrow in its rotated position after the animation ends.
                rotateAnimation.fillAfter = true
                binding.arrowIcon.startAnimation(rotateAnimation)
                newMatchesLimit = 15
                vm.loadBanners(limit = newMatchesLimit)
                refreshNewMatches = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the exact listener instances registered in setupViews, because the socket
        // outlives the view. Nulling them lets the next setupViews register fresh ones.
        newMessageListener?.let { socket.off("new-message", it) }
        socketConnectedListener?.let { socket.off("connect", it) }
        newMessageListener = null
        socketConnectedListener = null
        dataFetch = false
    }


    override fun onResume() {
        super.onResume()
        updateProfilePhoto()
        // Every resume reloads both lists with the limits built up so far.
        vm.loadMatches(limit = chatRoomsLoaded)
        vm.loadBanners(limit = newMatchesLimit)
        refreshNewMatches = true
        dataFetch = false
    }

    override fun hasLoadingState(): Boolean = loadingState

    override fun setupViews() {
        analytics.tracker.track(AnalyticsEvent("screen_view", mapOf("screen_name" to "chat_screen", "screen_class" to ChatFragment::class.java.canonicalName)))
        val loader = ProgressDialogHelper(requireContext())
        refreshNewMatches = true

        val newMatchesList = mutableListOf<MatchDataItem>()
        // Backed by a new local list; the click handler object is cast to the function type the
        // adapter expects.
        matchesAdapter = BindingListAdapter(R.layout.raw_new_matches, newMatchesList, variableId = 43, clickHandler = MatchProfileClickListener(this) as (View, MatchDataItem, Int) -> Unit)
        matchesEndlessScroll = EndlessScrollController(
            recyclerView = binding.rcvNewMatches,
            adapter = matchesAdapter,
        )
        binding.rcvNewMatches.addOnScrollListener(ChatScrollListener2(this))

        @Suppress("UNCHECKED_CAST")
        val chatRoomsList = vm.matches as MutableList<GetChatRoom.Data>

        val adapter = BindingListAdapter<GetChatRoom.Data>(
            layoutId = R.layout.raw_chats_list,
            items = chatRoomsList,
            variableId = 11,
            clickHandler = ChatRoomClickHandler(this) as (View, GetChatRoom.Data, Int) -> Unit,
            bindCallback = ChatRoomItemBinder(this) as (View, GetChatRoom.Data, Int) -> Unit,
        )

        chatsEndlessScroll = EndlessScrollController(
            recyclerView = binding.rcvChats,
            adapter = adapter,
            placeholderViews = listOf(binding.emptyChatsView),
        )
        // Page changes on the rooms list are passed to ChatPageChangeListener.
        chatsEndlessScroll?.attachScrollListener(ChatPageChangeListener(this))

        binding.searchInputLayout.setEndIconOnClickListener(ChatActionClickListener3(this, 0))
        binding.searchInput.addTextChangedListener(ChatTextWatcher(this))

        // The reference is kept so that onDestroyView can call socket.off with the same object.
        newMessageListener = NewMessageListener(this).also { socket.on("new-message", it) }

        val inputThrottleTime: Long = 500L
        // Builds the search debouncer with a 500 ms throttle in the fragment's lifecycleScope,
        // running ChatSearchHandler.
        chatSearchDebouncer = JobLauncherFactory.create(
            throttleTime = inputThrottleTime,
            scope = lifecycleScope,
            func = ChatSearchHandler(this) as (Any?) -> Any?
        )

        // A second watcher on the same input, so ChatTextWatcher and SearchTextWatcher both
        // receive every change.
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))

        val socketExistingConnection = socket.io() != null
        val isSocketConnected = socket.connected()

        // Connects only when there is no io manager or the socket is not connected. Any earlier
        // connect listener is removed first, so one connect event never reaches two listeners.
        if (!socketExistingConnection || !isSocketConnected) {
            SocketTaskExecutor.execute(SocketConnectTask(socket))

            socketConnectedListener?.let { socket.off("connect", it) }
            socketConnectedListener = SocketConnectedListener(this).also { socket.on("connect", it) }

            val deviceToken = getAppComponent()?.authToken
            // join-global is emitted only when an auth token is present. If the user id is null,
            // org.json's put removes the key, so the payload is empty.
            if (deviceToken.isNullOrEmpty().not()) {
                socket.emit("join-global", JSONObject().apply { put("user_id", getAppComponent()?.loginResponse?.data?.id) })
            }
        }

        // One-time setup: first load, shake hint, swipe-refresh listener and the pending-messages
        // job.
        if (dataFetch) {
            updateProfilePhoto()
            vm.loadMatches(limit = chatRoomsLoaded)
            refreshNewMatches = true

            binding.newMatchView.playShakeAnimation()
            binding.swipeRefresh?.isEnabled = false
            binding.swipeRefresh.setOnRefreshListener(ChatRefreshListener(this))
            // Runs in viewModelScope, so this work is tied to the view model and not to the
            // fragment's view.
            viewModel.viewModelScope.launch {
                PendingMessagesFlow(vm)
            }
            dataFetch = false
        }

        // Logs each value from scopeHolder. collectLatest cancels the previous block when a new
        // value arrives, and collection stops when the view's lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            val context = viewModel.scopeHolder
            context.collectLatest { pendingmsgs ->
                Logger2.log("Chat fragment pending = $pendingmsgs")
            }
        }
    }


    /**
     * Only UiState.Success is handled; all other states are ignored here.
     */
    override fun handleState(uiState: UiState) {
        if (uiState is UiState.Success) {
            when (uiState.data) {

                is GetChatRoom -> {
                    // set the next page to hit;
                    chatRoomsLoaded += 10


                    chatRoomsTotal = uiState.data.meta?.total ?: 0
                    // A null room list is treated as an empty one, passed with true.
                    chatsEndlessScroll?.resetItems(uiState.data.data ?: mutableListOf(), true)

                    uiState.data.data?.let { data ->
                        analytics.tracker.track(AnalyticsEvent("chat_rooms", data.associateBy({ singleData -> singleData?.id.toString() }, { singleData -> AndroidUtil.convertToMap(singleData) })))
                    }

                    // Guards the binding access in case the result arrives while the fragment has
                    // no view.
                    if (view != null) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }


                is NewMatchModel -> {
                    // This counter grows even when the response is an error.
                    newMatchesLoaded += newMatchesLimit
                    newMatchesTotal = uiState.data.meta?.total ?: 0
                    // Any response code other than 200 only logs an error event, and the card and
                    // list stay as they were.
                    if (uiState.data.resCode != 200) {
                        analytics.tracker.track(
                            AnalyticsEvent(
                                "new_matches_error",
                                uiState.data.meta?.let { it1 -> AndroidUtil.convertToMap(it1) }
                            )
                        )
                    } else {
                        binding.cardNewMatch.isVisible = true
                        if (uiState.data.data != null) {
                            // hasNewMatches is true only when data is present and total is not 0,
                            // and the count text is set only in that case.
                            if (uiState.data.meta?.total != 0) {
                                vm.hasNewMatches.postValue(true)
                                binding.newMatchCount.text = uiState.data.meta?.total.toString()
                            } else {
                                vm.hasNewMatches.postValue(false)
                            }
                        } else {
                            vm.hasNewMatches.postValue(false)
                        }

                        uiState.data.data?.let { matches ->
                            matchesEndlessScroll?.resetItems(matches, refreshNewMatches)
                            // System-generated matches are sent to analytics as a separate event.
                            val autoMatches = matches.filter { it?.matchedUser?.isSystemGenerated == true }
                            analytics.tracker.track(AnalyticsEvent("auto_match", autoMatches.associateBy({ it?.id.toString() }, { AndroidUtil.convertToMap(it) })))
                        }
                        // Null data clears the strip.
                        if (uiState.data.data == null) {
                            matchesEndlessScroll?.resetItems(mutableListOf(), true)
                        }
                        matchesAdapter.notifyDataSetChanged()
                    }
                    binding.swipeRefresh.isRefreshing = false
                    val newMatchIcon = uiState.data.meta?.total
                    val activity = activity
                    // The chat badge is updated with the raw total, which may be null, and only
                    // when the host is a DashboardAct.
                    if (activity != null && activity is DashboardAct) activity.updateChatBadge(newMatchIcon)
                }

                is DeleteRoomModel -> {
                    // Reloads rooms with chatRoomsLoaded, which has already grown from earlier
                    // pages.
                    vm.loadMatches(limit = chatRoomsLoaded)
                }

                else -> {
                    if (uiState.data is CommonModel) {
                    } else if (uiState.data is CreateChatResModel) {
                        getAppComponent()?.setDeviceToken(uiState.data.data?.id)
                        // ChatActivity opens only when the response has a message. The created
                        // room is wrapped in a GetChatRoom, and its first entry is passed under
                        // key "1" with the NEW_TASK and CLEAR_TOP flags.
                        if (uiState.data.meta?.message != null) {
                            val data = GetChatRoom(listOf(uiState.data.data), meta = null)
                            launchActivity(
                                ChatActivity::class.java,
                                bundleOf("1" to data.data?.first()),
                                list = listOf(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
