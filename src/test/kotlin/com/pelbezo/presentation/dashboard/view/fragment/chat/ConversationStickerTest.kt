/*
 * Runs the sticker path of the conversation's picker against server state that the test seeds
 * itself: one content category with three numbered stickers whose keywords drive the searches. The
 * session's sticker helpers receive the chat and the panel. searchStickers returns the search bar,
 * which the hint and trend checks read. panel() looks the ContentRecommendationView up again on
 * every call, because the panel leaves the view tree after a send and a new one appears when the
 * tab is reopened.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.R
import com.quadarix.bobblesdk.cre_ui.presentation.ui.adapter.SearchTrendAdapter
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView
import android.view.View
import java.util.concurrent.ArrayBlockingQueue
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalServers

/**
 * The picker's sticker panel: its search box shows the seeded trends and a typed search lists the stickers the
 * server finds; a sticker tapped there (found, or listed in its category) is sent to the other member as a file
 * message, and the panel closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConversationStickerTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aStickerFoundOrListedInThePanelIsSentAsAFileMessage() {
        val session = ChatSession()
        session.online()
        val hello = LocalServers.state().addContentCategory("Hello", null)
        // Stickers 7, 8 and 9 with their keywords: "hi" matches only 7, and "wave" matches 8 and
        // 9.
        session.addSticker(hello, 7, "hi")
        session.addSticker(hello, 8, "wave")
        session.addSticker(hello, 9, "wave", "bye")
        val received = ArrayBlockingQueue<JSONObject>(4)
        session.boSocket().on("receive-message") { args -> received.add(args[0] as JSONObject) }
        val chat = session.openConversation()
        fun panel() = session.views(chat.window.decorView).filterIsInstance<ContentRecommendationView>().firstOrNull()
        session.tap(chat, "giphy")
        // The panel counts as ready once its share listener is set.
        session.until { panel()?.contentShareListener != null }

        // the stand-in serves no trending searches, so the bar shows the seeded ones
        val bar = session.searchStickers(chat, panel()!!, "wave")
        assertEquals("Search stickers", bar.editText.hint.toString())
        // The trend keywords are read straight from the bar's SearchTrendAdapter.
        val trends = (bar.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as SearchTrendAdapter).trends.map { it.keyword }
        assertEquals(listOf("hi", "good morning", "love", "thank you", "miss you", "good night"), trends)
        // Results arrive asynchronously, so the test waits for the list before asserting it.
        session.until { session.foundStickers(chat, panel()!!) == listOf(8, 9) }
        assertEquals(listOf(8, 9), session.foundStickers(chat, panel()!!))
        // A new search replaces the results: "hi" finds only sticker 7.
        session.searchStickers(chat, panel()!!, "hi")
        session.until { session.foundStickers(chat, panel()!!) == listOf(7) }
        assertEquals(listOf(7), session.foundStickers(chat, panel()!!))

        session.tapSticker(chat, panel()!!, 7)
        // After the send the panel is gone from the view tree.
        session.until { received.isNotEmpty() && panel() == null }
        assertEquals(null, panel())
        // Reopens the tab to send sticker 8, which is tapped from the new panel.
        session.tap(chat, "giphy")
        session.until { panel() != null }
        session.tapSticker(chat, panel()!!, 8)
        session.until { received.size == 2 }
        val messages = received.map { it.getJSONObject("message") }
        assertEquals(listOf("file", "file"), messages.map { it.getString("type") })
        // Both sticker messages carry a .png path.
        assertTrue(messages.all { it.getJSONObject("other").getString("path").endsWith(".png") })
    }
}
