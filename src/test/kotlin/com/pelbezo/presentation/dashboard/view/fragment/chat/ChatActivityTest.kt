/*
 * Builds its own Retrofit data sources against the local API server, sharing the App's SecurePrefs
 * through AuthInterceptor. The token stored in prefs therefore decides which user each call runs
 * as. The test signs Ana and Bo up, makes them match, logs back in as Ana and opens their chat
 * room. It then checks sending, the stored history, blocking, the socket listeners removed on
 * destroy, and how a missed-call bundle is read.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.entry.datasource.LoginDataSource
import app.network.AuthInterceptor
import app.sdk.ApiServer
import app.storage.SecurePrefs
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.AppStart
import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.data.api.service.ChatService
import com.pelbezo.data.api.service.DashboardService
import com.pelbezo.data.api.service.EntryModuleService
import dashboard.datasource.ChatDataSource
import dashboard.datasource.DashboardDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.LocalServers

/**
 * The View chat through the app itself (its App, DI and socket) against the stand-in servers:
 * a sent message is shown at the top of the list and reaches the room's history; Block sends
 * user/block-unblock for the other user; the closed screen's listeners leave the app's socket.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    /**
     * The App instance's prefs; the interceptor and the app's screens both read the session from
     * them.
     */
    private lateinit var prefs: SecurePrefs
    private lateinit var entry: LoginDataSource
    private lateinit var dashboard: DashboardDataSource
    private lateinit var chat: ChatDataSource

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // What lifecycle-process's startup meta-data does on a device (Robolectric runs no providers):
        // ProcessLifecycleOwner follows the activities, so App connects the socket when the chat starts.
        ReflectionHelpers.callInstanceMethod<Unit>(AppInitializer.getInstance(context), "discoverAndInitialize",
            ClassParameter.from(Bundle::class.java, bundleOf(ProcessLifecycleInitializer::class.java.name to "androidx.startup")))
        prefs = ApplicationProvider.getApplicationContext<com.pelbezo.App>().prefs
        // AuthInterceptor is given the prefs object rather than a token, so a token stored later
        // applies to later requests.
        val retrofit = Retrofit.Builder().baseUrl(ApiServer.url).addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build()).build()
        val network = NetworkUtil(context)
        // Each data source gets its networkUtil assigned before any call is made.
        entry = LoginDataSource(retrofit.create(EntryModuleService::class.java)).apply { networkUtil = network }
        dashboard = DashboardDataSource(retrofit.create(DashboardService::class.java)).apply { networkUtil = network }
        chat = ChatDataSource(retrofit.create(ChatService::class.java)).apply { networkUtil = network }
    }

    /**
     * Stops the local servers after each test, so their state does not carry into the next test.
     */
    @After
    fun tearDown() = LocalServers.stop()

    /** Signs a new user up and keeps the session as the app keeps it (token and login response). */
    private fun signUp(number: String, name: String): String = runBlocking {
        // Clears the token so the OTP and registration calls do not run under the previous user's
        // session.
        prefs.setAuthToken(null)
        val customId = entry.sendOTP(number).data?.customerID!!
        // Verifies with the OTP the local server last issued to this number.
        entry.verifyOTP(customId, LocalServers.state().lastOtpSentTo(number))
        val login = entry.registerUser(null, name, "Test", "+91", number, null, "2000-01-01", "female", null, "Pune",
            null, null, "en", null, null, null, null, "normal", "0", "android", "1.0").loginData
        // Stores both the token and the whole login response, then returns the new user's id.
        prefs.setAuthToken(login.meta?.authToken)
        prefs.setLoginResponse(login)
        login.data?.id!!
    }

    /**
     * Twenty rounds of draining the main looper, each followed by a 50 ms sleep, give background
     * network and socket threads about a second to post back.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun aSentMessageIsListedAndStoredAndBlockReachesTheServer() {
        val ana = signUp("9000000101", "Ana")
        val bo = signUp("9000000102", "Bo")
        // Bo signed up last, so the token in prefs is his: Bo likes Ana.
        runBlocking { dashboard.addNewLike(ana) }
        // Logs back in as Ana with the checksum the server generates for her number.
        val login = runBlocking { entry.login("9000000101", entry.genChecksum("9000000101").data?.checksum!!).loginData }
        prefs.setAuthToken(login.meta?.authToken)
        prefs.setLoginResponse(login)
        // Ana likes Bo back, which makes the match. single() then fails unless exactly one chat
        // room exists.
        runBlocking { dashboard.addNewLike(bo) }
        val room = runBlocking { chat.getChatRooms(0, 20, null).data?.single()!! }

        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatActivity::class.java).putExtra("1", room)
        // setup() takes the activity through create, start and resume.
        val screen = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        val activity = screen.get()
        idle()
        // Vanish mode is off and the translation panel closed: neither shows.
        val shown = AppStart.describe(activity)
        assertFalse(shown, listOf("Vanish mode is on", "Type in one language").any { it in shown })
        // The surrounding spaces let the asserts below check that the message is trimmed.
        activity.binding.edText.setText("  Hi Bo ")
        activity.binding.ivSend.performClick()
        idle()

        // The sent message sits at index 0 of pendingMessages, the top of the list.
        assertEquals("Hi Bo", activity.viewModel.pendingMessages[0]?.message?.value)
        assertEquals("", activity.binding.edText.text.toString())
        fun history() = runBlocking { chat.getChatRoomMessages(0, room.id!!) as ChatMessageModel }
        // Polls up to 40 rounds of idle(), about a second each, until the server's history holds a
        // message.
        repeat(40) { if (history().messageData.isNullOrEmpty()) idle() }
        assertEquals("Hi Bo", history().messageData?.single()?.message?.value)

        activity.showBlockUserDialog()
        idle()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        sheet.findViewById<android.view.View>(com.pelbezo.R.id.btn_block)!!.performClick()
        // Same polling, this time until the view model reports the block.
        repeat(40) { if (activity.viewModel.isBlocked.get() != true) idle() }
        assertEquals(true, activity.viewModel.isBlocked.get())
        // Bo must no longer appear in the user list the server returns to Ana.
        assertEquals(0, runBlocking { dashboard.getUserList(0, 20).profileData.orEmpty().count { it.id == bo } })
        val events = listOf("receive-message", "updated-message", "online", "message-delete", "offline", "went-wrong", "online-status")
        // Listener counts per event are taken before destroy. Each must drop by exactly one, so
        // the screen removed its own listener and left any others on the shared socket.
        val listening = events.map { activity.socket.listeners(it).size }
        screen.pause().stop().destroy()
        assertEquals(listening.map { it - 1 }, events.map { activity.socket.listeners(it).size })

        // A missed-call notification's bundle names the room, the other side and its name.
        val missed = android.os.Bundle().apply { putString("room_id", room.id); putString("user_id", bo); putString("name", "Bo") }
        val fromMissedCall = Robolectric.buildActivity(ChatActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), ChatActivity::class.java).putExtra("voice-call-miss-call", missed)).setup().get()
        // The bundle's room_id is expected in prefs.deviceToken and user_id in receiverUserId, and
        // the name is shown as the screen's title.
        assertEquals(listOf(room.id, bo, "Bo"), listOf(prefs.deviceToken, fromMissedCall.receiverUserId, fromMissedCall.binding.tvUserName.text.toString()))
    }
}
