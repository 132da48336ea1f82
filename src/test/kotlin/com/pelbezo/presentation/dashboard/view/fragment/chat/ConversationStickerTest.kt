package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView
import android.view.View
import android.view.ViewGroup
import java.io.File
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

/** The picker's sticker panel: a sticker it shares is uploaded and sent to the other member as a file message, and the panel closes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConversationStickerTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aSharedStickerIsSentAsAFileMessage() {
        val session = ChatSession()
        val received = ArrayBlockingQueue<JSONObject>(4)
        session.boSocket().on("receive-message") { args -> received.add(args[0] as JSONObject) }
        val chat = session.openConversation()
        session.tap(chat, "giphy")
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var panel: ContentRecommendationView? = null
        session.until { panel = views(chat.window.decorView).filterIsInstance<ContentRecommendationView>().firstOrNull(); panel?.contentShareListener != null }
        val sticker = File(chat.filesDir, "sticker-7.png")
        sticker.outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        panel!!.contentShareListener!!.onStickerShare(FileProvider.getUriForFile(chat, "com.pelbezo.bobble.content.fileprovider", sticker), "image/png")
        val message = received.also { session.until { it.isNotEmpty() } }.poll()!!.getJSONObject("message")
        assertEquals("file", message.getString("type"))
        assertTrue(message.getJSONObject("other").getString("path").endsWith(".png"))
        session.idle()
        assertEquals(null, views(chat.window.decorView).filterIsInstance<ContentRecommendationView>().firstOrNull())
    }
}
