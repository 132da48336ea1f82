package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.view.View
import java.util.concurrent.ArrayBlockingQueue
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.LocalServers

/** The picker's emoji: each picked emoji goes into the text, which Send sends to the other member. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
// Native graphics: the emoji picker lists only the emoji that its Paint can draw.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConversationEmojiTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun pickedEmojiGoIntoTheTextThatIsSent() {
        val session = ChatSession()
        val received = ArrayBlockingQueue<JSONObject>(4)
        session.boSocket().on("receive-message") { args -> received.add(args[0] as JSONObject) }
        val chat = session.openConversation()
        session.tap(chat, "emoji")
        var emoji = listOf<View>()
        session.until { session.nodes(chat); emoji = session.views(chat.window.decorView).filter { it.javaClass.simpleName == "EmojiView" }; emoji.size > 3 }
        val picked = listOf(emoji[3], emoji[1]).map { it.performClick(); it.javaClass.getMethod("getEmoji").invoke(it).toString() }
        session.tap(chat, "send")
        assertEquals(picked.joinToString(""), received.also { session.until { it.isNotEmpty() } }.poll()!!.getJSONObject("message").getString("value"))
    }
}
