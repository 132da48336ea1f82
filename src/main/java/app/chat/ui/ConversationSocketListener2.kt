package app.chat.ui

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel
import org.json.JSONArray
import org.json.JSONException

/**
 * Socket listener that reads the string array in the first event argument.
 */
class ConversationSocketListener2(private val viewModel: ConversationViewModel) : pt.a_2.a_3 {

    override fun b(args: Array<Any>) {
        try {
            // The args array is wrapped, so element 0 is the first event argument.
            val data = JSONArray(args)
            // Empty args make this throw JSONException, which is logged below.
            val arrayData = data[0] as JSONArray
            val len = arrayData.length()
            for (i in 0 until len) {
                arrayData.getString(i) == viewModel.uiState.currentUserId()
            }
        } catch (e: JSONException) {
            ie.c_2.l("SocketConnection: error send message " + e.message)
            e.printStackTrace()
        }
    }
}
