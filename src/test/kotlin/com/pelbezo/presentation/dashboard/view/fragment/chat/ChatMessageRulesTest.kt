package com.pelbezo.presentation.dashboard.view.fragment.chat

import com.pelbezo.R
import com.pelbezo.core.model.ChatMessageModel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers

/**
 * The View chat's send and receive rules: blank input sends nothing; the server's echo replaces the
 * local copy of a sent message; only the newest sent message shows its status; a message the other user
 * deletes turns into the placeholder, live and when the history is loaded again.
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

        val bo = session.boSocket()
        bo.emit("send-message", JSONObject().put("id", "m-3").put("room_id", session.room.id)
            .put("sender_id", session.bo).put("message_type", "text").put("message_value", "oops"))
        session.until { values(activity).size == 3 }
        bo.emit("message-delete", JSONObject().put("id", "m-3").put("room_id", session.room.id).put("receiver_id", session.ana))
        session.until { activity.viewModel.pendingMessages[0]?.isMsgDeleted == true }
        val placeholder = activity.getString(R.string.txt_receiver_delete_msg)
        assertEquals(listOf(placeholder, "two", "one"), values(activity))
        val reopened = session.openChat()
        session.until { values(reopened).size == 3 }
        assertEquals(listOf(placeholder, "two", "one"), values(reopened))
    }
}
