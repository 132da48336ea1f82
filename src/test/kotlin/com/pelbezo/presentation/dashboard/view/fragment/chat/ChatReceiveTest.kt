package com.pelbezo.presentation.dashboard.view.fragment.chat

import app.util2.ChatUiBindings
import com.google.android.material.textview.MaterialTextView
import com.pelbezo.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers

/**
 * A message the other user sends (from his phone, through the socket server) appears in Ana's open
 * View chat on top, in the other side's row, under today's date header, next to her own in her row.
 */
@RunWith(RobolectricTestRunner::class)
class ChatReceiveTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aMessageFromTheOtherUserAppearsInTheOpenChat() {
        val session = ChatSession()
        val activity = session.openChat()
        activity.binding.edText.setText("Hi Bo")
        activity.binding.ivSend.performClick()
        session.boSocket().emit("send-message", JSONObject().put("id", "m-2").put("room_id", session.room.id)
            .put("sender_id", session.bo).put("message_type", "text").put("message_value", "Hi Ana"))
        session.until { activity.viewModel.pendingMessages.size == 2 && activity.viewModel.pendingMessages[0]?.id == "m-2" }

        val messages = activity.viewModel.pendingMessages
        assertEquals(listOf("Hi Ana", "Hi Bo"), messages.map { it?.message?.value })
        assertEquals(listOf(session.bo, session.ana), messages.map { it?.sender?.id })
        // The other user's messages take raw_chat_other_profile, one's own row_chat_my_profile.
        val adapter = activity.chatAdapter
        assertEquals(listOf(R.layout.raw_chat_other_profile, R.layout.row_chat_my_profile),
            (0..1).map { adapter.layoutResolver!!(adapter.getItemViewType(it)) })
        val headers = app.chat.ui.ChatDateSeparatorAdapter(messages, activity)
        assertEquals(listOf(false, true), listOf(headers.isDateBoundary(0), headers.isDateBoundary(1)))
        assertEquals(activity.getString(R.string.tv_chat_today), headers.getDateLabel(1))
        // A message sent at half past noon shows 12:30 in its row, not 00:30.
        val time = MaterialTextView(activity)
        ChatUiBindings.setFormattedTime(time, "2024-05-01 12:30:00")
        assertEquals("12:30", time.text.toString())
    }
}
