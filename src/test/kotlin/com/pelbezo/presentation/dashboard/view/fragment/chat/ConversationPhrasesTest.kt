package com.pelbezo.presentation.dashboard.view.fragment.chat

import java.util.concurrent.ArrayBlockingQueue
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalServers

/** The picker's chat lines: each tapped line goes into the text at the cursor, and Send sends the text to the other member. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConversationPhrasesTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun tappedLinesGoIntoTheTextThatIsSent() {
        val session = ChatSession()
        val received = ArrayBlockingQueue<JSONObject>(4)
        session.boSocket().on("receive-message") { args -> received.add(args[0] as JSONObject) }
        val chat = session.openConversation()
        session.tap(chat, "phrases")
        session.tap(chat, "Hey there!")
        session.tap(chat, "Hi! How are you?")
        session.tap(chat, "send")
        assertEquals("Hey there!Hi! How are you?", received.also { session.until { it.isNotEmpty() } }.poll()!!.getJSONObject("message").getString("value"))
    }
}
