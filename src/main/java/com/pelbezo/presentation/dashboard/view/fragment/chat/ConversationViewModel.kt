/*
 * Holds the state of one chat conversation and ties it to a Socket.IO socket that is handed in
 * from outside. setChatRoom picks the room, setUpSocketEvents joins it and registers listeners,
 * and onCleared removes those same listeners. Messages pushed by the socket become
 * ChatMessageModel.MessageData entries in chatState.itemList, either new at index 0 or replacing
 * the entry with the same id. requestReadMessage sends read receipts for incoming messages still
 * marked "sent". prefs and socket are lateinit, so they must be assigned before any method that
 * reads them, and setChatRoom should run before setUpSocketEvents because the join payload reads
 * roomId.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.presentation.base.BaseVM
import app.di.Interactors
import app.chat.ui.ChatViewState
import app.chat.ui.ConversationSocketListener
import app.chat.ui.FetchUserMessagesAction
import app.chat.ui.GameStatusUpdate
import app.chat.ui.MessageDeletedListener
import app.chat.ui.UserOnlineListener
import com.pelbezo.core.model.LoginModel
import app.storage.SecurePrefs
import app.util2.DateUtils2
import io.socket.client.Socket
import io.socket.emitter.Emitter
import oo.GetChatMessagesInteractor
import logging.Logger2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Calendar

class ConversationViewModel(
    val messageInteractor: GetChatMessagesInteractor,
    val interactor: Interactors
) : BaseVM() {

    val scope = MutableStateFlow(emptyList<Any?>())

    // states
    @JvmField val chatState = ChatViewState()
    /**
     * Set together with roomId by setChatRoom; roomId is the value sent on the socket.
     */
    @JvmField var chatRoom: GetChatRoom.Data? = null
    /**
     * Reading this or socket before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: SecurePrefs
    lateinit var socket: Socket
    /** The socket is the app's: setUpSocketEvents' listeners are kept here for onCleared to take them off again. */
    private val socketListeners = ArrayList<Pair<String, Emitter.Listener>>()
    @JvmField var roomId = ""
    @JvmField var pendingCount = 0
    @JvmField var listPosition = 0

    /** The logged-in user, from the stored login response. */
    fun getCurrentUser(): LoginModel.Data? = prefs.loginResponse?.data

    /** Opens the conversation of [room]: its id becomes the room the socket events are for. */
    @JvmName("openChatRoom")
    fun setChatRoom(room: GetChatRoom.Data) {
        chatRoom = room
        // A null room id becomes the empty string rather than null.
        roomId = room.id.orEmpty()
    }

    /**
     * Joins the room on the socket and listens to its events: new and updated messages, deleted
     * messages and the other user's online status.
     */
    fun setUpSocketEvents() {
        val value = JSONObject()
        value.put("room_id", roomId)
        // The user id is null when no login response is stored, and org.json's put with a null
        // value leaves the key out of the payload.
        value.put("user_id", prefs.loginResponse?.data?.id)
        socket.emit("join-room", value)
        Logger2.log("SocketConnection: Join room $value")
        // Each call records and registers another set of four listeners, and onCleared takes off
        // every pair recorded. The two message events get separate ConversationSocketListener
        // instances.
        socketListeners.addAll(listOf(
            "receive-message" to ConversationSocketListener(this),
            "updated-message" to ConversationSocketListener(this),
            "message-delete" to MessageDeletedListener(this),
            "online-status" to UserOnlineListener(this)
        ))
        // off needs the same listener instance that on received, so the pairs are registered from
        // the recorded list.
        socketListeners.forEach { (event, listener) -> socket.on(event, listener) }
    }

    override fun onCleared() {
        super.onCleared()
        // Removing by instance takes off only this view model's listeners and leaves any other
        // listeners on the shared socket in place.
        socketListeners.forEach { (event, listener) -> socket.off(event, listener) }
    }

    /** Loads the newest page of the room's messages. */
    fun fetchUserMessages() {
        launch(block = FetchUserMessagesAction(this, 0))
    }

    /** Reports the game of [gameKey] as started ("start") or otherwise ended. */
    fun gameStatusUpdate(gameKey: String, status: String) {
        // The status check is exact and case-sensitive: "start" sends 1, while "Start", "end" or
        // "" send 0.
        launch { GameStatusUpdate(this@ConversationViewModel, if (status == "start") 1 else 0, gameKey).update() }
    }

    /**
     * Sends the same payload shape as the join. The listeners stay registered until onCleared.
     */
    fun disconnectRoom() {
        val value = JSONObject()
        value.put("room_id", roomId)
        value.put("user_id", prefs.loginResponse?.data?.id)
        this.socket.emit("disconnect-room", value)
        Logger2.log("SocketConnection: Disconnect room $value")
    }

    companion object {
        /**
         * Returns the participator's name when userId is the creator's id, otherwise the
         * creator's. For example, with creator id "7", userId "7" gives the participator's
         * fullName and userId "9" gives the creator's. If the creator is null, a null userId also
         * matches and gives the participator.
         */
        fun getOtherUserName(chatRoom: GetChatRoom.Data, userId: String?): String? {
            return if (userId == chatRoom.creator?.id)
                chatRoom.participator?.fullName else chatRoom.creator?.fullName

        }
    }

    /**
     * org.json's getString and getBoolean throw JSONException on a missing key. So id, time,
     * sender_id, message_type, message_value and is_disappearing_message are required, and the
     * three message_file_* keys are required when the type is "file".
     */
    fun addMessageFromJson(jsonElement: JSONObject) {
        val id = jsonElement.getString("id")
        val date = jsonElement.getString("time")
        val time = jsonElement.getString("time")
        // The sender's display name is not taken from the payload. It is the current value of
        // chatState.subtitle.
        val sender = ChatMessageModel.MessageData.Sender(
            jsonElement.getString("sender_id"),
            chatState.subtitle.value
        )
        val type = jsonElement.getString("message_type")
        val duration = jsonElement.getString("message_value")
        val title = jsonElement.getString("message_value")
        val other =
            if (jsonElement.getString("message_type") == "file") ChatMessageModel.MessageData.Other(
                jsonElement.getString("message_file_path") ?: "",
                jsonElement.getString("message_file_type") ?: "",
                null,
                jsonElement.getString("message_file_thumbnail")
            ) else null
        // The reply block is built only when reply_sender_id is present, and then its other reply
        // keys must all exist. The reply file part is added only when reply_message_file_path is
        // present.
        val replyMessage =
            if (jsonElement.has("reply_sender_id")) ChatMessageModel.MessageData.ReplyMessage(
                jsonElement.getString("reply_sender_id"),
                jsonElement.getString("reply_sender_name"),
                jsonElement.getString("reply_message_id"),
                jsonElement.getString("reply_type"),
                jsonElement.getString("reply_value"),
                if (jsonElement.has("reply_message_file_path")) ChatMessageModel.MessageData.ReplyOther(
                    jsonElement.getString("reply_message_file_path"),
                    jsonElement.getString("reply_message_file_type"),
                    null
                ) else null
            ) else null
        // Inserting at index 0 keeps the list newest-first.
        chatState.itemList.add(
            0, ChatMessageModel.MessageData(
                status = date,
                id = id,
                message = ChatMessageModel.MessageData.Message(
                    type = type,
                    value = duration,
                    originalMessage = title,
                    other = other,
                    replyMessage = replyMessage
                ),
                sender = sender,
                createdAt = time,
                deleted_at = null,
                updatedAt = time,
                isStatusVisible = true,
                isVanished = jsonElement.getBoolean("is_disappearing_message")
            )
        )
    }

    /**
     * Picks every loaded message with status "sent" whose sender is not the logged-in user, then
     * emits one "message-read" per message. The loop runs in viewModelScope, so it stops if the
     * view model is cleared.
     */
    fun requestReadMessage() {
        val unreadList =
            chatState.itemListView.filter { it?.status == "sent" && it?.sender?.id != prefs.loginResponse?.data?.id }
        if (unreadList.isNotEmpty()) {
            viewModelScope.launch {
                for (item in unreadList) {
                    if (item == null) continue
                    // The 500 ms wait comes before each emit, so three unread messages are sent at
                    // about 0.5 s, 1.0 s and 1.5 s.
                    delay(500L)
                    Logger2.log("Socket Update ReadStatus $item")
                    val value = JSONObject()
                    if (item.id.isNullOrEmpty().not()) {
                        value.put("id", item.id)
                        value.put("room_id", roomId)
                        value.put("sender_id", item.sender?.id)
                        // The read time is the device's current local time in the form
                        // year-month-day hour:minute:second.
                        value.put("time", DateUtils2.formatDate(Calendar.getInstance().time, "yyyy-MM-dd HH:mm:ss"))
                        // receiver_id is added only when chatState.description holds text.
                        if (chatState.description.value.isNotEmpty()) {
                            value.put("receiver_id", chatState.description.value)
                        }
                    }
                    if (item.sender?.id != prefs.loginResponse?.data?.id) {
                        this@ConversationViewModel.socket.emit("message-read", value)
                    }
                }
            }
        }
    }

    /**
     * Round-trips the socket JSONObject through its string form so Gson can map it onto
     * MessageData.
     */
    fun updateMessageFromJson(value: JSONObject) {
        val json = value.toString()
        val gson = Gson()
        val element: ChatMessageModel.MessageData = gson.fromJson(json, ChatMessageModel.MessageData::class.java)
        Logger2.log("SocketConnection: updateMessageFromJson $element")
        // Matches by id. A payload without an id matches the first entry whose id is also null.
        val currentItem = chatState.itemList.find { it?.id == element.id }
        if (currentItem != null) {
            // keep the thumbnail already known for this message
            currentItem.message?.other?.thumbnail?.let { element.message?.other?.thumbnail = it }
            // find returned an element of this list, so indexOf locates it, and the entry is
            // replaced in place.
            chatState.itemList[chatState.itemList.indexOf(currentItem)] = element
        } else {
            chatState.itemList.add(
                0, element
            )
        }
    }

}
