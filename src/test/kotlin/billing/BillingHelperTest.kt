/*
 * Checks BillingHelper with a real Robolectric activity and a listener that records each outcome
 * as a string in events. With no Play store, a product query leaves productDetailsMap empty and
 * the client is never ready. When onPurchasesUpdated is fed by hand, it reports a paid purchase
 * only for an OK result with a purchase list, and a failure otherwise.
 */
package billing

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Play Billing here has no store behind it: nothing is for sale and nothing is owned. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingHelperTest {
    /**
     * Outcomes are kept in the order the listener got them.
     */
    private val events = mutableListOf<String>()
    private val helper = BillingHelper(
        Robolectric.buildActivity(Activity::class.java).setup().get(),
        object : BillingHelper.Listener {
            override fun onPurchase(purchase: Purchase, orderId: String?) {
                events += "paid ${purchase.orderId} for $orderId"
            }

            override fun onPurchaseFailed() {
                events += "failed"
            }
        }
    )

    @Test
    fun withoutAStoreNoPlanIsOfferedAndNothingIsPaid() {
        helper.queryProductDetails(listOf("premium_monthly"))
        // Idling the main looper and sleeping ten times gives callbacks posted from other threads
        // time to run before the checks.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(helper.productDetailsMap.isEmpty())
        assertFalse(helper.billingClient.isReady())
        assertTrue(events.isEmpty())
    }

    @Test
    fun onlyABoughtPurchaseReportedOkCountsAsPaid() {
        val purchase = Purchase("""{"orderId":"GPA.1","purchaseToken":"t1","purchaseState":0}""", "sig")
        // The listener receives this as its second argument, next to the purchase.
        helper.subscriptionId = "plan-7"

        helper.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), mutableListOf(purchase))
        helper.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), null)
        helper.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), mutableListOf(purchase))

        // A cancel with a purchase and an OK with no list both fail; only the OK with the purchase
        // pays GPA.1 for plan-7.
        assertEquals(listOf("failed", "failed", "paid GPA.1 for plan-7"), events)
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
}
