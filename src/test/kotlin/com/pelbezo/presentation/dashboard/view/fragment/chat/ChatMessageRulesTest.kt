package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ChatMessageBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.pelbezo.R
import com.pelbezo.core.model.ChatMessageModel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import server.LocalServers

/**
 * The View chat's send and receive rules: blank input sends nothing; the server's echo replaces the
 * local copy of a sent message; only the newest sent message shows its status; a message one deletes
 * from its long-press menu, or the other user deletes, turns into its placeholder, live and when the
 * history is loaded again; the status line under the name reads Online while the other user is connected,
 * and his going offline clears his online flag.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMessageRulesTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun sendEchoStatusAndDeletionRules() {
        val session = ChatSession()
        val activity = session.openChat()
        fun send(text: String) {
            activity.binding.edText.setText(text)
            activity.binding.ivSend.performClick()
        }
        fun values(chat: ChatActivity) = chat.viewModel.pendingMessages.map { it?.message?.value }
        send("   ")
        send("one")
        send("two")
        assertEquals(listOf(true, false), activity.viewModel.pendingMessages.map { it?.isStatusVisible })
        session.until { activity.viewModel.pendingMessages.all { it?.status == "sent" } }
        assertEquals(listOf("two", "one"), values(activity))
        assertEquals(2, runBlocking { session.chat.getChatRoomMessages(0, session.room.id!!) as ChatMessageModel }.messageData?.size)
        val list = activity.binding.rcvChats
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        DataBindingUtil.getBinding<ChatMessageBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.timestamp.performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.delete_message))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        session.until { activity.viewModel.pendingMessages[0]?.isMsgDeleted == true }
        val mine = activity.getString(R.string.txt_sender_delete_msg)
        assertEquals(listOf(mine, "one"), values(activity))

        val bo = session.boSocket()
        bo.emit("send-message", JSONObject().put("id", "m-3").put("room_id", session.room.id)
            .put("sender_id", session.bo).put("message_type", "text").put("message_value", "oops"))
        session.until { values(activity).size == 3 }
        bo.emit("message-delete", JSONObject().put("id", "m-3").put("room_id", session.room.id).put("receiver_id", session.ana))
        session.until { activity.viewModel.pendingMessages[0]?.isMsgDeleted == true }
        val placeholder = activity.getString(R.string.txt_receiver_delete_msg)
        assertEquals(listOf(placeholder, mine, "one"), values(activity))
        val reopened = session.openChat()
        session.until { values(reopened).size == 3 }
        assertEquals(listOf(placeholder, mine, "one"), values(reopened))
        assertEquals(activity.getString(R.string.tv_user_status), reopened.binding.tvUserChatStatus.text.toString())
        // Bo's connection marks him online in the chat, and dropping it (his "offline") marks him offline.
        assertEquals(true, activity.viewModel.isRecording.get())
        bo.disconnect()
        session.until { activity.viewModel.isRecording.get() == false }
        assertEquals(false, activity.viewModel.isRecording.get())
    }
}
