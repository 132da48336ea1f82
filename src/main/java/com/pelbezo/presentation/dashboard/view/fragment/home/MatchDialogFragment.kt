/*
 * Shows a full-screen match dialog with a pager of the matched user's photos. Once the view model
 * reports a created chat room, it joins that room over the socket and sends the pending text
 * message. Callers set userData and source before the view is created. onViewCreated wires the
 * views and collects viewModel.uiStates. A CreateChatResModel success stores the room id in prefs,
 * swaps the socket listeners, emits join-room and then send-message. onDestroyView leaves the room
 * and detaches both listeners; showDialog reports the outcome.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home

import analytics.AnalyticsEvent
import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dashboard.listeners.ClickDispatcher
import app.dashboard.listeners.MatchAnimationListener
import app.dashboard.listeners.MatchDialogCloseListener
import app.dashboard.listeners.MatchSendClickListener
import app.dashboard.listeners.MatchSocketListener
import app.dashboard.listeners.SilentSocketListener
import app.databinding.ScreenBaseBinding
import app.interests.ImageListAdapter
import app.storage.SecurePrefs
import app.ui3.PageMarginTransformer
import app.util2.DateUtils2
import app.util2.IdUtils
import app.dashboard.listeners.closeDialogWithDelay
import app.util2.SpacingItemDecoration
import app.util2.loadImageWithDefaults
import com.pelbezo.R
import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.core.model.CreateChatResModel
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.ProfileModel
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject
import io.socket.client.Socket
import state.UiState

@AndroidEntryPoint
class MatchDialogFragment : Hilt_MatchDialogFragment() {
	lateinit var binding: ScreenBaseBinding
	/**
	 * Read once in onViewCreated; when it is null, every view setup is skipped, but analytics and
	 * state collection still run.
	 */
	var userData: ProfileModel.UserDataItem? = null

	/**
	 * Only the exact value "Home" keeps the close button visible; any other value, including null,
	 * hides it.
	 */
	var source: String? = null
	/**
	 * Stays false unless onMatchMessageReceived runs before showDialog builds its result.
	 */
	var messageSentFromMatch = false
	val viewModel by viewModels<DashboardVM>()

	@Inject
	lateinit var matchAnalytics: AnalyticsHelper

	@Inject
	lateinit var prefs: SecurePrefs

	@Inject
	lateinit var socket: Socket

	/**
	 * Kept so the exact listener instances can be passed to socket.off; at most one pair is
	 * registered at a time.
	 */
	private var receiveMessageListener: MatchSocketListener? = null
	private var updatedMessageListener: SilentSocketListener? = null

	/**
	 * The socket echoed the message sent from this dialog: it counts as sent, and the dialog
	 * closes on the main thread (MatchSocketListener).
	 */
	fun onMatchMessageReceived() {
		messageSentFromMatch = true
		lifecycleScope.launch(Dispatchers.Main) { closeDialogWithDelay() }
	}

	// Hands the closed state and whether a message was sent over to the activity's fragment manager.
	fun showDialog() {
		// The bundle always carries isClosed = true, so whatever listens for "MatchDialog" must
		// use message_sent_from_match to tell a sent message from a plain close.
		activity?.supportFragmentManager?.setFragmentResult(
			"MatchDialog",
			bundleOf(
				Pair("isClosed", true),
				Pair("message_sent_from_match", messageSentFromMatch)
			)
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.match_dialog_layout, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// With org.json, putting a null value drops the key, so if no room was created the
		// disconnect payload has no room_id.
		val json = JSONObject()
		json.put("room_id", viewModel.currentChatRoomData?.id)
		json.put("user_id", prefs.loginResponse?.data?.id)
		socket.emit("disconnect-room", json)
		// Detaching here stops socket callbacks from reaching this fragment after its views are
		// gone.
		receiveMessageListener?.let { socket.off("receive-message", it) }
		updatedMessageListener?.let { socket.off("updated-message", it) }
		receiveMessageListener = null
		updatedMessageListener = null
		Logger2.log("SocketConnection: Disconnect room $json")
	}

	override fun onStart() {
		super.onStart()
		val dialog = dialog
		// Applied in onStart because the dialog's window exists by then; without it the
		// full-screen style alone may not fill the screen.
		dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
		dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val userData = userData

		if (userData != null) {
			binding.run {
				animationView.addAnimatorListener(MatchAnimationListener(this@MatchDialogFragment))
				// The current profile photo is always page one, followed by the profile image
				// URLs. For example, one photo plus three images gives four pages.
				val photoList = arrayListOf(userData.profilePhoto)
				val sosPhotos = userData.media?.profileImages?.map { it?.url }
				if (!sosPhotos.isNullOrEmpty()) {
					photoList.addAll(sosPhotos)
				}
				viewPager.run {
					offscreenPageLimit = 1
					val itemSpacing = resources.getDimension(R.dimen._16dp)
					// The page margin is the sum of two dimension resources, both converted to
					// pixels.
					val pageMargin = itemSpacing + resources.getDimension(R.dimen._24dp)
					setPageTransformer(PageMarginTransformer(pageMargin))
					addItemDecoration(SpacingItemDecoration(context))
					adapter = ImageListAdapter(photoList)
				}
				// Shows the logged-in user's own photo, passing an empty string when none is
				// stored.
				avatarView.loadImageWithDefaults(prefs.loginResponse?.data?.profilePhoto.orEmpty(), null, true, false, 0)
				textView.text = String.format(getString(R.string.txt_profile_match_subtitle), userData.fullName)

				iconView.setOnClickListener(ClickDispatcher(this@MatchDialogFragment, 0))

				imageView.setOnClickListener(MatchSendClickListener(this@MatchDialogFragment, userData))

				// Hiding alone keeps the button's space; zeroing its RelativeLayout margins also
				// removes the gap it leaves.
				if (source != "Home") {
					button.isInvisible = true
					val layoutParams = button.layoutParams as RelativeLayout.LayoutParams
					layoutParams.setMargins(0, 0, 0, 0)
					button.layoutParams = layoutParams
				} else {
					button.isVisible = true
				}

				button.setOnClickListener(MatchDialogCloseListener(this@MatchDialogFragment))
			}
		}
		matchAnalytics.tracker.track(AnalyticsEvent("match_dialog", mapOf("match_from" to source.orEmpty())))
		// Tied to the view lifecycle, so collection stops when the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.uiStates.collect {
				when (val event = it) {
					is UiState.Success -> when (event.data) {
						is CreateChatResModel -> {
							Logger2.log("Response: CreateRoom - ${(event.data as CreateChatResModel).data}")
							// The new room id is stored with setDeviceToken and read back for
							// room_id in both the join and message payloads.
							prefs.setDeviceToken((event.data as CreateChatResModel).data?.id)
							(event.data as CreateChatResModel).meta?.message?.let {
								val response = GetChatRoom(listOf((event.data as CreateChatResModel).data), null)
								// Must be set before getReceiverId and the receiver language
								// lookup below, which both read currentChatRoomData.
								viewModel.currentChatRoomData = response.data?.firstOrNull()
								val roomJson = JSONObject()
								roomJson.put("room_id", prefs.getDeviceToken())
								roomJson.put("user_id", prefs.loginResponse?.data?.id)
								// Removing the old listeners first keeps repeated success events
								// from stacking duplicate handlers on the socket.
								receiveMessageListener?.let { socket.off("receive-message", it) }
								updatedMessageListener?.let { socket.off("updated-message", it) }
								receiveMessageListener = MatchSocketListener(this@MatchDialogFragment).also { socket.on("receive-message", it) }

								updatedMessageListener = SilentSocketListener().also { socket.on("updated-message", it) }
								// join-room is emitted before send-message so the message targets
								// a room this client has entered.
								socket.emit("join-room", roomJson)

								var messageData = viewModel.pendingMessage
								val messageType = ChatMessageModel.MessageData.MessageType.TEXT
								val messageJson = JSONObject()
								val id = IdUtils.generateId()
								messageJson.put("id", id)
								Logger2.log("SocketConnection: ID $id")
								messageJson.put("room_id", prefs.getDeviceToken())
								messageJson.put(
									"sender_id", prefs.loginResponse?.data?.id
								)
								messageJson.put(
									"sender_lang_code", prefs.loginResponse?.data?.language?.langCode
								)
								// receiver_id is left out entirely when the receiver id is null or
								// empty.
								if (!getReceiverId().isNullOrEmpty()) {
									messageJson.put(
										"receiver_id", getReceiverId()
									)
								}
								// When the current user created the room, the receiver's language
								// comes from the participator. Otherwise it comes from the
								// creator, which also covers a null user id.
								val isCurrentUserCreator = prefs.loginResponse?.data?.id != null && prefs.loginResponse?.data?.id == viewModel.currentChatRoomData?.creator?.id
								val receiverLang = if (isCurrentUserCreator) viewModel.currentChatRoomData?.participator?.language?.lang_code
								else viewModel.currentChatRoomData?.creator?.language?.lang_code
								messageJson.put(
									"receiver_lang_code", receiverLang
								)
								// Uses the device's current local time.
								messageJson.put("time", DateUtils2.formatDate(Calendar.getInstance().time, "yyyy-MM-dd HH:mm:ss"))
								when (messageType) {
									ChatMessageModel.MessageData.MessageType.TEXT -> {
										messageJson.put("message_type", messageType.name.lowercase(Locale.ENGLISH))
										// pendingMessage must hold a String here, or the cast
										// throws.
										messageJson.put("message_value", messageData as String)
									}

									else -> {}
								}

								// Only a JSONException is caught; other failures from emit
								// propagate out of the collector.
								try {
									Logger2.log("SocketConnection: Send Json $messageJson")
									socket.emit("send-message", messageJson)
								} catch (e: JSONException) {
									Logger2.logError("SocketConnection: error send message ${e.message}")
								}
							}
						}
					}
					else -> Unit
				}
			}
		}
	}

	/**
	 * Returns the other member of the current room. Example: user id 7 with creator 7 returns the
	 * participator's id, while user id 7 with creator 9 returns 9. The result is null when no room
	 * is set.
	 */
	fun getReceiverId(): String? {
		val isCurrentUserCreator =
			prefs.loginResponse?.data?.id != null && prefs.loginResponse?.data?.id == viewModel.currentChatRoomData?.creator?.id

		val receiverId = if (isCurrentUserCreator) viewModel.currentChatRoomData?.participator?.id
		else viewModel.currentChatRoomData?.creator?.id

		return receiverId
	}
}
