// Staged by part calls: goes to src/test/kotlin/com/pelbezo/presentation/dashboard/view/fragment/chat/voicecall/
// once VoiceCallAct (BaseAct, the DI graph, App) is in the build and the REST stand-in answers api/v1/twillio/*.
package com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.core.model.GetCallLogData
import com.pelbezo.core.model.GetCallLogModel
import com.pelbezo.core.model.VoiceCallModel
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import com.twilio.voice.Voice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.UiState
import java.time.Duration

/** An outgoing call from the chat's intent: it connects, and when the room's seconds run out the call ends and hands back remaining_sec 0. */
@RunWith(RobolectricTestRunner::class)
class VoiceCallActTest {
    @Test
    fun remainingSecondsLimitEndsTheCall() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VoiceCallAct::class.java)
            .putExtra("voice_call_to", "ann").putExtra("caller_display_name", "Bob")
            .putExtra("rcv_identifier", "Ann").putExtra("receiver_caller_id", "2")
        val act = Robolectric.buildActivity(VoiceCallAct::class.java, intent).setup().get()

        // The room has 2 seconds left; the server hands out a token and the stand-in call connects.
        act.onUiState(UiState.Success(GetCallLogModel(data = GetCallLogData(remainingTime = "2"))))
        shadowOf(Looper.getMainLooper()).idle()
        act.onUiState(UiState.Success(VoiceCallModel(VoiceCallModel.Data("token"))))
        // ringing, then answered: the call timer starts (task by task until then: the screen's own requests
        // may answer on the main looper in between)
        while (!act.callConnected) shadowOf(Looper.getMainLooper()).runOneTask()
        assertTrue(act.callConnected)

        SystemClock.sleep(1)   // the timer's ticks come a little late, as on a device
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertTrue(act.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals(0, shadowOf(act).resultIntent.getIntExtra("remaining_sec", -1))

        // An incoming call hung up (back) after accepting, before it connects, ends and never connects.
        var invite: CallInvite? = null
        Voice.handleMessage(act, mapOf("twi_message_type" to "twilio.voice.call", "twi_call_sid" to "CA1", "twi_params" to "display_name=Ann"),
            object : MessageListener {
                override fun onCallInvite(callInvite: CallInvite) { invite = callInvite }
                override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, callException: CallException?) {}
            })
        val incomingIntent = Intent(ApplicationProvider.getApplicationContext(), VoiceCallAct::class.java)
            .setAction("ACTION_INCOMING_CALL").putExtra("INCOMING_CALL_INVITE", invite)
        val incoming = Robolectric.buildActivity(VoiceCallAct::class.java, incomingIntent).setup().get()
        incoming.handleIncomingCallIntent(Intent(incomingIntent).setAction("ACTION_ACCEPT"))
        incoming.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(incoming.isFinishing)
        assertFalse(incoming.callConnected)
    }
}
