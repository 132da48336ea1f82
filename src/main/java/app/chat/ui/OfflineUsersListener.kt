package app.chat.ui

import logging.Logger2
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import org.json.JSONArray
import org.json.JSONException

class OfflineUsersListener(private val activity: ChatActivity) : pt.a_2.a_3 {
    override fun b(args: Array<Any>) {
        try {
            val jsonArr = JSONArray(args)
            val jsonArray = jsonArr[0] as JSONArray
            for (i in 0 until jsonArray.length()) {
                val value = jsonArray.getString(i)
                // The flag is cleared once for every listed id that differs from the partner's,
                // and left unchanged when only the partner is listed.
                if (value != activity.makeReceiverId()) {
                    activity.viewModel.isRecording.update(false)
                    Logger2.log("SocketConnection: ------ USER OFFLINE ------ $value , ${activity.viewModel.isRecording.value}")
                }
            }
        } catch (e: JSONException) {
            Logger2.log("SocketConnection: error send message " + e.message)
            e.printStackTrace()
        }
    }
}
