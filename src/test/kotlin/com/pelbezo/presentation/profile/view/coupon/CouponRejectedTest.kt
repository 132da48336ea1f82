/*
 * Applies the unknown code "WELCOME1" through applyCoupon while the server holds only "WELCOME",
 * tied to a Premium plan, so the rejection comes from a near-miss code and not from an empty
 * coupon table. The status text is read before the clock moves. The main looper is then advanced
 * three seconds, the delay after which the status screen hands its outcome to the hub, and the
 * hub's plan labels are checked.
 */
package com.pelbezo.presentation.profile.view.coupon

import android.os.Looper
import com.pelbezo.presentation.profile.view.ProfileSession
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/** A code the server does not take: the status screen shows the failure with the server's message, and the hub stays without plan. */
@RunWith(RobolectricTestRunner::class)
class CouponRejectedTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aCodeTheServerDoesNotKnowFailsAndTheHubStaysWithoutPlan() {
        val session = ProfileSession()
        val state = LocalServers.state()
        // A real coupon and plan exist, so only the typed code differs from a valid one.
        state.addCoupon("WELCOME", state.addPlan("Premium", "premium", 499, 1), false)
        val hub = session.applyCoupon("WELCOME1")

        // The verdict and the server's message are joined by ": ", as couponStatus builds them.
        assertEquals("This coupon couldn't be applied: Invalid or used coupon code", hub.couponStatus())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        session.idle()
        // This checks only that the subtitle is not "Active", without fixing its wording for an
        // account with no coupon.
        assertNotEquals("Active", hub.binding.subtitleView.text.toString())
        assertEquals("You didn't choose any plan", hub.binding.infoFour.text.toString())
    }
}
