package com.pelbezo.presentation.profile.view

import android.view.View
import com.pelbezo.R
import com.pelbezo.presentation.main.pre_auth.view.LoginAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.LocalServers

/**
 * Settings from the hub: a confirmed deactivation flips the account's status on the server and the
 * card's label; Settings opened again offer to activate the account, which turns it back on; a confirmed logout ends the session on the server, clears the stored token and opens the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theAccountIsDeactivatedAndActivatedAgainThenLogoutReturnsToLogin() {
        val session = ProfileSession()
        val token = session.prefs.authToken
        val hub = session.hub()
        val first = session.settings(hub)
        fun SettingAct.toggleAccount() {
            binding.thirdCard.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_click_action)!!.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_action)!!.performClick()
            session.idle()
        }
        first.toggleAccount()
        assertEquals(first.getString(R.string.activate_account), first.binding.titleText.text.toString())
        assertEquals("inactive", session.serverProfile().meta?.accountStatus)
        first.binding.iconImage.performClick()

        val settings = session.settings(hub)
        assertEquals(settings.getString(R.string.activate_account), settings.binding.titleText.text.toString())
        settings.toggleAccount()
        assertEquals(settings.getString(R.string.deactivate_account), settings.binding.titleText.text.toString())
        assertEquals("active", session.serverProfile().meta?.accountStatus)

        settings.binding.sixthCard.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_click_action)!!.performClick()
        session.idle()

        assertTrue(session.prefs.authToken.isNullOrEmpty())
        assertEquals(LoginAct::class.java.name, org.robolectric.Shadows.shadowOf(session.app).nextStartedActivity.component?.className)
        session.prefs.authToken = token
        assertEquals(401, session.serverProfile().resCode)
    }
}
