package com.pelbezo.presentation.profile.view.coupon

import android.os.Looper
import android.view.View
import app.databinding.couponStartDate
import app.databinding.paymentStatusContainer
import com.pelbezo.presentation.profile.view.ProfileSession
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/**
 * A coupon the server knows, applied on the profile hub's coupon screen (coupons/validate): the
 * status screen shows the success and the coupon, hands the outcome to the hub (hi_hello_coupon)
 * after three seconds and closes; the hub then shows the coupon's plan and the coupon active.
 */
@RunWith(RobolectricTestRunner::class)
class CouponFragmentTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aKnownCodeGivesItsPlanAndTheHubShowsTheCouponActive() {
        val session = ProfileSession()
        val state = LocalServers.state()
        state.addCoupon("WELCOME", state.addPlan("Premium", "premium", 499, 1), false)
        val hub = session.applyCoupon("WELCOME")

        assertEquals("Coupon applied: Premium plan free", hub.couponStatus())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        session.idle()
        assertEquals(View.GONE, hub.binding.paymentStatusContainer.visibility)
        assertEquals("Active", hub.binding.subtitleView.text.toString())
        assertEquals("From ${LocalDate.now()}", hub.binding.couponStartDate.text.toString())
        assertEquals("Premium", hub.binding.infoFour.text.toString())
    }
}
