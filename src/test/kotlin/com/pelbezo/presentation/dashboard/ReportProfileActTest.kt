package com.pelbezo.presentation.dashboard

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The report screen (nothing in the present code starts it, so the test starts it with the member
 * to report, as its extra names): a picked reason is sent as the report of that member, and the
 * screen closes once the stand-in server has taken it (an unknown member would be refused).
 */
@RunWith(RobolectricTestRunner::class)
class ReportProfileActTest {
    private val session = DashboardSession()

    @Test
    fun aPickedReasonReportsTheMember() {
        session.signUp("9000000801", "Mia")
        val bo = session.signUp("9000000802", "Bo")
        session.login("9000000801")
        val intent = Intent(ApplicationProvider.getApplicationContext<App>(), ReportProfileAct::class.java)
            .putExtra("report_profile_id", bo)
        val report = AppStart.follow(intent, 1).single() as ReportProfileAct

        report.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        report.binding.submitButton.performClick()
        session.idle()
        assertTrue(report.isFinishing)
    }
}
