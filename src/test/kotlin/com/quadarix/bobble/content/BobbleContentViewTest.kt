package com.quadarix.bobble.content

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.sdk.ApiServer
import app.sdk.SdkConfig
import com.pelbezo.App
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatSession
import com.quadarix.bobblesdk.content.model.db.ContentEventParams
import com.quadarix.bobblesdk.content.model.db.RecentStickersModel
import com.quadarix.bobblesdk.content.model.pojo.RecentSticker
import com.quadarix.bobblesdk.content.room.ContentRoomDB
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.cre_ui.presentation.ui.adapter.SearchTrendAdapter
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ContentViewHolder
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.sdk.BaseCategoryAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import datastore.DataStoreHolder
import network.NetworkUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import panel.OPTION_STICKER
import server.LocalServers
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The chat's sticker panel from the app's start: App starts the SDK with its handlers, the panel
 * that the chat's sticker option opens lists the stickers shared before (Recent), a sticker
 * tapped there reaches the other member's chat, one shared from its category joins Recent, and its search bar searches
 * the server.
 */
// A screen tall enough for the chat's plain layout, which stacks every view of the screen's binding.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BobbleContentViewTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theStickerOptionOfTheChatOpensThePanelWithTheRecentStickersAndATapSendsOne() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertNotNull(BobbleCoreSDK.getModule(BobbleStaticContentSDK::class.java))
        assertTrue(SdkConfig.initialisedModules.isNotEmpty())
        // two users who like each other get a chat room; Bo's phone is in it
        val session = ChatSession()
        session.online()
        val bo = session.boSocket()
        val received = ArrayBlockingQueue<JSONObject>(4)
        bo.on("receive-message") { args -> received.add(args[0] as JSONObject) }
        // the SDK's user config sync (each panel runs it when built, after it has read the stored settings) brings the panel's settings:
        // the stand-in answers before syncData returns, and ConfigInitializer stores them on the SDK's scope. Each look
        // reads the store afresh, as the panel does: a flow over it ends on the read error that DataStore gives
        // when its file is first written during the read.
        val settings = runBlocking {
            NetworkUtils.syncData(app, true)
            withTimeout(30_000) { while (DataStoreHolder.creUiSettings.getOnce() == null) delay(20) }
            DataStoreHolder.creUiSettings.getOnce()!!
        }
        assertEquals(setOf("sticker"), settings.categoryModeSettings.contentTypes)
        // a sticker shared before
        val shared = File(app.filesDir, "shared-41.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        runBlocking {
            ContentRoomDB.InstanceProvider.getInstance().getContentDao().insert(RecentStickersModel(41, shared.path, ContentEventParams()))
        }

        // stickers the server finds by their keywords
        val hello = LocalServers.state().addContentCategory("Hello", null)
        session.addSticker(hello, 7, "hi")
        session.addSticker(hello, 8, "wave")
        session.addSticker(hello, 9, "wave", "bye")

        val activity = session.openChat()
        activity.onPanelOptionSelected(OPTION_STICKER)

        val panel = activity.binding.bobbleView
        assertEquals(View.VISIBLE, panel.visibility)
        val list = panel.findViewById<RecyclerView>(R.id.recycler_view)!!
        val shown = {
            (list.adapter as? BaseCategoryAdapter<*>)?.let { a ->
                (0 until a.itemCount).mapNotNull { (a.getItem(it) as? ListItem.LoadedItem)?.data as? RecentSticker }
            }.orEmpty()
        }
        val deadline = System.currentTimeMillis() + 30_000
        while (shown().isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(listOf(shared.path), shown().map { it.localPath })

        // a tap on it sends it to Bo as an image message, uploaded to the URL the server handed out
        val adapter = list.adapter as BaseCategoryAdapter<*>
        val position = (0 until adapter.itemCount).first { (adapter.getItem(it) as? ListItem.LoadedItem)?.data is RecentSticker }
        val sticker = (list.findViewHolderForAdapterPosition(position) as ContentViewHolder).binding.contentView
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        session.until { received.isNotEmpty() }
        val message = received.poll(10, TimeUnit.SECONDS)!!.getJSONObject("message")
        assertEquals("file", message.getString("type"))
        assertEquals("bobble", message.getJSONObject("other").getString("type"))
        val upload = OkHttpClient().newCall(Request.Builder().url(ApiServer.url + message.getJSONObject("other").getString("path")).build()).execute()
        assertEquals(shared.readBytes().toList(), upload.use { it.body!!.bytes().toList() })

        // a sticker shared from its category joins Recent, newest first, as the panel shows it closed and opened again
        session.tapSticker(activity, panel, 7)
        session.until { received.isNotEmpty() }
        activity.onBackPressed()
        activity.onPanelOptionSelected(OPTION_STICKER)
        session.until { shown().size == 2 }
        assertEquals(2, shown().size)
        assertEquals(shared.path, shown().last().localPath)

        // the search box opens the search bar over the chat, with the seeded trends (the stand-in serves none);
        // a search typed there lists the stickers the server finds for it
        val bar = session.searchStickers(activity, panel, "wave")
        val trends = (bar.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as SearchTrendAdapter).trends.map { it.keyword }
        assertEquals(listOf("hi", "good morning", "love", "thank you", "miss you", "good night"), trends)
        session.until { session.foundStickers(activity, panel) == listOf(8, 9) }
        assertEquals(listOf(8, 9), session.foundStickers(activity, panel))
        session.searchStickers(activity, panel, "hi")
        session.until { session.foundStickers(activity, panel) == listOf(7) }
        assertEquals(listOf(7), session.foundStickers(activity, panel))
    }
}
