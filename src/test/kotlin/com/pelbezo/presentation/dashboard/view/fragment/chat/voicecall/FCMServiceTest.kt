/*
 * Builds data-only messages with RemoteMessage.Builder and hands each one to a newly created
 * FCMService. It then reads the posted notifications back from the shadowed NotificationManager
 * and checks each one's content PendingIntent: which activity it targets and the bundle stored
 * under notification_intent. The notifications are told apart by their android.title extra.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall

import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.pelbezo.App
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An app push handed to the messaging service becomes a notification that opens the screen its type names. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    /**
     * Each call creates a new service instance through Robolectric and calls onMessageReceived
     * directly. Every pair becomes one data entry of the message.
     */
    private fun push(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("app").apply { data.forEach { addData(it.first, it.second) } }.build()
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(message)
    }

    @Test
    fun pushesOpenTheScreenOfTheirType() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // The profile-match push has its own title. The chat-message push has none, so it is
        // looked up under the app's name below.
        push("type" to "profile-match", "title" to "New match", "body" to "Ann likes you too", "user_id" to "7")
        Thread.sleep(2) // a notification's id is the time's last digits
        // The app is in the background (no activity started), so a chat message notifies too.
        push("type" to "chat-message", "body" to "Hi", "room_id" to "r1")

        // associateBy keeps only the last notification for a given title. A title that is missing
        // from the map makes getValue throw, which fails the test.
        val byTitle = notifications.allNotifications.associateBy { it.extras.getString("android.title") }
        val match = byTitle.getValue("New match")
        // savedIntent is the Intent the PendingIntent was built from, so its component and extras
        // can be read without sending it.
        val matchIntent = shadowOf(match.contentIntent).savedIntent
        assertEquals(DashboardAct::class.java.name, matchIntent.component!!.className)
        assertEquals("7", matchIntent.getBundleExtra("notification_intent")!!.getString("user_id"))

        val chat = byTitle.getValue(app.getString(com.pelbezo.R.string.app_name))
        val chatIntent = shadowOf(chat.contentIntent).savedIntent
        assertEquals(ChatActivity::class.java.name, chatIntent.component!!.className)
        assertEquals("r1", (chatIntent.getBundleExtra("notification_intent") as Bundle).getString("room_id"))
    }
}
