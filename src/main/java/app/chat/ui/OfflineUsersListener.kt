/*
 * Listens for the socket's list of offline user ids and clears the view model's isRecording flag
 * when the chat partner is in that list, logging the new value. It mirrors the online listener,
 * and the two together keep the flag in step with the partner's presence.
 */
package app.chat.ui

import logging.Logger2
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import org.json.JSONArray
import org.json.JSONException

class OfflineUsersListener(private val activity: ChatActivity) : io.socket.emitter.Emitter.Listener {
    override fun call(vararg args: Any?) {
        try {
            // As with the online list, element 0 of the wrapped varargs is the array of ids.
            val jsonArr = JSONArray(args)
            val jsonArray = jsonArr[0] as JSONArray
            for (i in 0 until jsonArray.length()) {
                val value = jsonArray.getString(i)
                // The flag is cleared when the partner's id is listed; other ids leave it unchanged.
                if (value == activity.getReceiverId()) {
                    activity.viewModel.isRecording.set(false)
                    Logger2.log("SocketConnection: ------ USER OFFLINE ------ $value , ${activity.viewModel.isRecording.get()}")
                }
            }
        } catch (e: JSONException) {
            Logger2.log("SocketConnection: error send message " + e.message)
            e.printStackTrace()
        }
    }
}
