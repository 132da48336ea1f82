package com.quadarix.bobble.content

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.entry.datasource.LoginDataSource
import app.network.AuthInterceptor
import app.sdk.ApiServer
import app.sdk.SdkConfig
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.App
import com.pelbezo.R
import com.pelbezo.data.api.service.DashboardService
import com.pelbezo.data.api.service.EntryModuleService
import com.pelbezo.data.api.service.ChatService
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import com.quadarix.bobblesdk.content.model.db.ContentEventParams
import com.quadarix.bobblesdk.content.model.db.RecentStickersModel
import com.quadarix.bobblesdk.content.model.pojo.RecentSticker
import com.quadarix.bobblesdk.content.room.ContentRoomDB
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.sdk.BaseCategoryAdapter
import dashboard.datasource.ChatDataSource
import dashboard.datasource.DashboardDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import datastore.DataStoreHolder
import network.NetworkUtils
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import panel.OPTION_STICKER
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.LocalServers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The chat's sticker panel from the app's start: App starts the SDK with its handlers, and the
 * panel that the chat's sticker option opens lists the stickers shared before (Recent).
 */
// A screen tall enough for the chat's plain layout, which stacks every view of the screen's binding.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BobbleContentViewTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theStickerOptionOfTheChatOpensThePanelWithTheRecentStickers() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertNotNull(BobbleCoreSDK.getModule(BobbleStaticContentSDK::class.java))
        assertTrue(SdkConfig.initialisedModules.isNotEmpty())
        val prefs = app.prefs
        val retrofit = Retrofit.Builder().baseUrl(ApiServer.url).addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build()).build()
        val network = NetworkUtil(app)
        val entry = LoginDataSource(retrofit.create(EntryModuleService::class.java)).apply { networkUtil = network }
        val dashboard = DashboardDataSource(retrofit.create(DashboardService::class.java)).apply { networkUtil = network }
        val chat = ChatDataSource(retrofit.create(ChatService::class.java)).apply { networkUtil = network }
        fun signUp(number: String, name: String) = runBlocking {
            prefs.setAuthToken(null)
            val customId = entry.sendOTP(number).data?.customerID!!
            entry.verifyOTP(customId, LocalServers.state().lastOtpSentTo(number))
            val login = entry.registerUser(null, name, "Test", "+91", number, null, "2000-01-01", "female", null, "Pune",
                null, null, "en", null, null, null, null, "normal", "0", "android", "1.0").loginData
            prefs.setAuthToken(login.meta?.authToken)
            prefs.setLoginResponse(login)
            login.data?.id!!
        }
        // two users who like each other get a chat room
        val ana = signUp("9000000201", "Ana")
        val bo = signUp("9000000202", "Bo")
        runBlocking { dashboard.addNewLike(ana) }
        val login = runBlocking { entry.login("9000000201", entry.genChecksum("9000000201").data?.checksum!!).loginData }
        prefs.setAuthToken(login.meta?.authToken)
        prefs.setLoginResponse(login)
        runBlocking { dashboard.addNewLike(bo) }
        val room = runBlocking { chat.getChatRooms(0, 20, null).data?.single()!! }
        // the SDK's user config sync (the panel and the SDK's periodic work run it) brings the panel's settings
        val settings = runBlocking {
            NetworkUtils.syncData(app, true)
            withTimeout(30_000) { DataStoreHolder.creUiSettings.flow.first { it != null } }!!
        }
        assertEquals(setOf("sticker"), settings.categoryModeSettings.contentTypes)
        // a sticker shared before
        val shared = File(app.filesDir, "shared-41.png").apply { writeBytes(ByteArray(8)) }
        runBlocking {
            ContentRoomDB.InstanceProvider.getInstance().getContentDao().insert(RecentStickersModel(41, shared.path, ContentEventParams()))
        }

        val activity = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java).putExtra("1", room))
            .setup().get()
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
    }
}
