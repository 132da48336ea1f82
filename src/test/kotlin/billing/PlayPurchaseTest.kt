package billing

import android.view.View
import app.databinding.paymentStatusContainer
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.PaymentSuccessFragment
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.LocalServers

/**
 * A Play subscription bought from the profile hub's plans sheet. Play has no store here, so the
 * flow starts and nothing is bought; once Play reports the purchase (the test's own call) of the
 * plan the flow was started for, even with another plan picked since, and the
 * server confirms it with the store (update-payment-status), the hub shows the success screen and
 * the plan, and the success screen's close button takes the screen away.
 */
@RunWith(RobolectricTestRunner::class)
class PlayPurchaseTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aPurchaseTheStoreReportsSubscribesAndTheSuccessScreenCloses() {
        val session = ProfileSession()
        val state = LocalServers.state()
        state.addPlan("Premium", "premium", 499, 1)
        state.addPlan("Gold", "gold", 999, 1)
        val hub = session.hub()
        hub.openPlans()
        buyPlan(0)
        session.idle()
        assertEquals("You didn't choose any plan", hub.binding.infoFour.text.toString())
        // While Play is still buying, the plans are opened again and another one picked, but not bought.
        hub.openPlans()
        tapRow(R.id.rv_price, 1)
        ShadowDialog.getLatestDialog()!!.dismiss()
        session.idle()

        state.storeReportsBought("token-1", "premium")
        playReportsBought(hub, "token-1")
        session.idle()

        assertTrue(hub.statusScreen is PaymentSuccessFragment)
        assertEquals("Premium", hub.binding.infoFour.text.toString())
        hub.statusScreen!!.requireView().findViewById<View>(R.id.iv_close)!!.performClick()
        session.idle()
        assertEquals(View.GONE, hub.binding.paymentStatusContainer.visibility)
    }
}
