package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import app.databinding.RawChatsListBinding
import app.databinding.rcvChats
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.DashboardAct
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.entry.datasource.LoginDataSource
import app.network.AuthInterceptor
import app.sdk.ApiServer
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelbezo.App
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.data.api.service.ChatService
import com.pelbezo.data.api.service.DashboardService
import com.pelbezo.data.api.service.EntryModuleService
import dashboard.datasource.ChatDataSource
import dashboard.datasource.DashboardDataSource
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker
import com.quadarix.bobblesdk.cre_ui.model.category.QueryCategory
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ContentViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.views.ContentSearchBarView
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.sdk.BaseCategoryAdapter
import io.socket.client.IO
import io.socket.client.Socket
import java.time.Duration
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the chat tests share (not a test): two matched users Ana and Bo on the stand-in servers, Ana's
 * login stored as the app stores it, the data sources to look at the server's side, and a socket
 * for Bo as his phone would connect it.
 */
class ChatSession {
    private val context = ApplicationProvider.getApplicationContext<App>()
    val prefs = context.prefs
    private val retrofit = Retrofit.Builder().baseUrl(ApiServer.url).addConverterFactory(GsonConverterFactory.create(Gson()))
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build()).build()
    val entry = LoginDataSource(retrofit.create(EntryModuleService::class.java)).apply { networkUtil = NetworkUtil(context) }
    val dashboard = DashboardDataSource(retrofit.create(DashboardService::class.java)).apply { networkUtil = NetworkUtil(context) }
    val chat = ChatDataSource(retrofit.create(ChatService::class.java)).apply { networkUtil = NetworkUtil(context) }
    val ana: String
    val bo: String
    val room: GetChatRoom.Data

    init {
        // What lifecycle-process's startup meta-data does on a device (Robolectric runs no providers):
        // ProcessLifecycleOwner follows the activities, so App connects the socket when a screen starts.
        ReflectionHelpers.callInstanceMethod<Unit>(AppInitializer.getInstance(context), "discoverAndInitialize",
            ClassParameter.from(Bundle::class.java, bundleOf(ProcessLifecycleInitializer::class.java.name to "androidx.startup")))
        ana = signUp("9000000201", "Ana")
        bo = signUp("9000000202", "Bo")
        runBlocking { dashboard.addNewLike(ana) }
        signIn("9000000201")
        runBlocking { dashboard.addNewLike(bo) }
        room = runBlocking { chat.getChatRooms(0, 20, null).data?.single()!! }
    }

    private fun signUp(number: String, name: String): String = runBlocking {
        prefs.setAuthToken(null)
        val customId = entry.sendOTP(number).data?.customerID!!
        entry.verifyOTP(customId, server.LocalServers.state().lastOtpSentTo(number))
        val login = entry.registerUser(null, name, "Test", "+91", number, null, "2000-01-01", "Female", null, "Pune",
            null, null, "en", null, null, null, null, "normal", "0", "android", "1.0").loginData
        prefs.setAuthToken(login.meta?.authToken)
        prefs.setLoginResponse(login)
        login.data?.id!!
    }

    /** Logs in as the app keeps a session (token and login response). */
    fun signIn(number: String) {
        prefs.setLanguage("en")
        val login = runBlocking { entry.login(number, entry.genChecksum(number).data?.checksum!!).loginData }
        prefs.setAuthToken(login.meta?.authToken)
        prefs.setLoginResponse(login)
    }

    fun openChat(): ChatActivity {
        val intent = Intent(context, ChatActivity::class.java).putExtra("1", room)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get().also { idle() }
    }

    /** From the app's start with the stored login: the chat tab, a tap on the room, and the ConversationActivity it opens. */
    fun openConversation(): ConversationActivity {
        val dashboard = AppStart.follow(AppStart.launcherIntent(), max = 2).last() as DashboardAct
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.menu_chat
        val list = dashboard.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single().binding.rcvChats
        until(clock = false) { list.adapter!!.itemCount == 1 }
        DataBindingUtil.getBinding<RawChatsListBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.content.performClick()
        return Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get().also { idle() }
    }

    /** Asks for a layout pass of [screen]'s content for the next looper step (see [nodes]); gives the view laid out. */
    private fun layOut(screen: Activity): View = (screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0).also { it.requestLayout() }

    /** [v] and every view under it. */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The Compose screen's semantics nodes (unmerged). Each call asks for a layout pass for the next
     * looper step: a device lays out what grew inside the screen as it draws, which Robolectric does not.
     */
    fun nodes(activity: Activity): List<SemanticsNode> {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return (layOut(activity) as RootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
    }

    /** Taps what shows [label] (its text or description, or a child's text), once it is on screen. */
    fun tap(activity: Activity, label: String) {
        fun SemanticsNode.shows() = label in config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
            config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        var target: SemanticsNode? = null
        until { target = nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && (it.shows() || it.children.any { c -> c.shows() }) }; target != null }
        target!!.config[SemanticsActions.OnClick].action!!()
        step(true)
    }

    /** Runs the main looper for 2 s of its clock, letting the servers' threads answer in between. */
    fun idle() = repeat(20) { step(true) }

    /**
     * Runs the main looper until [done] holds (at most 10 s), as the servers' threads answer; with
     * [clock] false only what is due runs (the dashboard's timers stay put).
     */
    fun until(clock: Boolean = true, done: () -> Boolean) {
        for (i in 0 until 200) {
            step(clock)
            if (runCatching(done).getOrDefault(false)) return
        }
    }

    private fun step(clock: Boolean) {
        if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) else shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /** Bo's phone: connected, on his channel and in the room (the server answers the join with Ana's status). */
    fun boSocket(): Socket {
        val socket = IO.socket(ApiServer.socketUrl, IO.Options().apply { forceNew = true; reconnection = false })
        val joined = ArrayBlockingQueue<Any>(4)
        socket.once("online-status") { args -> joined.add(args[0]) }
        socket.connect()
        socket.emit("join-global", JSONObject().put("user_id", bo))
        socket.emit("join-room", JSONObject().put("room_id", room.id).put("user_id", bo))
        joined.poll(10, TimeUnit.SECONDS)!!
        return socket
    }

    /**
     * The phone online, as the sticker SDK checks before it downloads (Robolectric's network has no
     * Internet capability): the panel draws and shares a served sticker from its downloaded layers.
     */
    fun online() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * A sticker on the content server in the category, found by the keywords, as the SDK's server serves one:
     * its layer's image in a zip (rawResourcesURL, here on the stand-in's media route).
     */
    fun addSticker(category: Int, id: Int, vararg keywords: String) {
        val layer = ByteArrayOutputStream().also { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF00AA00.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val zip = ByteArrayOutputStream().also { out -> ZipOutputStream(out).use { it.putNextEntry(ZipEntry("character.png")); it.write(layer.toByteArray()); it.closeEntry() } }
        val url = ApiServer.url.trimEnd('/') + "/media/stickers/$id.zip"
        OkHttpClient().newCall(Request.Builder().url(url).put(zip.toByteArray().toRequestBody()).build()).execute().close()
        val data = JsonObject().apply { addProperty("id", id); addProperty("rawResourcesURL", url); add("layers", JsonArray().apply { add("character") }) }
        server.LocalServers.state().addContent(category, "sticker", data, *keywords)
    }

    /**
     * The ids of the stickers that the sticker [panel] on [screen] lists under its search (what a typed search found).
     * Each call asks for a layout pass, as [nodes] does: the panel's list loads a page when it shows its placeholders.
     */
    fun foundStickers(screen: Activity, panel: View): List<Int> {
        layOut(screen)
        val adapter = panel.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as? BaseCategoryAdapter<*> ?: return emptyList()
        val rows = (0 until adapter.itemCount).map { adapter.getItem(it) }
        val start = rows.indexOfFirst { (it as? ListItem.HeaderItem<*>)?.category?.category is QueryCategory }
        if (start < 0) return emptyList()
        return rows.drop(start + 1).takeWhile { it !is ListItem.HeaderItem<*> }.mapNotNull { ((it as? ListItem.LoadedItem)?.data as? BobbleSticker)?.id }
    }

    /** The sticker [panel]'s search box opens its search bar on [screen]; [text] typed there goes with the keyboard's search key. */
    fun searchStickers(screen: Activity, panel: View, text: String): ContentSearchBarView {
        panel.findViewById<View>(R.id.search_box)!!.performClick()
        var bar: ContentSearchBarView? = null
        until { bar = views(screen.window.decorView).filterIsInstance<ContentSearchBarView>().firstOrNull(); bar?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter != null }
        bar!!.editText.setText(text)
        bar!!.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return bar!!
    }

    /** Taps the sticker [id] (its first place in the list) of the sticker [panel] on [screen], once the panel shows it. */
    fun tapSticker(screen: Activity, panel: View, id: Int) {
        val list = panel.findViewById<RecyclerView>(R.id.recycler_view)!!
        fun position() = layOut(screen).let { (list.adapter as? BaseCategoryAdapter<*>) }?.let { a ->
            (0 until a.itemCount).firstOrNull { ((a.getItem(it) as? ListItem.LoadedItem)?.data as? BobbleSticker)?.id == id }
        } ?: -1
        until { position() >= 0 }
        val position = position()
        list.scrollToPosition(position)
        until { layOut(screen); list.findViewHolderForAdapterPosition(position) != null }
        val sticker = (list.findViewHolderForAdapterPosition(position) as ContentViewHolder).binding.contentView
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
    }
}
