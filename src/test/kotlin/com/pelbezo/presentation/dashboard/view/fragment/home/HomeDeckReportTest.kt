package com.pelbezo.presentation.dashboard.view.fragment.home

import android.view.View
import app.databinding.menuButton
import billing.tapRow
import com.pelbezo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import server.LocalServers

/** The home deck's menu: Report, with a reason picked, reports the member on the top card. */
@RunWith(RobolectricTestRunner::class)
class HomeDeckReportTest {
    private val session = DashboardSession()

    @Test
    fun reportFromTheDeckMenuReportsTheTopCard() {
        session.signUp("9000000709", "Mia")
        // signUp stores the new member's login, which is why the first member is logged in again
        // afterwards.
        val bo = session.signUp("9000000710", "Bo")
        session.login("9000000709")
        val feed = session.startApp().homeFeedFragment!!

        feed.binding.menuButton.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the Report item instead of tapping the
        // menu.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_reportProfile))
        tapRow(R.id.rcv_report_profile_menu, 0)
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_report_profile_submit)!!.performClick()
        session.idle()
        // Exactly one report must exist, and its reported_user must be Bo's id.
        assertEquals(listOf(bo), LocalServers.state().reports.map { it.get("reported_user").asString })
    }
}
