/*
 * Runs a single chat room screen. It reads the room from the intent, joins that room over the
 * injected socket, loads pages of messages into a list adapter backed by
 * viewModel.pendingMessages, and sends text, image and sticker messages. Answers to view-model
 * requests arrive through onUiState, which dispatches on the model's class to update messages,
 * start or refuse a voice call, finish after a block, delete or unmatch, or continue the media
 * chain: media URL, upload, then sendMessage as IMAGE. Socket listeners added in init are removed
 * in onDestroy, and the back paths emit disconnect-room.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import app.list.BindingListAdapter
import analytics.AnalyticsEvent
import analytics.ChatAnalytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.PopupMenu
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.factory.ResponseHolder
import app.chat.ui.AudioPermissionConfig
import app.chat.ui.ActionClickListener
import app.chat.ui.ChatActionClickListener
import app.chat.ui.ChatDateSeparatorAdapter
import app.chat.ui.ChatMenuItemClickListener
import app.chat.ui.ChatMenuItemClickListener2
import app.chat.ui.ChatMessageMenuHandler
import app.chat.ui.ChatOnlineListener
import app.chat.ui.ChatListRefreshHandler
import app.chat.ui.ChatScrollListener
import app.chat.ui.ChatSocketErrorListener
import app.chat.ui.ChatSocketStatusListener
import app.chat.ui.EmptyConsumer
import app.chat.ui.EmptyMessageClickHandler
import app.chat.ui.HiltChatActivity
import app.chat.ui.MessageUpdateListener
import app.chat.ui.MessageLayoutMapper
import app.chat.ui.IsOwnMessagePredicate
import app.chat.ui.MessageStatusListener2
import app.chat.ui.NoOpMessageClickHandler
import app.chat.ui.OfflineUsersListener
import app.chat.ui.OpenAppSettingsLambda
import app.chat.ui.SocketMessageListener
import app.chat.ui.RecordAudioPermissionConfig
import app.chat.ui.VanishModeLearnMoreSpan
import app.chat.ui.BlockStatusChangeLambda
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbezo.R
import com.pelbezo.core.model.AddDeviceTokenModel
import com.pelbezo.core.model.BlockUnblockModel
import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.core.model.ClearRoomModel
import com.pelbezo.core.model.CommonModel
import com.pelbezo.core.model.DeleteRoomModel
import com.pelbezo.core.model.GenerateMediaURLModel
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.GetReceiverDetailsModel
import com.pelbezo.core.model.SendMediaModel
import com.pelbezo.core.model.VanishModeModel
import com.pelbezo.presentation.base.launchRequest
import com.pelbezo.presentation.dashboard.view.ProfileActivity
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct
import com.pelbezo.presentation.dashboard.vm.uploadImgToS3Continuation
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm
import coroutines.ClearHistoryCoroutine
import app.dashboard.coroutines.FetchPendingMessages
import app.dashboard.coroutines.GenerateMediaUrl
import app.dashboard.coroutines.getDeviceTokenCoroutine
import app.databinding.ActivityChatBinding
import app.databinding.BlockUserBinding as BlockUserConfirmationBinding
import app.databinding.ChatRoomDialogBinding as BsdCallSubscriptionBinding
import app.decoration.StickyHeaderDecoration
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.checkbox.checkBoxPrompt
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject
import pagination.DecorationFactory
import pagination.EndlessScrollController
import panel.ChatBottomPanel
import panel.OPTION_CAMERA
import panel.OPTION_GALLERY
import panel.OPTION_STICKER
import app.permission.PermissionDialogBuilder
import app.permission.PermissionUtils
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaSource
import progress.ProgressDialogHelper
import config.RemoteConfigProvider2
import io.socket.client.Socket
import io.socket.emitter.Emitter
import state.UiState
import app.util2.CollapseAnimation
import app.util2.compressFile
import app.util2.DateUtils2
import app.util2.ImageLoaderUtils
import util.RandomProvider

/**
 * The generic arguments tie the base class to the ActivityChatBinding layout and to ChatRoomVm.
 * The viewModel override below init supplies that view model through viewModelDelegate.
 */
class ChatActivity : HiltChatActivity<ActivityChatBinding, ChatRoomVm>() {

    /**
     * fullScreenEnabled is a constant true, so the base class is always told that this screen
     * needs its loading state.
     */
    override fun needsLoadingState(): Boolean = fullScreenEnabled

    /**
     * Shown when a camera or gallery permission request is refused. The message id is the only
     * part that varies, and the single positive button runs OpenAppSettingsLambda.
     */
    private fun showPermissionDeniedDialog(message: Int) {
        val dialog = MaterialDialog(this, ModalDialog)
        dialog.cornerRadius(res = R.dimen._16dp)
        dialog.message(message)
        dialog.positiveButton(R.string.txt_update_settings, click = OpenAppSettingsLambda(this) as (MaterialDialog) -> Unit)
        dialog.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onUiState(state: UiState) {
        when (state) {
            is UiState.Success -> {
                when (val result = state.data) {
                    is ChatMessageModel -> {
                        Logger2.debug("Res = ${result.messageData}")
                        // A page of messages has arrived, so both progress indicators are cleared
                        // first. The bar was shown by init before it requested the load.
                        binding.progressBar.hide()
                        progressDialog?.dismiss()

                        val meta = result.meta
                        if (meta != null) {
                            // remainingTime, parsed here by DateUtils2, gates calls later. At 1 or
                            // less the call icon is tinted grey2. For example, a parse result of 0
                            // greys the icon, and the next GetReceiverDetailsModel answer then
                            // shows the call-limit sheet instead of calling.
                            remainingTime = DateUtils2.parseRemainingTime(meta.remaining_time)
                            Logger2.debug("Time: remainingTime - $remainingTime")
                            if (remainingTime <= 1)
                                ImageLoaderUtils.setTintColor(binding.ivChatCall, R.color.grey2)
                        }

                        // Normalises each message before it is shown. A message counts as deleted
                        // when deleted_at is anything other than the empty string. Its text
                        // becomes a sender or receiver placeholder, chosen by whether the login
                        // user sent it. A deleted file message is also switched to "text" so that
                        // the text layout can show the placeholder.
                        result.messageData?.forEach {
                            if (it?.sender?.id == prefs.loginResponse?.data?.id) {
                                if (it?.deleted_at != "") {
                                    it?.isMsgDeleted = true
                                    if (it?.message?.type == "file") {
                                        it?.message?.type = "text"
                                        it?.message?.value = getString(R.string.txt_sender_delete_msg)
                                        // This redraw runs once per converted file message, before
                                        // the page has been added to the list. The
                                        // notifyDataSetChanged after addAll below is the one that
                                        // shows the new page.
                                        chatAdapter.notifyDataSetChanged()
                                    } else
                                        it?.message?.value = getString(R.string.txt_sender_delete_msg)
                                }
                            } else {
                                if (it?.deleted_at != "") {
                                    it?.isMsgDeleted = true
                                    if (it?.message?.type == "file") {
                                        it?.message?.type = "text"
                                        it?.message?.value = getString(R.string.txt_receiver_delete_msg)
                                        chatAdapter.notifyDataSetChanged()
                                    } else
                                        it?.message?.value = getString(R.string.txt_receiver_delete_msg)
                                }
                            }
                            // originalMessage is copied after any placeholder swap, so for a
                            // deleted message it holds the placeholder rather than the sent text.
                            it?.message?.originalMessage = it?.message?.value
                            // getStatusName names the room member who is not the login user. That
                            // name is used whenever the server sent no sender name.
                            if (it?.sender?.name == null) it?.sender?.name = getStatusName()
                            // A quoted message is labelled only when it carries a senderId. The
                            // label is "You" when the outer message's sender is the login user;
                            // otherwise it is that sender's name, then the other member's name,
                            // then an empty string.
                            it?.message?.replyMessage?.let { replyMessage ->
                                if (replyMessage.senderId != null) {
                                    replyMessage.senderName =
                                        if (it?.sender?.id == prefs.loginResponse?.data?.id) "You"
                                        else it?.sender?.name ?: getStatusName() ?: ""
                                }
                            }
                        }

                        result.messageData?.let {
                            // Pages are appended, so each older page lands after the newer ones
                            // and index 0 stays the newest message. Only that first item shows its
                            // status, and not when it is a voicelog. For example, with a page [m9
                            // … m0], m9 is at 0 and shows its status.
                            viewModel.pendingMessages.addAll(it)
                            viewModel.pendingMessages.getOrNull(0)?.isStatusVisible =
                                viewModel.pendingMessages.getOrNull(0)?.message?.type != "voicelog"
                            chatAdapter.notifyDataSetChanged()

                            // Only the first page received since init scrolls to the newest
                            // message. Later pages, loaded while scrolling back, leave the scroll
                            // position alone. init resets pageLoadCount to 0.
                            if (pageLoadCount == 0) {
                                if (chatAdapter.items.isNotEmpty())
                                    binding.rcvChats.scrollToPosition(0)
                            }
                            pageLoadCount++
                        }

                        // A null flag in meta leaves the current vanish state as it is.
                        updateVanishMode(result.meta?.isVanishModeEnabled)

                        // lastSeen is read as epoch milliseconds. The elapsed time is now in
                        // seconds minus lastSeen in seconds; under 1800 it shows tv_user_status,
                        // otherwise tv_user_status_recent. For example, a lastSeen 10 minutes old
                        // gives 600, which is under 1800. A non-numeric value falls into the catch
                        // and yields an empty string, but the status view is still made visible.
                        if (!result.meta?.lastSeen.isNullOrEmpty()) {
                            val timestampString = if (!result.meta?.lastSeen.isNullOrEmpty()) {
                                try {
                                    val timestamp = java.lang.Long.parseLong(result.meta?.lastSeen)
                                    val unitMap = hashMapOf(
                                        "sec" to 1,
                                        "min" to 60,
                                        "hour" to 3600,
                                        "day" to 86400,
                                        "week" to 605800,
                                        "month" to 2629743,
                                        "year" to 31556926
                                    )
                                    val duration =
                                        TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis) -
                                                TimeUnit.MILLISECONDS.toSeconds(timestamp)
                                    if (duration < 30 * 60) {
                                        getString(R.string.tv_user_status)
                                    } else {
                                        getString(R.string.tv_user_status_recent)
                                    }
                                } catch (e: Exception) {
                                    ""
                                }
                            } else ""
                            binding.tvUserChatStatus.text = timestampString
                            binding.tvUserChatStatus.visibility = View.VISIBLE
                        }
                    }
                    is ChatRoomVm.AwsImage -> {
                        // The upload to the issued URL has finished. On success, the
                        // SendMediaModel staged in pendingMedia by the GenerateMediaURLModel
                        // branch is sent as IMAGE. The !! means this branch depends on that
                        // staging having run first.
                        if (result.isUploaded) {
                            sendMessage(viewModel.pendingMedia!!, ChatMessageModel.MessageData.MessageType.IMAGE)
                        } else {
                            showErrorSnackbar(getString(R.string.error_reading_file))
                        }
                    }
                    is GetReceiverDetailsModel -> {
                        // receiverDetails is kept because the call intents below read the callee's
                        // identifiers from it. Checks run in this order: the call limit reported
                        // by VoiceCallAct, then remainingTime of 1 or less, and only then the
                        // gender pair. The first two both log a failed call and show the limit
                        // sheet.
                        viewModel.receiverDetails = result
                        Logger2.debug("Time: callingLimitOver - $callingLimitOver")
                        if (callingLimitOver) {
                            Logger2.debug("Time: Inside callingLimitOver - $callingLimitOver")
                            chatAnalytics.logCallFailed(
                                result.data?.id.orEmpty(),
                                "Not connected",
                                DateUtils2.formatDuration(
                                    remainingTime, true
                                ), "Call limit over")
                            showCallSubscriptionDialog()
                        } else {
                            if (remainingTime <= 1) {
                                Logger2.debug("Time: Inside remainingTime - $remainingTime")
                                chatAnalytics.logCallFailed(
                                    result.data?.id.orEmpty(),
                                    "Not connected",
                                    DateUtils2.formatDuration(
                                        remainingTime, true
                                    ), "Call limit over")
                                showCallSubscriptionDialog()
                            } else {
                                // Underscores in the callee identifier are turned into spaces
                                // before it becomes the call target, so "a_b" becomes "a b".
                                callTarget = viewModel.receiverDetails?.data?.twilio_identifier.orEmpty().replace(
                                    "_", " ")
                                // Routes by the pair of genders. Female to female calls when the
                                // room is not blocked. Female to male also needs the receiver
                                // subscribed, otherwise the sheet opens with false. Male to either
                                // gender needs the login user subscribed, otherwise the sheet
                                // opens with true. Any other pair, missing values included, does
                                // nothing. Every call opens VoiceCallAct with request 1007, whose
                                // result is read in onActivityResult.
                                if (
                                    prefs.loginResponse?.data?.gender == "Female" &&
                                    viewModel.receiverDetails?.data?.gender == "Female"
                                ) {
                                    if (viewModel.isBlocked.get() != true) {
                                        val intent = Intent(this, VoiceCallAct::class.java)
                                        intent.putExtra("voice_call_to", callTarget)
                                        intent.putExtra("caller_display_name", callerDisplayName)
                                        intent.putExtra("rcv_identifier", viewModel.receiverDetails?.data?.twilio_rcv_show_name)
                                        intent.putExtra("receiver_caller_id", viewModel.receiverDetails?.data?.id)
                                        startActivityForResult(intent, 1007)
                                    }
                                } else if (prefs.loginResponse?.data?.gender == "Female" &&
                                    viewModel.receiverDetails?.data?.gender == "Male"
                                ) {
                                    Logger2.info("Call State: - F2M , M is subscribe - ${viewModel.receiverDetails?.data?.isSubscribed}")
                                    if (viewModel.isBlocked.get() != true) {
                                        if (viewModel.receiverDetails?.data?.isSubscribed == true) {
                                            val intent = Intent(this, VoiceCallAct::class.java)
                                            intent.putExtra("voice_call_to", callTarget)
                                            Logger2.debug("voice: chatAct - ${viewModel.receiverDetails?.data?.id}")
                                            intent.putExtra("rcv_identifier", viewModel.receiverDetails?.data?.twilio_rcv_show_name)
                                            intent.putExtra("receiver_caller_id", viewModel.receiverDetails?.data?.id)
                                            intent.putExtra("caller_display_name", callerDisplayName)
                                            startActivityForResult(intent, 1007)
                                        } else {
                                            setCallSubscriptionSheet(false)
                                        }
                                    } else setCallSubscriptionSheet(false)
                                } else if (prefs.loginResponse?.data?.gender == "Male" &&
                                    viewModel.receiverDetails?.data?.gender == "Female"
                                ) {
                                    Logger2.info("Call State: - M2F ,current M is subscribe - ${prefs.loginResponse?.meta?.is_subscribed}")
                                    if (prefs.loginResponse?.meta?.is_subscribed == true) {
                                        if (viewModel.isBlocked.get() != true) {
                                            val intent = Intent(this, VoiceCallAct::class.java)
                                            intent.putExtra("voice_call_to", callTarget)
                                            intent.putExtra("rcv_identifier", viewModel.receiverDetails?.data?.twilio_rcv_show_name)
                                            intent.putExtra("receiver_caller_id", viewModel.receiverDetails?.data?.id)
                                            intent.putExtra("caller_display_name", callerDisplayName)
                                            startActivityForResult(intent, 1007)
                                        }
                                    } else {
                                        setCallSubscriptionSheet(true)
                                    }
                                } else if (prefs.loginResponse?.data?.gender == "Male" &&
                                    viewModel.receiverDetails?.data?.gender == "Male"
                                ) {
                                    Logger2.info("Call State: - M2M ,current M is subscribe - ${viewModel.receiverDetails?.data?.isSubscribed}")
                                    if (prefs.loginResponse?.meta?.is_subscribed == true) {
                                        if (viewModel.isBlocked.get() != true) {
                                            val intent = Intent(this, VoiceCallAct::class.java)
                                            intent.putExtra("voice_call_to", callTarget)
                                            intent.putExtra("rcv_identifier", viewModel.receiverDetails?.data?.twilio_rcv_show_name)
                                            intent.putExtra("receiver_caller_id", viewModel.receiverDetails?.data?.id)
                                            intent.putExtra("caller_display_name", callerDisplayName)
                                            startActivityForResult(intent, 1007)
                                        }
                                    } else {
                                        setCallSubscriptionSheet(true)
                                    }
                                }
                            }
                        }

                    }
                    is DeleteRoomModel -> {
                        // The room was deleted. The event is logged with the room data, then the
                        // screen closes.
                        viewModel.chatRoomData?.let { chatAnalytics.logRoomEvent(it) }
                        hideKeyboardAndFinish()
                    }
                    is ClearRoomModel -> {
                        // History was cleared. The list is emptied and redrawn, then page 0 is
                        // requested again for the room id held in prefs.deviceToken, or for an
                        // empty string when none is set.
                        viewModel.pendingMessages.clear()
                        chatAdapter.notifyDataSetChanged()
                        viewModel.loadMessages(0, prefs.deviceToken ?: "")
                        viewModel.chatRoomData?.let { chatAnalytics.logRoomEvent(it) }
                    }
                    is BlockUnblockModel -> {
                        // This branch only ever sets the blocked flag to true. It then tracks the
                        // blocked profile and closes the screen.
                        viewModel.isBlocked.set(true)
                        chatAnalytics.tracker.track(
                            AnalyticsEvent(
                                "blocked_event",
                                mapOf(
                                    "blocked_profile" to otherUserId.toString(),
                                    "screen_name" to "chat_conversation"
                                )
                            )
                        )
                        hideKeyboardAndFinish()
                    }
                    is CommonModel -> {
                        // There are three outcomes. A message deletion rewrites the item at
                        // deleteMessageIndex in place, turning file messages into text. A pending
                        // redirectToChatList returns RESULT_OK with
                        // redirect_to_chat_list_from_profile, logs unmatch_event and finishes. Any
                        // other CommonModel simply finishes.
                        if (result.isDeleteMessage) {
                            if (chatAdapter.items[deleteMessageIndex]?.message?.type == "file") {
                                chatAdapter.items[deleteMessageIndex]?.message?.type = "text"
                                chatAdapter.items[deleteMessageIndex]?.message?.value = getString(R.string.txt_sender_delete_msg)
                                chatAdapter.notifyItemChanged(deleteMessageIndex)
                            } else {
                                chatAdapter.items[deleteMessageIndex]?.message?.value = getString(R.string.txt_sender_delete_msg)
                                chatAdapter.notifyItemChanged(deleteMessageIndex)
                            }
                        } else if (redirectToChatList) {
                            // The flag is cleared before use, so the redirect result is set at
                            // most once per time it is raised.
                            redirectToChatList = false
                            val b = Bundle()
                            b.putBoolean("redirect_to_chat_list_from_profile", true)
                            val i = Intent()
                            i.putExtras(b)
                            setResult(RESULT_OK, i)

                            viewModel.chatRoomData?.let {
                                // The Gson round trip turns the room object into a map of its JSON
                                // fields, which is the shape that AnalyticsEvent takes for its
                                // properties. Nested objects become nested maps, and numbers come
                                // back as Double, as Gson does for untyped values.
                                val roomMap: Map<String, Any?> = Gson().fromJson(
                                    Gson().toJson(it),
                                    object : TypeToken<Map<String, Any?>?>() {}.type
                                )
                                chatAnalytics.tracker.track(AnalyticsEvent("unmatch_event", roomMap))
                            }
                            hideKeyboardAndFinish()
                        } else
                            hideKeyboardAndFinish()
                    }
                    is AddDeviceTokenModel -> {
                        if (result.resCode == 200) {
                            result.type
                        }
                    }
                    is GenerateMediaURLModel -> {
                        // An upload URL was issued. A picked file, set on the request 121 path,
                        // takes priority: it is staged with mediaUrl, the file extension, as its
                        // type, and pickedFile is then cleared so that a later answer goes to the
                        // captured path. Otherwise the captured sticker file is staged with type
                        // "bobble". Both upload to result.data.url, and the AwsImage answer then
                        // sends the message.
                        binding.uploadProgress.visibility = View.GONE
                        if (viewModel.pickedFile.value != null) {
                            viewModel.pendingMedia = SendMediaModel(
                                "file",
                                "Image",
                                SendMediaModel.Other(
                                    result.data?.filename.orEmpty(),
                                    mediaUrl))
                            viewModel.pickedFile.value?.let {
                                val vm = viewModel
                                vm.launchRequest { vm.uploadImgToS3Continuation(result.data?.url.orEmpty(), it) }
                            }
                            viewModel.pickedFile.value = null
                        } else {
                            viewModel.pendingMedia = SendMediaModel(
                                "file",
                                "Image",
                                SendMediaModel.Other(
                                    result.data?.filename.orEmpty(),
                                    "bobble"))
                            viewModel.capturedFile.value?.let {
                                val vm = viewModel
                                vm.launchRequest { vm.uploadImgToS3Continuation(result.data?.url.orEmpty(), it) }
                            }
                        }
                    }
                    is VanishModeModel -> {
                        // The progress dialog always closes. Only a 200 result applies the
                        // returned vanish state.
                        progressDialog?.dismiss()
                        if (result.resCode == 200)
                            updateVanishMode(result.data?.isVanishModeEnabled)
                    }
                }
            }
            is UiState.Loading -> hideLoading()
            else -> Unit
        }
    }

    private var roomName: String? = null
    /**
     * Read by the CommonModel branch. It is a one-shot flag that turns the next finish into an
     * unmatch redirect.
     */
    @JvmField var redirectToChatList = false
    /**
     * Taken from the launching intent. The send path clears it after the first sent message.
     */
    private var systemMatchUserKey: String? = null
    /**
     * Created in init. It is dismissed when messages arrive and when a vanish-mode answer comes
     * back.
     */
    @JvmField var progressDialog: ProgressDialogHelper? = null

    @Inject
    lateinit var chatAnalytics: ChatAnalytics
    /**
     * Created in init over viewModel.pendingMessages. Any code that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatAdapter: BindingListAdapter<ChatMessageModel.MessageData?>

    @Inject
    lateinit var remoteConfigProvider: RemoteConfigProvider2

    @Inject
    lateinit var socket: Socket
    /** The socket is the app's: init's listeners are kept here for onDestroy to take them off again. */
    private val socketListeners = ArrayList<Pair<String, Emitter.Listener>>()
    /**
     * Created in init. It wraps rcvChats and chatAdapter for paging.
     */
    @JvmField var chatListHelper: EndlessScrollController? = null

    @Throws(JSONException::class)
    fun addPendingMessage(messageJson: JSONObject) {
        // Only the newest message shows its status. Every flag is cleared first, and the new
        // message below carries isStatusVisible true.
        viewModel.pendingMessages.forEach {
            it?.isStatusVisible = false
        }
        val newPendingMessage = ChatMessageModel.MessageData(
            id = messageJson.getString("id"),
            createdAt = messageJson.getString("time"),
            deleted_at = "",
            sender = ChatMessageModel.MessageData.Sender(
                id = messageJson.getString("sender_id"),
                name = getStatusName()
            ),
            updatedAt = messageJson.getString("time"),
            status = null,
            message = ChatMessageModel.MessageData.Message(
                other = if (messageJson.getString("message_type") == "file")
                    ChatMessageModel.MessageData.Other(
                        path = messageJson.getString("message_file_path"),
                        type = messageJson.getString("message_file_type"),
                        event = null
                    ) else null,
                type = messageJson.getString("message_type"),
                value = messageJson.getString("message_value"),
                originalMessage = messageJson.getString("message_value")
            ),
            isStatusVisible = true,
            isVanished = messageJson.getBoolean("is_disappearing_message")
        )
        // Index 0 holds the newest message, which matches the scrollToPosition(0) calls that bring
        // the newest into view.
        viewModel.pendingMessages.add(0, newPendingMessage)
        chatListHelper?.adapter?.notifyDataSetChanged()

        // Sending ends any reply in progress. -1 means that no message is being replied to.
        replyPosition = -1
        // The view jumps to the new message and hides the scroll-to-bottom button, since the user
        // is now at the newest item. An empty list skips both steps.
        if (chatAdapter.items.isNotEmpty()) {
            binding.rcvChats.scrollToPosition(0)
            binding.ivScrollToBottom.visibility = View.GONE
        }
        if (prefs.deviceToken != null) {
            viewModel.torviRelScope.value.firstOrNull { (it as? ChatMessageModel.MessageData)?.id == newPendingMessage.id }
        }
    }

    fun showBlockUserDialog() {
        // The layout is inflated as a plain ViewDataBinding and cast to the confirmation binding
        // type, so that cast must match the layout's generated class or it throws. The positive
        // button's ActionClickListener receives the dialog and binding pair. The negative button
        // only dismisses.
        val bottomSheetDialog = BottomSheetDialog(this)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.block_user_confirmation,
            null,
            false
        )
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.transparent)

        val bd = Pair(bottomSheetDialog, binding)
        (bd.second as BlockUserConfirmationBinding).apply {
            positiveButton.setOnClickListener(ActionClickListener(0, this@ChatActivity, bd))
            negativeButton.setOnClickListener {
                bd.first.dismiss()
            }
        }
        bottomSheetDialog.show()
    }

    fun showCallSubscriptionDialog() {
        // The call-limit sheet shows the login user's own photo, with a placeholder as fallback.
        // Its only button dismisses it.
        val bottomSheetDialog = BottomSheetDialog(this)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.bsd_call_subscription,
            null,
            false
        )
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val bd = Pair(bottomSheetDialog, binding)
        (bd.second as BsdCallSubscriptionBinding).apply {
            ImageLoaderUtils.loadImageWithDefaults(
                avatarImage, prefs.loginResponse?.data?.profilePhoto,
                getDrawable(R.drawable.ic_placeholder), true, false, 100
            )
            nameText.text = getString(R.string.tv_current_user_call_limit_dialog)
            actionButton.text = getString(R.string.okay)
            actionButton.setOnClickListener { bd.first.dismiss() }
        }
        bottomSheetDialog.show()
    }

    fun disconnectRoom() {
        // Sends the room id and the login user's id. It is called from onBackPressed and from the
        // back button, but not from onDestroy.
        val jsonObject = JSONObject()
        jsonObject.put("room_id", viewModel.chatRoomData?.id)
        jsonObject.put("user_id", prefs.loginResponse?.data?.id)
        socket.emit("disconnect-room", jsonObject)
        Logger2.info("SocketConnection: Disconnect room $jsonObject")
    }

    /**
     * viewModels() is set up when the activity is constructed. The viewModel getter reads its
     * value, so the view model is first obtained on first use.
     */
    private val viewModelDelegate: Lazy<ChatRoomVm> = viewModels()

    fun getReceiverId(): String? {
        // Picks the member who is not the login user. When the login user created the room, that
        // is the participator; otherwise, including when the login id is null, it is the creator.
        // For example, with myId "u1" and creator "u1" it returns the participator's id.
        val myId = prefs.loginResponse?.data?.id
        return if (myId != null && myId == viewModel.chatRoomData?.creator?.id)
            viewModel.chatRoomData?.participator?.id
        else viewModel.chatRoomData?.creator?.id
    }

    fun getStatusName(): String? {
        // Uses the same member choice as getReceiverId, but returns the fullName.
        val myId = prefs.loginResponse?.data?.id
        return if (myId != null && myId == viewModel.chatRoomData?.creator?.id)
            viewModel.chatRoomData?.participator?.fullName
        else viewModel.chatRoomData?.creator?.fullName
    }

    override fun init() {
        // These flags keep the screen on and let it show and wake over the lock screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        // Content is drawn behind the system bars. onBackPressed reads the keyboard state from the
        // root's insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The extra "1" must hold a GetChatRoom.Data, or the cast throws. Its id is stored in
        // prefs.deviceToken, which the join, send and load calls all use as the room id.
        intent.getSerializableExtra("1")?.let {
            viewModel.chatRoomData = it as GetChatRoom.Data
            binding.setChatRoom(viewModel.chatRoomData)
            prefs.deviceToken = viewModel.chatRoomData?.id
            Logger2.debug("roomId: ROOM intent - ${viewModel.chatRoomData?.id}")
            // A system room is read-only: there is no input bar, call, options or vanish control,
            // and the profile photo cannot be tapped.
            if (viewModel.chatRoomData?.isSystemRoom == true) {
                binding.clBottomView.visibility = View.GONE
                binding.bobbleStickerClose.visibility = View.GONE
                binding.ivChatCall.visibility = View.GONE
                binding.ivChatOption.visibility = View.GONE
                binding.ivProfilePhoto.isEnabled = false
                binding.ivVanishMode.visibility = View.GONE
            } else {
                binding.clBottomView.visibility = View.VISIBLE
                binding.bobbleStickerClose.visibility = View.VISIBLE
                binding.ivChatOption.visibility = View.VISIBLE
                binding.ivProfilePhoto.isEnabled = true
                binding.ivVanishMode.visibility = View.VISIBLE
            }
        }

        progressDialog = ProgressDialogHelper(this)

        binding.edText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
        })

        // The adapter is backed directly by viewModel.pendingMessages, so changes to that list
        // appear only after a notify call. The map passes two profile strings: the other member's
        // under 53 and the login user's under 50. A missing profile becomes the string "null"
        // through toString.
        chatAdapter = BindingListAdapter(
            0,
            viewModel.pendingMessages,
            MessageLayoutMapper.INSTANCE as (Int) -> Int,
            IsOwnMessagePredicate(this) as (Int, ChatMessageModel.MessageData?) -> Int,
            44,
            mapOf(
                53 to if (prefs.loginResponse?.data?.id == viewModel.chatRoomData?.creator?.id)
                    viewModel.chatRoomData?.participator?.profile.toString() else viewModel.chatRoomData?.creator?.profile.toString(),
                50 to if (prefs.loginResponse?.data?.id == viewModel.chatRoomData?.creator?.id)
                    viewModel.chatRoomData?.creator?.profile.toString() else viewModel.chatRoomData?.participator?.profile.toString()
            ),
            NoOpMessageClickHandler.INSTANCE as (View, ChatMessageModel.MessageData?, Int) -> Unit,
            ChatMessageMenuHandler(this) as (View, ChatMessageModel.MessageData?, Int) -> Unit,
            EmptyMessageClickHandler.INSTANCE as (View, ChatMessageModel.MessageData?, Int) -> Unit
        )

        val decoration = DecorationFactory.create(this, R.dimen._8dp, null)
        // The paging controller and the sticky date headers both work over the same
        // pendingMessages list. ChatScrollListener gets this activity.
        chatListHelper = EndlessScrollController(binding.rcvChats, chatAdapter, false, decoration, null)
        binding.rcvChats.addItemDecoration(
            StickyHeaderDecoration(resources.getDimensionPixelSize(R.dimen._30dp),
                ChatDateSeparatorAdapter(viewModel.pendingMessages, this)
            )
        )
        Logger2.info("OnLoadMore: resetRv - $pageLoadCount, ${viewModel.unreadCount}")
        chatListHelper?.notifyDataChanged()
        binding.rcvChats.addOnScrollListener(ChatScrollListener(this))

        // Each busyState change is handed to a fresh ChatListRefreshHandler.
        viewModel.busyState.observe(this, Observer<Boolean> { ChatListRefreshHandler(this).invoke(it) })

        // The blocked flag is seeded from the room. Later, the block answer and the profile
        // screen's result change it.
        viewModel.isBlocked.set(viewModel.chatRoomData?.isBlocked)
        binding.bobbleView.visibility = View.GONE
        binding.bobbleStickerClose.visibility = View.GONE
        // A sticker picked in the panel takes a picked image's way (a media URL, the upload, then
        // sendMessage as IMAGE): its copy is the captured file that the media-url answer uploads.
        binding.bobbleView.setShareListener { uri ->
            val sticker = File(cacheDir, uri.lastPathSegment.orEmpty())
            contentResolver.openInputStream(uri)?.use { input -> sticker.outputStream().use { input.copyTo(it) } }
            viewModel.capturedFile.value = sticker
            // mediaUrl holds a file extension, not a URL. GenerateMediaUrl receives it as the file
            // name.
            mediaUrl = ImageLoaderUtils.getFileExtension(sticker.path)
            val vm = viewModel
            vm.launchRequest { GenerateMediaUrl(vm, fileName = mediaUrl, mimeType = contentResolver.getType(uri).orEmpty(), fileSize = "chat")() }
        }
        // The panel's search bar opens over the whole screen, as BobbleContentFactory adds it for the Compose chat.
        binding.bobbleView.setSearchListener { binding.rootLayout.addView(it) }

        val imageModerationBundle = intent.getBundleExtra("image-moderation-chat")
        val voiceCallMissedBundle = intent.getBundleExtra("voice-call-miss-call")
        // The bundle values are taken with this priority: notification_intent first, then the
        // image moderation bundle, then the missed-call bundle.
        val b = intent.getBundleExtra("notification_intent") ?: imageModerationBundle ?: voiceCallMissedBundle

        if (intent.hasExtra("system_match_user_key"))
            systemMatchUserKey = intent.getStringExtra("system_match_user_key")

        // Values are read from notification_intent, else from whichever of the other two bundles came.
        // The values it gives take over the receiver id, call target and room id.
        if (b != null || imageModerationBundle != null || voiceCallMissedBundle != null) {
            // b already falls back to the other two bundles, so this block runs exactly when b is
            // non-null. A key absent from the bundle gives null, and toString turns that into
            // "null", which then replaces the receiver id, call target or room id.
            receiverUserId = b?.get("user_id").toString()
            callTarget = b?.get("name").toString()
            prefs.deviceToken = b?.get("room_id").toString()
            ImageLoaderUtils.loadImage(
                binding.ivProfilePhoto,
                b?.get("profile").toString(),
                null,
                getDrawable(R.drawable.ic_placeholder),
                true,
                false,
                false
            )
            binding.tvUserName.text = b?.get("name").toString()
        }

        // The display name used for calls and dialogs is the other member's name, or callTarget
        // when that name is empty.
        callerDisplayName = if (getStatusName().isNullOrEmpty()) callTarget
        else getStatusName() ?: ""

        Logger2.debug("roomId: join with room id - ${prefs.deviceToken}")
        Logger2.debug("roomId: join with user id - ${prefs.loginResponse?.data?.id}")
        val roomSocketObject = JSONObject()
        // The join uses prefs.deviceToken. At this point that is the room id from the intent,
        // unless a bundle has replaced it.
        roomSocketObject.put("room_id", prefs.deviceToken)
        roomSocketObject.put("user_id", prefs.loginResponse?.data?.id)
        socket.emit("join-room", roomSocketObject)
        Logger2.info("SocketConnection: Join room $roomSocketObject")

        // Each of the seven listeners is given this activity and is paired with its event name
        // before being registered.
        socketListeners.addAll(listOf(
            "receive-message" to MessageUpdateListener(this),
            "updated-message" to MessageStatusListener2(this),
            "online" to ChatOnlineListener(this),
            "message-delete" to SocketMessageListener(this),
            "offline" to OfflineUsersListener(this),
            "went-wrong" to ChatSocketErrorListener(this),
            "online-status" to ChatSocketStatusListener(this)
        ))
        socketListeners.forEach { (event, listener) -> socket.on(event, listener) }

        // A non-empty receiverUserId from a bundle takes priority over the id derived from the
        // room.
        val id =
            if (!receiverUserId.isNullOrEmpty()) receiverUserId.orEmpty()
            else getReceiverId().orEmpty()
        val detailsVm = viewModel
        detailsVm.launchRequest { detailsVm.getDeviceTokenCoroutine(id) }

        // The bar shows only when the room already has a last message. The ChatMessageModel branch
        // hides it again.
        if (viewModel.chatRoomData?.message?.message != null) {
            binding.progressBar.show()
        }

        // The call icon shows only when remote config enables calls and the room is known to be
        // non-system. A null isSystemRoom hides it.
        if (remoteConfigProvider.isVoiceCallEnabled()
            && viewModel.chatRoomData?.isSystemRoom == false
        ) {
            binding.ivChatCall.visibility = View.VISIBLE
        } else {
            binding.ivChatCall.visibility = View.GONE
        }

        prefs.deviceToken?.let {
            val vm = viewModel
            // Pending messages are fetched on viewModelScope rather than on this activity's
            // lifecycleScope. This runs only when a room id is set.
            vm.viewModelScope.launch { FetchPendingMessages(vm, it)() }
        }

        lifecycleScope.launch {
            // Every emission of torviRelScope redraws the whole list. collectLatest abandons an
            // unfinished earlier handler when a newer value arrives.
            viewModel.torviRelScope.collectLatest {
                chatAdapter.notifyDataSetChanged()
            }
        }

        // pageLoadCount is reset so that the first page received scrolls to the newest message.
        pageLoadCount = 0

        // Reloads the first page of messages after a short delay.
        lifecycleScope.launch {
            // After 1.5 seconds, unreadCount is zeroed and whatever the list holds by then is
            // dropped. That includes messages that arrived over the socket or from the pending
            // fetch. Page 0 is then requested again with the progress bar shown.
            delay(1500L)
            viewModel.unreadCount = 0
            viewModel.pendingMessages.clear()
            chatAdapter.notifyDataSetChanged()
            binding.progressBar.show()
            viewModel.loadMessages(0, prefs.deviceToken ?: "")
        }

        binding.composeView.setContent {
            // Only the fourth argument receives a handler, ChatPanelSelectionHandler built on this
            // activity. The remaining callbacks are empty and the other values are fixed.
            ChatBottomPanel(
                null,
                null,
                {},
                ChatPanelSelectionHandler(this@ChatActivity),
                {},
                false,
                null,
                "",
                {},
                {}
            )
        }
    }

    override val viewModel: ChatRoomVm
        get() = viewModelDelegate.value

    /**
     * The "more options" strip: camera and gallery ask for their permission first (the launchers
     * open the picker once granted); sticker opens the Bobble panel.
     */
    fun onPanelOptionSelected(option: String) {
        when (option) {
            OPTION_CAMERA -> permLaunchCamera.launch(android.Manifest.permission.CAMERA)
            // From API 33 on, image access uses READ_MEDIA_IMAGES; older versions ask for
            // READ_EXTERNAL_STORAGE.
            OPTION_GALLERY -> permLaunchGallery.launch(
                if (Build.VERSION.SDK_INT >= 33) android.Manifest.permission.READ_MEDIA_IMAGES
                else android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
            OPTION_STICKER -> {
                binding.bobbleView.visibility = View.VISIBLE
                binding.bobbleStickerClose.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the socket payload, inserts the message locally through addPendingMessage, and only
     * then emits send-message and logs analytics. A JSONException thrown during the insert skips
     * both the emit and the log.
     */
    fun sendMessage(message: Any, type: ChatMessageModel.MessageData.MessageType) {
        val jsonObject = JSONObject()
        val idBuilder = StringBuilder(20)
        // The id is 20 characters, each drawn from the 62 letters and digits. The same id becomes
        // the locally inserted message's id.
        for (i in 0 until 20) {
            idBuilder.append(
                "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"[RandomProvider.random.nextInt(62)]
            )
        }
        val messageId = idBuilder.toString()
        jsonObject.put("id", messageId)
        Logger2.info("SocketConnection: ID $messageId")
        jsonObject.put("room_id", prefs.deviceToken)
        jsonObject.put("sender_id", prefs.loginResponse?.data?.id)
        jsonObject.put(
            "sender_lang_code", prefs.loginResponse?.data?.language?.langCode
        )
        // The receiver comes from the room when that gives an id, otherwise from receiverUserId,
        // which a launching bundle may have set.
        if (!getReceiverId().isNullOrEmpty())
            jsonObject.put("receiver_id", getReceiverId())
        else jsonObject.put("receiver_id", receiverUserId)
        val myId = prefs.loginResponse?.data?.id
        // The receiver's language is taken from the room member who is not the login user, using
        // the same choice as getReceiverId.
        jsonObject.put(
            "receiver_lang_code", if (myId != null && myId == viewModel.chatRoomData?.creator?.id)
                viewModel.chatRoomData?.participator?.language?.lang_code
            else viewModel.chatRoomData?.creator?.language?.lang_code
        )
        // The time is local wall-clock time in the device's default time zone. addPendingMessage
        // also uses it as createdAt and updatedAt.
        jsonObject.put("time", DateUtils2.formatDate(Calendar.getInstance().time, "yyyy-MM-dd HH:mm:ss"))

        // Messages are marked as disappearing whenever isCallActive is true, and updateVanishMode
        // sets that flag from the vanish-mode state.
        jsonObject.put("is_disappearing_message", viewModel.isCallActive)

        when (type) {
            ChatMessageModel.MessageData.MessageType.TEXT -> {
                // TEXT is sent as "text". Locale.ENGLISH keeps the lowercasing independent of the
                // device language.
                jsonObject.put("message_type", type.name.lowercase(Locale.ENGLISH))
                jsonObject.put("message_value", message as String)
            }
            ChatMessageModel.MessageData.MessageType.GIPHY,
            ChatMessageModel.MessageData.MessageType.IMAGE -> {
                // GIPHY and IMAGE take their value, type, path and file type from the
                // SendMediaModel. A message that is not a SendMediaModel throws ClassCastException
                // here, and that is not caught.
                jsonObject.put("message_value", (message as SendMediaModel).value)
                jsonObject.put("message_type", message.message_type)
                jsonObject.put("message_file_path", message.other.message_file_path)
                jsonObject.put("message_file_type", message.other.message_file_type)
            }
            else -> Unit
        }

        Logger2.info("Replying to Message false  position = $replyPosition and ")

        try {
            Logger2.info("SocketConnection: Send Json $jsonObject")
            addPendingMessage(jsonObject)
            socket.emit("send-message", jsonObject)
            logMessageSentEvent(type)
        } catch (e: JSONException) {
            Logger2.error("SocketConnection: error send message ", e.message)
        }
    }

    fun logMessageSentEvent(type: ChatMessageModel.MessageData.MessageType) {
        // Maps the message type to an analytics chat type. Types other than these four log
        // nothing.
        when (type) {
            ChatMessageModel.MessageData.MessageType.TEXT -> {
                chatAnalytics.logMessageSent(
                    receiverId = getReceiverId().orEmpty(),
                    chatType = "text_message",
                    timestamp = DateUtils2.currentTimestamp()
                )
            }
            ChatMessageModel.MessageData.MessageType.GIPHY -> {
                chatAnalytics.logMessageSent(
                    receiverId = getReceiverId().orEmpty(),
                    chatType = "giphy_message",
                    timestamp = DateUtils2.currentTimestamp()
                )
            }
            ChatMessageModel.MessageData.MessageType.IMAGE -> {
                chatAnalytics.logMessageSent(
                    receiverId = getReceiverId().orEmpty(),
                    chatType = "image_message",
                    timestamp = DateUtils2.currentTimestamp()
                )
            }
            ChatMessageModel.MessageData.MessageType.OTHER -> {
                chatAnalytics.logMessageSent(
                    receiverId = getReceiverId().orEmpty(),
                    chatType = "other_message",
                    timestamp = DateUtils2.currentTimestamp()
                )
            }
            else -> Unit
        }
    }

    fun showClearHistoryDialog() {
        val builder = MaterialDialog(this, ModalDialog)
        // deleteForBoth is captured by the positive button's lambda and read when it is tapped, so
        // the checkbox's last state decides the request. Without a room id no request is made.
        var deleteForBoth = false
        val message = getString(R.string.txt_clear_history_with, callerDisplayName)
        val checkBoxText = getString(R.string.txt_also_delete_for, callerDisplayName)
        builder.cornerRadius(res = R.dimen._16dp)
        builder.title(R.string.clear_history)
        builder.message(text = message)
        builder.checkBoxPrompt(text = checkBoxText) { checked -> deleteForBoth = checked }
        builder.positiveButton(R.string.tv_delete) {
            viewModel.chatRoomData?.id?.let {
                val vm = viewModel
                vm.launchRequest(
                    ClearHistoryCoroutine(vm, it, deleteForBoth)
                )
            }
        }
        builder.negativeButton(R.string.txt_cancel) { }
        builder.show()
    }

    fun setCallSubscriptionSheet(isUserAllowed: Boolean) {
        // true shows the go-premium variant with the login user's photo, and its button goes to
        // ChatActionClickListener. false shows the receiver variant with an OK button that only
        // dismisses.
        val bottomSheetDialog = BottomSheetDialog(this)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.bsd_call_subscription,
            null,
            false
        )
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val bd = Pair(bottomSheetDialog, binding)
        (bd.second as BsdCallSubscriptionBinding).apply {
            if (isUserAllowed) {
                ImageLoaderUtils.loadImageWithDefaults(
                    avatarImage, prefs.loginResponse?.data?.profilePhoto,
                    AppCompatResources.getDrawable(avatarImage.context, R.drawable.ic_app_icon), true, false, 100
                )
                nameText.text = getString(R.string.tv_current_user_subscription_dialog)
                actionButton.text = getString(R.string.tv_go_premium)
                actionButton.setOnClickListener(ChatActionClickListener(this@ChatActivity, bd, 0))
            } else {
                // The avatar belongs to the member who is not the login user, loaded from the
                // storage link plus their profile path. A null part appears as "null" inside the
                // built string. The session data comes from the application's Hilt entry point.
                chatRoom?.let { room ->
                    val context = avatarImage.context
                    val sessionPrefs = (dagger.hilt.android.EntryPointAccessors.fromApplication(
                        context, ResponseHolder.ResultSource::class.java
                    ) as ResponseHolder.ResultSource).payload
                    if (sessionPrefs.loginResponse?.data?.id == room.creator?.id) {
                        Logger2.debug("profile: IF - loadParticipator ${sessionPrefs.appData?.links?.storage}/${room.participator?.profile}")
                        ImageLoaderUtils.loadUrlImage(
                            avatarImage,
                            "${sessionPrefs.appData?.links?.storage}/${room.participator?.profile}", false, true, 0
                        )
                    } else {
                        Logger2.debug("profile: ELSE - loadCreator ${sessionPrefs.appData?.links?.storage}/${room.creator?.profile}")
                        ImageLoaderUtils.loadUrlImage(
                            avatarImage,
                            "${sessionPrefs.appData?.links?.storage}/${room.creator?.profile}", false, true, 0
                        )
                    }
                }
                nameText.text = getString(R.string.tv_call_subscription)
                actionButton.text = getString(R.string.okay)
                actionButton.setOnClickListener { bd.first.dismiss() }
            }
        }
        bottomSheetDialog.show()
    }

    /**
     * null leaves the current vanish state untouched, and only a real value updates
     * viewModel.isCallActive and the UI.
     */
    fun updateVanishMode(isActive: Boolean?) {
        if (isActive != null) {
            viewModel.isCallActive = isActive

            // Turning the mode on sets a dotted background and shows the banner text followed by a
            // bold, black, clickable "learn more". All three spans start where that phrase begins
            // and end at the text's end. For example, if the info plus its space is 40 characters
            // long, the spans cover from 40 to the end.
            if (isActive) {
                binding.llChat.background = ContextCompat.getDrawable(this, R.drawable.rectangle_dots)

                val text = SpannableStringBuilder()
                text.append("${getString(R.string.txt_vanish_mode_info)} ")
                val learnMoreSpan = VanishModeLearnMoreSpan(this)
                val startIndex = text.length
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStartIndex = text.length

                val boldColor = ForegroundColorSpan(ContextCompat.getColor(this, R.color.black))
                val colorStartIndex = text.length
                text.append(getString(R.string.learn_more))
                text.setSpan(boldColor, colorStartIndex, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                text.setSpan(boldSpan, boldStartIndex, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text.setSpan(
                    learnMoreSpan,
                    startIndex,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val spannedText: Spanned = SpannedString(text)
                binding.tvVanishModeInfo.text = spannedText
                // LinkMovementMethod is needed for the clickable span to receive taps.
                binding.tvVanishModeInfo.movementMethod = LinkMovementMethod.getInstance()

                binding.llVanishMode.visibility = View.VISIBLE

                ImageLoaderUtils.setTintColor(binding.ivVanishMode, R.color.colorPrimary)
                lifecycleScope.launch {
                    binding.llVanishMode.visibility = View.VISIBLE
                    delay(2000)
                }
            } else {
                // Turning the mode off clears the background, hides the banner and greys the icon.
                binding.llChat.background = null
                binding.llVanishMode.visibility = View.GONE
                ImageLoaderUtils.setTintColor(binding.ivVanishMode, R.color.gray_vanish_mode)
            }
        }
    }

    /**
     * Holds the chosen file's extension. It is passed as the file name to GenerateMediaUrl, staged
     * as the picked file's type, and compared with "jpeg".
     */
    var mediaUrl: String = ""
    private var replyPosition = -1

    /**
     * Counts the message pages received since init. 0 triggers the scroll to the newest message.
     */
    private var pageLoadCount = 0
    private val fullScreenEnabled: Boolean = true

    /**
     * The image picker is built on first use, either by a permission callback or by
     * onActivityResult.
     */
    private val imagePickerDelegate by lazy {
        EasyImage.Builder(this)
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is offered to the image picker first, which handles only its own requests.
        // The request-code switch below then runs whatever the picker did.
        imagePickerDelegate.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                if (imageFiles.isNotEmpty()) {
                    // The upload progress shown here is hidden by the GenerateMediaURLModel
                    // branch.
                    binding.uploadProgress.visibility = View.VISIBLE
                    this@ChatActivity.lifecycleScope.launch {
                        MediaPickHandler(this@ChatActivity, imageFiles)(this)
                    }
                }
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                error.printStackTrace()
            }

            override fun onCanceled(source: MediaSource) = Unit
        })

        when (requestCode) {
            // pickedFile has to be set before the media URL answer arrives, because that branch
            // chooses the picked file over the captured one. For example, an imageUrl ending
            // ".jpeg" gives the mime type "image/jpeg" from MimeTypeMap and also sets the message
            // type event to IMAGE.
            121 -> {
                if (resultCode == RESULT_OK) {
                    lifecycleScope.launch {
                        viewModel.pickedFile.value = compressFile(
                            File(data?.getStringExtra("imageUrl").orEmpty()), this@ChatActivity)
                        val imageUrl = data?.getStringExtra("imageUrl")
                        mediaUrl = ImageLoaderUtils.getFileExtension(imageUrl.orEmpty())
                        val extension = MimeTypeMap.getFileExtensionFromUrl(imageUrl)
                        val mimeType = extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
                        val vm = viewModel
                        vm.launchRequest {
                            GenerateMediaUrl(
                                vm,
                                fileName = mediaUrl,
                                mimeType = mimeType.orEmpty(),
                                fileSize = "chat"
                            )()
                        }
                        if (mediaUrl == "jpeg") {
                            viewModel.messageTypeEvent.value = ChatMessageModel.MessageData.MessageType.IMAGE
                        }
                    }
                }
            }
            // This is the result from ProfileActivity, started with 1002. An unmatch is passed
            // upward as result 1006 before finishing. Otherwise the blocked flag mirrors
            // chat_screen_block_flag, and a missing flag or null data counts as false.
            1002 -> {
                if (data?.getBooleanExtra("unmatch_from_chat", false) == true) {
                    setResult(1006)
                    hideKeyboardAndFinish()
                } else {
                    data?.getStringExtra("com.yudiz.profile_from_chat")
                    if (data?.getBooleanExtra("chat_screen_block_flag", false) == true) {
                        viewModel.isBlocked.set(true)
                    } else {
                        viewModel.isBlocked.set(false)
                    }
                }
            }
            // This is the result from VoiceCallAct, started with 1007. The mere presence of
            // remaining_sec marks the limit as reached; its value is not read. The next call
            // attempt then goes to the limit sheet.
            1007 -> {
                Logger2.debug("Time: onActRes - ${data?.hasExtra("remaining_sec")}")
                if (data != null && data.hasExtra("remaining_sec")) {
                    callingLimitOver = true
                    remainingTime = 0
                }
            }
        }
    }

    private var callTarget: String = ""
    /**
     * Set only by the 1007 result. Nothing in this class sets it back to false.
     */
    private var callingLimitOver = false
    private var remainingTime = 0

    private var callerDisplayName = ""
    @JvmField var otherUserId: String? = ""
    /**
     * Filled from a launching bundle's user_id. A non-empty value takes priority over the
     * room-derived receiver in init, in sendMessage and in the profile tap.
     */
    @JvmField var receiverUserId: String? = ""
    private val deleteMessageIndex = -1

    override fun onBackPressed() {
        // The first back press only closes the keyboard and the sticker panel. When neither is
        // showing, the screen closes, the back event is logged and the room is left.
        val rootInsets = ViewCompat.getRootWindowInsets(binding.root)
        val keyboardVisible = rootInsets != null && rootInsets.isVisible(WindowInsetsCompat.Type.ime())
        if (binding.bobbleView.isVisible || keyboardVisible) {
            WindowInsetsControllerCompat(window, binding.root).hide(WindowInsetsCompat.Type.ime())
            binding.bobbleView.visibility = View.GONE
            binding.bobbleStickerClose.visibility = View.GONE
        } else {
            super.onBackPressed()
            chatAnalytics.tracker.track(AnalyticsEvent("chat_screen_back", null))
            disconnectRoom()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View) {
        super.onClick(view)
        when {
            view == binding.ivBack -> {
                disconnectRoom()
                prefs.deviceToken = null
                chatAnalytics.tracker.track(AnalyticsEvent("chat_screen_back", null))
                hideKeyboardAndFinish()
            }
            view == binding.ivSend -> {
                // Blank input sends nothing, and the text is trimmed before sending. An open reply
                // bar collapses over 200 ms. Both the message field and the translation field are
                // cleared after the send.
                if (binding.edText.text?.trim()?.isNotEmpty() == true) {
                    if (binding.replyLayout.isVisible) {
                        val value = binding.replyLayout.measuredHeight
                        val animat = CollapseAnimation(binding.replyLayout, value)
                        animat.duration = 200
                        binding.replyLayout.startAnimation(animat)
                    }
                    sendMessage(binding.edText.text?.trim().toString(),
                        ChatMessageModel.MessageData.MessageType.TEXT
                    )
                    binding.edText.text?.clear()
                    binding.etTranslateText.editText?.text?.clear()
                    chatListHelper?.adapter?.notifyDataSetChanged()
                    // The system match key lasts for one send only.
                    if (systemMatchUserKey != null) {
                        viewModel
                        systemMatchUserKey = null
                    }
                    chatAnalytics.logEvent("chat_screen_send_tap")
                }
            }
            view == binding.bobbleStickerClose -> {
                binding.bobbleView.visibility = View.GONE
                binding.bobbleStickerClose.visibility = View.GONE
            }
            view == binding.ivChatOption -> {
                PopupMenu(this, view)
                val popup = PopupMenu(this, view)
                // The blocked state chooses both the menu resource and its click handler. Forcing
                // icons in the popup needs API 29.
                if (viewModel.isBlocked.get() != true) {
                    popup.menuInflater.inflate(R.menu.chat_option_block_menu, popup.menu)
                    popup.setOnMenuItemClickListener(ChatMenuItemClickListener(this))
                } else {
                    popup.menuInflater.inflate(R.menu.chat_option_unblock_menu, popup.menu)
                    popup.setOnMenuItemClickListener(ChatMenuItemClickListener2(this))
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) popup.setForceShowIcon(true)
                popup.show()
            }
            view == binding.ivProfilePhoto -> {
                with(this) {
                    // The receiver id from a bundle takes priority. With no id, an error is shown
                    // instead of opening the profile. The profile result comes back as request
                    // 1002.
                    otherUserId = if (!receiverUserId.isNullOrEmpty()) receiverUserId
                    else getReceiverId()
                    chatAnalytics.logEvent("chat_profile_view_tap")
                    if (!otherUserId.isNullOrEmpty()) {
                        val intent = Intent(this, ProfileActivity::class.java)
                        intent.putExtra("com.yudiz.profile_from_chat", otherUserId)
                        startActivityForResult(intent, 1002)
                    } else showErrorSnackbar(getString(R.string.user_not_found))
                }
            }
            view == binding.ivChatCall -> {
                // Which dialog configuration is built depends on whether the record-audio
                // permission is already held. Analytics then gets the participator's id and the
                // formatted remainingTime.
                resultHelper = if (PermissionUtils.hasRecordAudioPermission(this)) {
                    PermissionUtils.buildPermissionDialog(this, RecordAudioPermissionConfig(this) as (PermissionDialogBuilder) -> Unit)
                } else {
                    PermissionUtils.buildPermissionDialog(this, AudioPermissionConfig.INSTANCE as (PermissionDialogBuilder) -> Unit)
                }
                chatAnalytics.logEvent("chat_screen_call_tap")
                chatAnalytics.logCallTapped(
                    receiverId = viewModel.chatRoomData?.participator?.id.orEmpty(),
                    remainingCallDuration = DateUtils2.formatDuration(remainingTime, true),
                )
            }
            view == binding.ivVanishMode -> {
                val builder = MaterialDialog(this, ModalDialog)
                // The checkbox starts checked when isCallActive is true. The checkbox callback
                // ignores changes, and the OK button runs BlockStatusChangeLambda.
                val selectedIndex = if (!viewModel.isCallActive) 1 else 0
                builder.cornerRadius(res = R.dimen._16dp)
                builder.title(R.string.txt_vanish_mode)
                builder.checkBoxPrompt(R.string.txt_on, isCheckedDefault = selectedIndex == 0) { }
                builder.positiveButton(R.string.txt_ok, click = BlockStatusChangeLambda(this) as (MaterialDialog) -> Unit)
                builder.negativeButton(R.string.txt_cancel, click = EmptyConsumer.INSTANCE as (MaterialDialog) -> Unit)
                builder.show()
            }
            view == binding.ivScrollToBottom -> {
                if (chatAdapter.items.isNotEmpty())
                    // Position 0 is the newest message. An empty list does not scroll.
                    binding.rcvChats.smoothScrollToPosition(0)
            }
            view == binding.btnTranslateSave -> {
                // Leaving translation mode hides its layout and save button and brings back the
                // chat row and the send button.
                binding.btnTranslateSave.visibility = View.GONE
                binding.translationLayout.visibility = View.GONE
                binding.llChat.visibility = View.VISIBLE
                binding.ivSend.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the instances stored in socketListeners are removed. Leaving the room is done on
        // the back paths through disconnectRoom.
        socketListeners.forEach { (event, listener) -> socket.off(event, listener) }
    }

    override fun onResume() {
        super.onResume()
    }

    private val mediaPickerLauncherNativeIntent: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult? -> }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. If the permission is granted, the camera opens through the
     * image picker, whose result arrives in onActivityResult.
     */
    private val permLaunchCamera = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) imagePickerDelegate.openCameraForImage(this)
        else showPermissionDeniedDialog(R.string.txt_camera_permission_info)
    }

    /**
     * Same as the camera launcher, but a grant opens the gallery. A refusal shows the storage
     * permission message.
     */
    private val permLaunchGallery = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) imagePickerDelegate.openGallery(this)
        else showPermissionDeniedDialog(R.string.txt_storage_permission_info)
    }

}
