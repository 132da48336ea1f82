package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.Manifest
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers
import server.LocalServers

/**
 * The chat's call button: with the room's calling time left and both users women, it loads the other
 * user's details and opens the call screen; the call connects, and hanging up stores the seconds left.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCallTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theCallButtonOpensTheCallAndHangingUpStoresTheSecondsLeft() {
        val session = ChatSession()
        val activity = session.openChat()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The room's first page of messages brings its calling time (600 s on the stand-in).
        session.until { ReflectionHelpers.getField<Int>(activity, "remainingTime") == 600 }
        activity.binding.ivChatCall.performClick()
        // The screens the chat starts (the location check's too), until the call screen is among them.
        val started = mutableListOf<ShadowActivity.IntentForResult>()
        session.until { started += generateSequence { shadowOf(activity).nextStartedActivityForResult }; started.any { it.requestCode == 1007 } }
        val call = started.single { it.requestCode == 1007 }
        assertEquals(VoiceCallAct::class.java.name, call.intent.component?.className)
        assertEquals(session.bo, call.intent.getStringExtra("receiver_caller_id"))

        val screen = Robolectric.buildActivity(VoiceCallAct::class.java, call.intent).setup().get()
        session.until { screen.callConnected }
        session.idle()
        screen.binding.closeImage.performClick()
        fun left() = runBlocking { session.chat.getCallLog(session.room.id!!) }.data?.remainingTime?.toInt()
        session.until { left() != 600 }
        assertTrue("${left()}", left()!! in 595..599)
        assertTrue(screen.isFinishing)
    }
}
