package com.pelbezo.presentation.profile.view

import com.pelbezo.R
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct
import com.pelbezo.presentation.profile.view.myprofileview.ProfileComplicationFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.edit
import server.setFlag
import server.setMedia

/**
 * The completion rules the hub works out from the server's profile and the checklist shows: the
 * profile photo counts as one medium besides each gallery photo and video; only answered details
 * (with a slug) count, not the personality; a verified photo shows on both; the score is the one the
 * server works out from the filled fields (8 of its 18 here).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScoreRulesTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun countsVerificationAndTheServersScore() {
        val session = ProfileSession()
        LocalServers.state().setMedia(session.userId, images = 2, videos = 1)
        LocalServers.state().edit(session.userId, "personalities[0]" to "calm", "religion" to "none")
        LocalServers.state().setFlag(session.userId, "verified_staus", "verified")

        val hub = session.hub()
        assertEquals(hub.getString(R.string.tv_photo_verified), hub.binding.titleView.text.toString())
        hub.binding.detailView.performClick()
        val checklist = session.next(MyProfileViewAct::class.java).supportFragmentManager
            .findFragmentById(R.id.my_profile_view_container) as ProfileComplicationFrag
        assertEquals("4 photos and videos added", checklist.binding.tabThree.tvSubtitle.text.toString())
        assertEquals("1 basic details added", checklist.binding.tabOne.tvSubtitle.text.toString())
        assertEquals(hub.getString(R.string.txt_verified), checklist.binding.tabFour.tvSubtitle.text.toString())
        assertEquals("44", checklist.binding.errorText.text.toString())
        assertEquals(44, checklist.binding.progressIndicator.progress)
    }
}
