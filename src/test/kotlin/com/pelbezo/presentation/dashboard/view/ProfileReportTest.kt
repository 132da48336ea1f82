package com.pelbezo.presentation.dashboard.view

import android.view.View
import billing.tapRow
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * A member's profile opened from the deck: the menu button's Report, with a reason picked, reports
 * that member (the stand-in server refuses a report without a known member), and the screen hands
 * the card back to the deck.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileReportTest {
    private val session = DashboardSession()

    @Test
    fun reportFromTheMenuReportsTheMemberOnScreen() {
        session.signUp("9000000705", "Mia")
        val bo = session.signUp("9000000706", "Bo")
        session.login("9000000705")
        val profile = session.openTopCard()

        profile.binding.layoutStart.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_reportProfile))
        tapRow(R.id.rcv_report_profile_menu, 0)
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_report_profile_submit)!!.performClick()
        session.idle()
        assertTrue(profile.isFinishing)
        assertEquals(bo, shadowOf(profile).resultIntent.getStringExtra("data_to_swipe_profile"))
    }
}
