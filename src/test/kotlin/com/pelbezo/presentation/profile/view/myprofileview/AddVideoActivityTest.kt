package com.pelbezo.presentation.profile.view.myprofileview

import android.app.Activity
import com.pelbezo.presentation.profile.view.ProfileSession
import java.io.File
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
 * The intro video, from the editor's video card: once the video editor hands over the trimmed
 * clip, saving uploads it to the storage URL the server gives and sets it as the profile's video;
 * going back hands the editor its URL and id.
 */
@RunWith(RobolectricTestRunner::class)
class AddVideoActivityTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theTrimmedClipIsUploadedAndHandedBack() {
        val session = ProfileSession()
        session.editor().binding.editIcon.performClick()
        val screen = session.next(AddVideoActivity::class.java)
        val clip = File(session.app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }

        screen.onVideoSelected(clip.absolutePath)
        screen.binding.firstButton.performClick()
        session.idle()
        val video = LocalServers.state().profileOf(session.userId).getAsJsonObject("media").getAsJsonArray("profileVideos").single().asJsonObject
        val url = video.get("url").asString
        assertArrayEquals(clip.readBytes(), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())

        screen.binding.secondButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(url, shadowOf(screen).resultIntent.getStringExtra("from_video_guide"))
        assertEquals(video.get("id").asString, shadowOf(screen).resultIntent.getStringExtra("video_remove_id"))
    }
}
