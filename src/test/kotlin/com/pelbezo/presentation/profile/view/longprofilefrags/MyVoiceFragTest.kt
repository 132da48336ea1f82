package com.pelbezo.presentation.profile.view.longprofilefrags

import android.Manifest
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.QuestionAnswerBinding
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.ProfileSession
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers
import server.profileOf

/**
 * The voice answer, from the editor's voice card: a prompt is picked, the answer recorded, and
 * saving uploads the recording to the storage URL the server gives and sets it, with the prompt,
 * as the profile's voice.
 */
@RunWith(RobolectricTestRunner::class)
class MyVoiceFragTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aRecordedAnswerIsSavedWithItsPrompt() {
        val session = ProfileSession()
        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val editor = session.editor()
        editor.binding.infoCard.performClick()
        session.idle()
        val voice = editor.requireActivity().supportFragmentManager.findFragmentById(R.id.my_profile_view_container) as MyVoiceFrag

        val prompts = voice.binding.recyclerView
        prompts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        prompts.layout(0, 0, 1080, prompts.measuredHeight)
        val prompt = prompts.findViewHolderForAdapterPosition(1)!!.itemView
        DataBindingUtil.getBinding<QuestionAnswerBinding>(prompt)!!.container.performClick()
        voice.binding.imageFour.performClick()
        // What the microphone records (the recorder writes to the screen's file).
        val sound = ByteArray(256) { (it * 7).toByte() }
        voice.viewModel.voiceFile!!.writeBytes(sound)
        voice.binding.imageFour.performClick()
        voice.binding.actionButton.button.performClick()
        session.idle()

        val saved = LocalServers.state().profileOf(session.userId).getAsJsonObject("media").getAsJsonObject("profileVoice")
        assertEquals("voice_question_2", saved.get("voiceAnswer").asString)
        assertArrayEquals(sound, OkHttpClient().newCall(Request.Builder().url(saved.get("voice").asString).build()).execute().body!!.bytes())
    }
}
