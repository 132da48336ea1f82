/*
 * Buys a plan from the profile hub's plans sheet, then has Play report a token the local server
 * state never recorded as bought, and checks what the hub shows once the confirmation round trip
 * ends.
 */
package billing

import com.pelbezo.presentation.profile.view.PaymentFailedFragment
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers

/** A purchase Play's store never reported bought is not confirmed by the server: failure screen, no plan. */
@RunWith(RobolectricTestRunner::class)
class PlayPurchaseUnconfirmedTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aPurchaseTheStoreDoesNotReportIsNotConfirmed() {
        val session = ProfileSession()
        LocalServers.state().addPlan("Premium", "premium", 499, 1)
        val hub = session.hub()
        hub.openPlans()
        buyPlan(0)

        // No storeReportsBought call comes first, so the server has no bought purchase to match
        // this token against.
        playReportsBought(hub, "made-up")
        session.idle()

        assertTrue(hub.statusScreen is PaymentFailedFragment)
        assertEquals("You didn't choose any plan", hub.binding.infoFour.text.toString())
    }
}
