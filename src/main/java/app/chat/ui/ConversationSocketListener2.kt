/*
 * Socket event handler that wraps the event arguments in a JSON array, takes the first argument as
 * a nested array and reads each of its strings against the chat state's description.
 */
package app.chat.ui

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel
import org.json.JSONArray
import org.json.JSONException

/**
 * Socket listener that reads the string array in the first event argument.
 */
class ConversationSocketListener2(private val viewModel: ConversationViewModel) : io.socket.emitter.Emitter.Listener {

    override fun call(vararg args: Any?) {
        try {
            val data = JSONArray(args)
            val arrayData = data[0] as JSONArray
            val len = arrayData.length()
            for (i in 0 until len) {
                arrayData.getString(i) == viewModel.chatState.description.value
            }
        } catch (e: JSONException) {
            // JSON read errors are logged and printed here, not rethrown to the socket emitter.
            logging.Logger2.log("SocketConnection: error send message " + e.message)
            e.printStackTrace()
        }
    }
}
