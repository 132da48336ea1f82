package com.pelbezo.presentation.profile.view

import android.view.View
import com.pelbezo.R
import com.pelbezo.presentation.main.pre_auth.view.LoginAct
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.LocalServers

/** Deleting the account, from the settings: with a reason given, the server drops the account, the stored login is cleared and the login screen opens. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun deletingTheAccountRemovesItAndReturnsToLogin() {
        val session = ProfileSession()
        session.settings().binding.subtitleText.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_click_action)!!.performClick()
        val delete = session.next(DeleteAccountAct::class.java)

        delete.binding.inputEditText.setText("Met someone")
        delete.binding.confirmButton.performClick()
        session.idle()
        assertNull(LocalServers.state().account(session.userId))
        assertTrue(session.prefs.authToken.isNullOrEmpty())
        session.nextIntent(LoginAct::class.java)
    }
}
