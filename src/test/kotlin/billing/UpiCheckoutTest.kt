package billing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.PaymentFailedFragment
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LocalServers

/**
 * UPI checkout from the profile hub: the server's HDFC order (init-transaction) becomes a upi://pay
 * intent for the UPI app picked in the app's chooser. Whatever the UPI app answers, the bank's status
 * of the transaction (status-transaction) decides: unpaid, the failure screen shows the transaction
 * and the plan's amount, and retry offers the plans again with the old transaction dropped.
 */
@RunWith(RobolectricTestRunner::class)
class UpiCheckoutTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aTransactionTheBankHasNotSeenPaidFailsWithItsNumberAndRetryOffersThePlansAgain() {
        val session = ProfileSession()
        LocalServers.state().addPlan("Premium", "premium", 499, 1)
        val hub = session.hub()
        val sent = payWithUpiApp(session, hub)
        val upi = sent.data!!
        assertEquals("pelbezo@hdfcbank", upi.getQueryParameter("pa"))
        assertEquals("499.00", upi.getQueryParameter("am"))
        assertEquals("INR", upi.getQueryParameter("cu"))

        shadowOf(hub).receiveResult(sent, Activity.RESULT_OK, Intent().putExtra("response", "Status=SUCCESS"))
        session.idle()

        val failed = hub.statusScreen as PaymentFailedFragment
        assertEquals("Transaction number ${upi.getQueryParameter("tr")}\n₹499",
            failed.requireView().findViewById<TextView>(R.id.tv_payment_failed_desc)!!.text.toString())
        failed.requireView().findViewById<View>(R.id.payment_retry)!!.performClick()
        session.idle()
        assertNull(hub.viewModel.transactionId.value)
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }
}
