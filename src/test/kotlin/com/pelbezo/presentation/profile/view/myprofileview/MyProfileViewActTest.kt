package com.pelbezo.presentation.profile.view.myprofileview

import com.pelbezo.R
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.edit

/**
 * Editing from the hub: the completion checklist shows the score and the counts the hub worked out
 * from the server's profile (the photo counts as one medium, each answered "my things" attribute as
 * one basic detail); its basic-info entry opens the editor, whose "about me" is saved to the server.
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileViewActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun checklistCountsAndAboutMeIsSaved() {
        val session = ProfileSession()
        LocalServers.state().edit(session.userId, "star_sign" to "leo", "drinking" to "never", "religion" to "none")
        session.hub().binding.detailView.performClick()
        val editor = session.next(MyProfileViewAct::class.java)
        val checklist = editor.supportFragmentManager.findFragmentById(R.id.my_profile_view_container) as ProfileComplicationFrag

        assertEquals("39", checklist.binding.errorText.text.toString())
        assertEquals(39, checklist.binding.progressIndicator.progress)
        assertEquals("3 basic details added", checklist.binding.tabOne.tvSubtitle.text.toString())
        assertEquals("1 photos and videos added", checklist.binding.tabThree.tvSubtitle.text.toString())
        assertEquals("Not verified", checklist.binding.tabFour.tvSubtitle.text.toString())

        checklist.binding.tabOne.mcCompletionTabTopLayer.performClick()
        session.idle()
        val edit = editor.supportFragmentManager.findFragmentById(R.id.my_profile_view_container) as EditProfileViewFrag
        edit.binding.inputField.setText("Loves hiking")
        edit.binding.tvAddMomentTxt.performClick()
        session.idle()
        assertEquals("Loves hiking", session.serverProfile().data?.extra?.aboutMe)
    }
}
