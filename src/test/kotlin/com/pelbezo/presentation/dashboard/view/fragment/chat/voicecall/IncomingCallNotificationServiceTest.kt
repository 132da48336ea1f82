// Staged by part calls: goes to src/test/kotlin/com/pelbezo/presentation/dashboard/view/fragment/chat/voicecall/
// once IncomingCallNotificationService, CallNotifications and VoiceCallAct are in the build.
package com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.core.AppHolder
import com.twilio.voice.CallInvite
import com.twilio.voice.CallException
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import com.twilio.voice.Voice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An incoming-call push handed to the service: a full-screen call notification with reject and answer; reject takes it down. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncomingCallNotificationServiceTest {
    @Test
    fun incomingCallIsNotifiedWithRejectAndAnswer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppHolder.context = app
        var invite: CallInvite? = null
        // invite is used right after this call, so the test relies on Voice.handleMessage calling
        // onCallInvite before it returns. If the keys do not parse as a call, invite stays null.
        Voice.handleMessage(app, mapOf("twi_message_type" to "twilio.voice.call", "twi_call_sid" to "CA1", "twi_params" to "display_name=Ann"),
            object : MessageListener {
                override fun onCallInvite(callInvite: CallInvite) { invite = callInvite }
                // Cancellation is not exercised here, so this callback does nothing.
                override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, callException: CallException?) {}
            })
        // The action and both extras are what the service works from: the id it posts the
        // notification under, which is 7, and the parcelable invite.
        val intent = Intent(app, IncomingCallNotificationService::class.java).setAction("ACTION_INCOMING_CALL")
            .putExtra("INCOMING_CALL_NOTIFICATION_ID", 7).putExtra("INCOMING_CALL_INVITE", invite)
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1, as if the intent had
        // been sent to startService.
        val controller = Robolectric.buildService(IncomingCallNotificationService::class.java, intent).create().startCommand(0, 1)
        val service = shadowOf(controller.get())

        // lastForegroundNotification is the notification passed to startForeground. The checks
        // that follow therefore also require that the service went to the foreground under id 7.
        val notification = service.lastForegroundNotification
        assertEquals(7, service.lastForegroundNotificationId)
        // CA1 is the call sid from the push, carried into the notification's extras.
        assertEquals("CA1", notification.extras.getString("CALL_SID"))
        assertNotNull(notification.fullScreenIntent)
        // The order matters: actions[0] is taken as the reject action below.
        assertEquals(listOf("Decline", "Answer"), notification.actions.map { it.title.toString() })

        // Feeding the Decline PendingIntent's saved intent back into the same controller, with
        // start id 2, stands in for the user tapping it.
        val reject = shadowOf(notification.actions[0].actionIntent).savedIntent
        controller.withIntent(reject).startCommand(0, 2)
        assertEquals("ACTION_REJECT", reject.action)
        // After the reject, notification 7 is gone and the service has left the foreground.
        assertNull(shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(7))
        assertEquals(true, service.isForegroundStopped)
    }
}
