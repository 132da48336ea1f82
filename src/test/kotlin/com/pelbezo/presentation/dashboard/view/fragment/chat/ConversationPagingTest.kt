/*
 * Seeds thirteen messages from the other member's socket, then opens ConversationActivity straight
 * from an Intent that carries the room as extra "1". Once the view model holds at least 13 items
 * and the looper is idle, the test checks that the items are in send order. It also checks that
 * "Message 1" is rendered exactly once, collecting texts by walking the semantics tree from the
 * activity's ComposeView.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import dashboard.datasource.getRoomMessage
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalServers

/**
 * The conversation screen's paging rule: while the oldest loaded message is in view it asks for the
 * page after the last one the server reported, until the server's total is reached, so a room of 13
 * messages (pages of 12) shows each message once and the requests stop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConversationPagingTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theOlderPageIsLoadedOnceWhenTheOldestMessageIsInView() {
        val session = ChatSession()
        val bo = session.boSocket()
        for (i in 1..13) bo.emit("send-message", JSONObject().put("id", "m-$i").put("room_id", session.room.id)
            .put("sender_id", session.bo).put("message_type", "text").put("message_value", "Message $i"))
        // Page 0's meta.total confirms that the server stored all 13 messages before the screen
        // asks for anything.
        session.until { runBlocking { session.chat.getRoomMessage(session.room.id!!, 0).meta?.total } == 13 }

        val intent = Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java).putExtra("1", session.room)
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        // Thirteen items need both pages, 12 and then 1. The check uses >= so that a duplicate
        // page still ends the wait, and the next assertion rejects it.
        session.until { chat.viewModel.chatState.itemList.size >= 13 }
        session.idle()

        // The list keeps the newest first, so reversing it gives Message 1 up to Message 13. A
        // repeated page would make the list longer and fail here.
        assertEquals((1..13).map { "Message $it" }, chat.viewModel.chatState.itemList.map { it.message?.value }.reversed())
        val compose = chat.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val texts = (compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The oldest message, which comes from the second page, is rendered exactly once.
        assertEquals(1, texts.count { it == "Message 1" })
    }
}
