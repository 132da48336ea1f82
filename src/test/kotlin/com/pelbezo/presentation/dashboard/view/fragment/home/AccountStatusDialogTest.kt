/*
 * Signs up a user and sets their profile status on the server before the app starts. It then finds
 * the dialog through its account_status tag among the home feed's child fragments and taps
 * btn_action. That tap has to start SettingAct for a result.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home

import android.view.View
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.SettingAct
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A deactivated account (its status "inactive" on the stand-in server) gets the activate dialog over
 * the home deck, whose button opens the settings (request 1020).
 */
@RunWith(RobolectricTestRunner::class)
class AccountStatusDialogTest {
    private val session = DashboardSession()

    @Test
    fun anInactiveAccountIsAskedToActivate() {
        session.signUp("9000001501", "Mia")
        // runBlocking waits for the status update, so the dashboard started next already reads the
        // account as inactive.
        runBlocking { session.profile.profileService.setFullProfile(hashMapOf("status" to "inactive".toRequestBody()), hashMapOf(), hashMapOf()) }
        val dashboard = session.startApp()
        val dialog = dashboard.homeFeedFragment!!.childFragmentManager.findFragmentByTag("account_status") as AccountStatusDialog

        dialog.dialog!!.findViewById<View>(R.id.btn_action)!!.performClick()
        // nextStartedActivityForResult gives both the intent and the request code, so both can be
        // checked.
        val next = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(SettingAct::class.java.name, next.intent.component?.className)
        assertEquals(1020, next.requestCode)
    }
}
