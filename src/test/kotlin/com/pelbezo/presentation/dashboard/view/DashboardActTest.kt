/*
 * Signs a user up, starts the app through DashboardSession and checks the dashboard's pager,
 * bottom navigation and voice-call path. It waits on the log lines that voice registration writes
 * and sends a call push through FCMService. It then follows the started notification service and
 * the notification's second action into VoiceCallAct. The shared session object idles the looper
 * between steps.
 */
package com.pelbezo.presentation.dashboard.view

import android.Manifest
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.pelbezo.App
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.FCMService
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.IncomingCallNotificationService
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct
import com.pelbezo.presentation.dashboard.view.fragment.games.GameEntryFragment
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The home shell from the app's start: its five pages, each bottom-navigation tab showing its own;
 * with only the login stored, the launcher's call registration is refused (no call access token yet),
 * the dashboard fetches the token and registers, and a call push then rings; the notification's Answer opens
 * the call screen with the caller's name.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardActTest {
    private val session = DashboardSession()

    @Test
    fun eachTabShowsItsPageAndACallPushRings() {
        session.signUp("9000000501", "Mia")
        val dashboard = session.startApp()
        assertEquals(listOf(HomeFeedFrag::class, SearchFragment::class, GameEntryFragment::class, LikeFragment::class, ChatFragment::class),
            dashboard.fragments.map { it::class })
        // Each tab id is paired with the pager page it should show. Mapping the list through
        // selection and comparing the result with the list checks every pair in one assertion:
        // search, likes, chat, then home again.
        val tabs = listOf(R.id.menu_search to 1, R.id.menu_likes to 3, R.id.menu_chat to 4, R.id.menu_home to 0)
        assertEquals(tabs, tabs.map { (tab, _) ->
            dashboard.binding.bottomNav.selectedItemId = tab
            session.idle()
            tab to dashboard.binding.viewPager.currentItem
        })

        fun registrations() = ShadowLog.getLogsForTag("Pelbezo").map { it.msg }.filter { it.startsWith("Voice: ") }
        // Registration finishes later, so the looper is idled up to 20 more times until both Voice
        // lines appear. The assertion then also checks their order.
        for (i in 0 until 20) if (registrations().size < 2) session.idle()
        assertEquals(listOf("Voice: registration failed Invalid Access Token", "Voice: registered"), registrations())
        val app = ApplicationProvider.getApplicationContext<App>()
        val push = RemoteMessage.Builder("twilio").addData("twi_message_type", "twilio.voice.call")
            .addData("twi_call_sid", "CA1").addData("twi_params", "display_name=Bo").build()
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(push)
        // generateSequence drains every service start recorded so far and keeps only the last one,
        // which must be the ringing notification service.
        val ringing = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(IncomingCallNotificationService::class.java.name, ringing.component?.className)
        assertEquals("ACTION_INCOMING_CALL", ringing.action)

        // The notification is picked by its CALL_SID extra, which matches the push's twi_call_sid.
        val call = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single { it.extras.getString("CALL_SID") == "CA1" }
        assertEquals("Answer", call.actions[1].title.toString())
        // The permissions are granted before VoiceCallAct is built from the saved intent of the
        // Answer action's PendingIntent, which stands for tapping Answer.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO)
        val answered = Robolectric.buildActivity(VoiceCallAct::class.java, shadowOf(call.actions[1].actionIntent).savedIntent).setup().get()
        assertEquals("Bo", answered.binding.titleText.text.toString())
    }
}
