/*
 * Reports telephony and audio output, and lists only the built-in speaker as an output device. It
 * then starts VoiceCallAct for an outgoing call and drives its attachmentImage button, reading the
 * chosen device from the activity's audioDeviceSelector. The icon is checked by the resource it
 * was created from: speaker_off while on the speakerphone, speaker otherwise. A headset-plug
 * broadcast adds a wired headset, after which the same two taps have to come back to the headset.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.R
import com.twilio.audioswitch.AudioDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder

/**
 * The call screen's speaker button: it switches to the speakerphone, and off again to the first
 * other device (a plugged-in headset ahead of the earpiece), with the icon telling which.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceCallAudioRoutingTest {
    @Test
    fun speakerButtonTogglesBetweenSpeakerAndTheBestOtherDevice() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // These features and the output device are set before the activity is set up, so they are
        // already in place when its selector is read.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT, true)
        shadowOf(app.getSystemService(AudioManager::class.java)).setOutputDevices(
            listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build())
        )
        val intent = Intent(app, VoiceCallAct::class.java)
            .putExtra("voice_call_to", "ann").putExtra("caller_display_name", "Bob")
        val act = Robolectric.buildActivity(VoiceCallAct::class.java, intent).setup().get()
        // The !! fails the test if the activity has no selector after setup.
        val switch = act.audioDeviceSelector!!
        val button = act.binding.attachmentImage
        // createdFromResId tells which drawable resource was last set on the button.
        fun icon() = shadowOf(button.drawable).createdFromResId
        assertTrue(switch.selectedAudioDevice is AudioDevice.Earpiece)

        button.performClick()
        assertTrue(switch.selectedAudioDevice is AudioDevice.Speakerphone)
        assertEquals(R.drawable.speaker_off, icon())

        button.performClick()
        assertTrue(switch.selectedAudioDevice is AudioDevice.Earpiece)
        assertEquals(R.drawable.speaker, icon())

        // A wired headset is plugged in: speaker on, then off again lands on the headset.
        app.sendBroadcast(Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("name", "h"))
        // Idling the main looper delivers the plug broadcast, so the headset is known before the
        // next tap.
        shadowOf(Looper.getMainLooper()).idle()
        button.performClick()
        assertTrue(switch.selectedAudioDevice is AudioDevice.Speakerphone)
        button.performClick()
        assertTrue(switch.selectedAudioDevice is AudioDevice.WiredHeadset)
        // The icon goes back to speaker for any device other than the speakerphone, the headset
        // included.
        assertEquals(R.drawable.speaker, icon())
    }
}
