package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.ArrayBlockingQueue
import org.json.JSONObject
import com.pelbezo.R
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.sdk.BaseCategoryAdapter
import app.sdk.ApiServer
import com.pelbezo.core.model.ChatMessageModel
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import panel.OPTION_GALLERY
import panel.OPTION_STICKER
import server.LocalServers

/**
 * The chat's attachments: an image picked from the gallery is uploaded to the URL the server hands out
 * and sent as a file message; the sticker panel opens with the stickers the server holds, a tap on one sends it, and the first back
 * press only closes the panel.
 */
// A screen tall enough for the chat's plain layout, which stacks every view of the screen's binding (the panel's list too).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ChatAttachmentsTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aPickedImageIsUploadedAndSentAndBackClosesTheStickerPanelFirst() {
        val session = ChatSession()
        session.online()
        val received = ArrayBlockingQueue<JSONObject>(4)
        session.boSocket().on("receive-message") { args -> received.add(args[0] as JSONObject) }
        val hello = LocalServers.state().addContentCategory("Hello", null)
        session.addSticker(hello, 7, "hi")
        session.addSticker(hello, 8, "wave")
        val activity = session.openChat()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(activity.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        activity.onPanelOptionSelected(OPTION_GALLERY)
        // The screens the chat starts (the location check's too), until the gallery is among them.
        val started = mutableListOf<ShadowActivity.IntentForResult>()
        session.until { started += generateSequence { shadowOf(activity).nextStartedActivityForResult }; started.any { it.intent.action == Intent.ACTION_PICK } }
        val pick = started.single { it.intent.action == Intent.ACTION_PICK }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        fun history() = runBlocking { session.chat.getChatRoomMessages(0, session.room.id!!) as ChatMessageModel }
        session.until { history().messageData?.size == 1 }

        val sent = history().messageData!!.single()!!.message!!
        assertEquals("file", sent.type)
        assertEquals("file", activity.viewModel.pendingMessages[0]?.message?.type)
        val upload = OkHttpClient().newCall(Request.Builder().url(ApiServer.url + sent.other!!.path).build()).execute()
        assertEquals(200, upload.use { it.code })

        activity.onPanelOptionSelected(OPTION_STICKER)
        assertEquals(View.VISIBLE, activity.binding.bobbleView.visibility)
        val panel = activity.binding.bobbleView.findViewById<RecyclerView>(R.id.recycler_view)!!
        fun stickers() = (panel.adapter as? BaseCategoryAdapter<*>)?.let { a ->
            (0 until a.itemCount).mapNotNull { ((a.getItem(it) as? ListItem.LoadedItem)?.data as? BobbleSticker)?.id }
        }.orEmpty()
        val deadline = System.currentTimeMillis() + 30_000
        while (stickers().isEmpty() && System.currentTimeMillis() < deadline) session.until { true }
        assertEquals(listOf(7, 8), stickers())
        // a sticker tapped there goes to Bo as the photo went, drawn from the layers the server gives
        session.tapSticker(activity, activity.binding.bobbleView, 7)
        session.until { received.size == 2 }
        session.tapSticker(activity, activity.binding.bobbleView, 8)
        session.until { received.size == 3 }
        assertEquals(listOf("bobble", "bobble"), received.drop(1).map { it.getJSONObject("message").getJSONObject("other").getString("type") })
        activity.onBackPressed()
        assertEquals(View.GONE, activity.binding.bobbleView.visibility)
        assertFalse(activity.isFinishing)
    }
}
