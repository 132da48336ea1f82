/*
 * Pays through a UPI app and marks that transaction paid in the local server state, using the tr
 * parameter of the sent upi intent. It then answers the hub with a cancel and checks for the
 * success screen.
 */
package billing

import android.app.Activity
import com.pelbezo.presentation.profile.view.PaymentSuccessFragment
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/** A UPI transaction the bank reports paid subscribes the user, even when the UPI app reports a cancel. */
@RunWith(RobolectricTestRunner::class)
class UpiPaidTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aTransactionTheBankReportsPaidSubscribes() {
        val session = ProfileSession()
        val state = LocalServers.state()
        state.addPlan("Premium", "premium", 499, 1)
        val hub = session.hub()
        val sent = payWithUpiApp(session, hub)
        state.bankReportsPaid(sent.data!!.getQueryParameter("tr"))

        // A cancel with a null data intent is the answer least like a payment. Success can
        // therefore only come from the bank's status of the transaction.
        shadowOf(hub).receiveResult(sent, Activity.RESULT_CANCELED, null)
        session.idle()

        assertTrue(hub.statusScreen is PaymentSuccessFragment)
        assertEquals("Premium", hub.binding.infoFour.text.toString())
    }
}
