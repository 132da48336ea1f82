/*
 * Drives the path from the launcher to a live conversation under Robolectric, against local
 * servers that are stopped after each test. The other member's socket sends a message into the
 * seeded room before the app starts, so the room shows up in the chat list and its message shows
 * up in the opened screen. Compose nodes are found by walking the semantics tree under the
 * activity's ComposeView, and their SetText and OnClick actions are called directly instead of
 * sending touches. What the screen sends is read back from the other member's socket through a
 * blocking queue. The stored image is then fetched over HTTP from the API server.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.sdk.ApiServer
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import app.databinding.RawChatsListBinding
import app.databinding.rcvChats
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.DashboardAct
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.LocalServers

/**
 * The Compose conversation screen as the app reaches it: a tap on a room of the chat list opens
 * ConversationActivity, which shows the room's messages from the server and sends what is typed and
 * an image picked from the gallery of the picker's media tab (uploaded, then sent with its stored path).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConversationActivityTest {
    /**
     * Stops LocalServers after every test, so server state does not carry from one test into the
     * next.
     */
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aRoomTapOpensTheConversationWithItsMessagesAndSendsTextAndImages() {
        val session = ChatSession()
        // The other member's socket: it sends into the room here, and later it receives what this
        // screen sends.
        val bo = session.boSocket()
        // Emitted before the app launches, so the room already holds one message when the chat
        // list loads.
        bo.emit("send-message", JSONObject().put("id", "m-1").put("room_id", session.room.id)
            .put("sender_id", session.bo).put("message_type", "text").put("message_value", "Hi Ana"))
        // The cast throws ClassCastException if the followed launch path ends anywhere but the
        // dashboard.
        val dashboard = AppStart.follow(AppStart.launcherIntent(), max = 2).last() as DashboardAct
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.menu_chat
        // single() throws unless exactly one ChatFragment is attached once the chat tab is
        // selected.
        val list = dashboard.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single().binding.rcvChats
        // Waits until the adapter lists exactly the one seeded room.
        session.until(clock = false) { list.adapter!!.itemCount == 1 }
        // Clicks the row's content view through its data binding, which is the view a user's tap
        // reaches.
        DataBindingUtil.getBinding<RawChatsListBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.content.performClick()

        // Under Robolectric the click only records the Intent, so the conversation activity is
        // built from it by hand.
        val opened = shadowOf(dashboard).nextStartedActivity
        // setup() runs create, start, resume and visible, so the Compose content is attached
        // before any node is read.
        val screen = Robolectric.buildActivity(ConversationActivity::class.java, opened).setup()
        val chat = screen.get()
        session.until { "Hi Ana" in texts(chat) }
        // The on-screen texts go into the failure message.
        assertTrue(texts(chat).toString(), "Hi Ana" in texts(chat))

        // Capacity 4 is enough for the two messages this test sends.
        val received = ArrayBlockingQueue<JSONObject>(4)
        // Registered after the seed message was sent, so only what this screen sends from now on
        // lands in the queue.
        bo.on("receive-message") { args -> received.add(args[0] as JSONObject) }
        // Calls the text field's semantics action, which replaces the whole input with "Hello Bo".
        node(chat, "message input").config[SemanticsActions.SetText].action!!(AnnotatedString("Hello Bo"))
        node(chat, "send").config[SemanticsActions.OnClick].action!!()
        session.until { "Hello Bo" in texts(chat) }
        // The socket event carries the text under message.value. poll returns null after 10
        // seconds, and !! then throws.
        assertEquals("Hello Bo", received.poll(10, TimeUnit.SECONDS)!!.getJSONObject("message").getString("value"))
        // Idles first so that any late copy from the server has arrived; the text must still be
        // listed exactly once.
        session.idle()
        assertEquals(1, texts(chat).count { it == "Hello Bo" })

        // A real 64x48 JPEG in the app cache, so the upload carries actual image bytes.
        val photo = File(chat.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        node(chat, "media").config[SemanticsActions.OnClick].action!!()
        // The media options appear after recomposition, so the test waits for a node described as
        // "gallery" before tapping it.
        session.until { nodes(chat).any { "gallery" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        node(chat, "gallery").config[SemanticsActions.OnClick].action!!()
        // The gallery tap starts an activity for result; its Intent is passed back below to
        // deliver the picked file.
        val pick = shadowOf(chat).nextStartedActivityForResult
        // Returns a file Uri of the photo as the picked image, which starts the upload and then
        // the send.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The second queued message, because "Hello Bo" was already polled.
        val image = received.poll(10, TimeUnit.SECONDS)!!.getJSONObject("message")
        assertEquals("file", image.getString("type"))
        // other.path is relative to ApiServer.url; a 200 there shows the upload was stored and is
        // served.
        assertEquals(200, OkHttpClient().newCall(Request.Builder().url(ApiServer.url + image.getJSONObject("other").getString("path")).build()).execute().use { it.code })
        // The closed screen's listeners leave the app's socket.
        val events = listOf("receive-message", "updated-message", "message-delete", "online-status")
        // Counts each event's listeners while the screen is alive. The socket outlives the
        // activity, so after destroy every count must be exactly one lower.
        val listening = events.map { chat.viewModel.socket.listeners(it).size }
        screen.pause().stop().destroy()
        assertEquals(listening.map { it - 1 }, events.map { chat.viewModel.socket.listeners(it).size })
    }

    /**
     * Takes the ComposeView that is the content's first child, then its RootForTest child. It
     * flattens the unmerged semantics tree with each parent before its children, so nodes that a
     * merged tree would hide are still found one by one.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val compose = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return (compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
    }

    /**
     * Gives one entry per AnnotatedString in each node's Text property; nodes without text add
     * nothing.
     */
    private fun texts(activity: Activity) =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /**
     * Returns the first node whose content description list holds exactly this string, and throws
     * NoSuchElementException when no node matches.
     */
    private fun node(activity: Activity, description: String) =
        nodes(activity).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
}
