package com.pelbezo.presentation.profile.view.myprofileview

import android.app.Activity
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/** The editor's "add a moment" opens the video guide: two do's and one don't; closing it tells the editor the guide was seen. */
@RunWith(RobolectricTestRunner::class)
class VideoGuideActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun guideShowsTheTipsAndReportsItWasClosed() {
        val session = ProfileSession()
        session.editor().binding.thumbnail.performClick()
        val guide = session.next(VideoGuideAct::class.java)

        assertEquals(2, guide.binding.firstList.adapter!!.itemCount)
        assertEquals(1, guide.binding.secondList.adapter!!.itemCount)
        guide.binding.closeButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(guide).resultCode)
        assertTrue(shadowOf(guide).resultIntent.getBooleanExtra("from_video_guide", false))
    }
}
