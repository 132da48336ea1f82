/*
 * Sends a message-read event on the chat socket for each incoming message in the list. Before each
 * one it waits 500 ms, then builds a JSON payload with the message id, room id, sender, current
 * time and receiver. Messages with no id, and messages sent by the logged-in user, are skipped.
 */
package app.chat.ui

import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import app.util2.DateUtils2
import logging.Logger2
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.util.Calendar

class ReadStatusSender(
    private val messages: List<ChatMessageModel.MessageData?>,
    private val chatActivity: ChatActivity,
) {
    suspend fun send() {
        for (message in messages) {
            if (message != null) {
                // The wait comes before every message, so 4 messages take at least 2 s. Cancelling
                // the calling coroutine stops the loop at the next delay.
                delay(500)
                Logger2.log("Socket Update ReadStatus $message")
                val jsonObject = JSONObject()
                // The payload is filled only when an id exists, and the emit checks the same
                // condition, so an empty object is never sent.
                if (!message.id.isNullOrEmpty()) {
                    jsonObject.put("id", message.id)
                    jsonObject.put("room_id", chatActivity.prefs.deviceToken)
                    jsonObject.put("sender_id", message.sender?.id)
                    val currentDateTime = Calendar.getInstance().time
                    jsonObject.put("time", DateUtils2.formatDate(currentDateTime, "yyyy-MM-dd HH:mm:ss"))
                    // When getReceiverId is null or empty, receiverUserId is used instead.
                    jsonObject.put(
                        "receiver_id",
                        if (!chatActivity.getReceiverId().isNullOrEmpty()) chatActivity.getReceiverId()
                        else chatActivity.receiverUserId
                    )
                }
                // send only if current sender is not the loggedIn User
                if (!message.id.isNullOrEmpty() && message.sender?.id != chatActivity.prefs.loginResponse?.data?.id) {
                    chatActivity.socket.emit("message-read", jsonObject)
                }
            }
        }
    }
}
