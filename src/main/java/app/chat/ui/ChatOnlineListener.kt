/*
 * Listens for the socket's list of online user ids and sets the view model's isRecording flag to
 * true when the current chat partner's id is in that list. A JSONException is logged and
 * swallowed, so a bad payload leaves the flag as it was.
 */
package app.chat.ui

import logging.Logger2
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import org.json.JSONArray
import org.json.JSONException

class ChatOnlineListener(private val activity: ChatActivity) : io.socket.emitter.Emitter.Listener {

    override fun call(vararg args: Any?) {
        try {
            // The socket passes its data as varargs, so wrapping them in a JSONArray and taking
            // element 0 gives the server's array of ids.
            val jsonArr = JSONArray(args)
            val jsonArray = jsonArr[0] as JSONArray
            for (i in 0 until jsonArray.length()) {
                // the chat partner is among the online users
                if (jsonArray.getString(i) == activity.getReceiverId()) {
                    activity.viewModel.isRecording.set(true)
                }
            }
        } catch (e: JSONException) {
            Logger2.log("SocketConnection: error send message " + e.message)
            e.printStackTrace()
        }
    }
}
