// Test helper of the coupon tests: a code entered on the profile hub's coupon screen, with coupons
// enabled as remote config serves them, and what the coupon status screen says.
package com.pelbezo.presentation.profile.view.coupon

import android.view.View
import app.databinding.etCouponCode
import billing.serveRemoteConfig
import billing.statusScreen
import com.pelbezo.presentation.profile.view.ProfileSession
import com.pelbezo.presentation.profile.view.UserProfileAct
import org.junit.Assert.assertEquals

/** Opens the hub's coupon card, enters [code] and applies it; returns the hub. */
fun ProfileSession.applyCoupon(code: String): UserProfileAct {
    serveRemoteConfig("coupons_enabled" to true)
    val hub = hub()
    assertEquals(View.VISIBLE, hub.binding.fifthCard.visibility)
    hub.binding.fifthCard.performClick()
    idle()
    val coupon = hub.statusScreen as CouponFragment
    coupon.binding.etCouponCode.setText(code)
    coupon.binding.searchButton.performClick()
    idle()
    return hub
}

/** The coupon status screen's text: its verdict, then the coupon's description or the server's message. */
fun UserProfileAct.couponStatus(): String {
    val status = statusScreen as CouponStatusFragment
    return status.binding.subtitleText.text.toString() + ": " + status.binding.titleText.text
}
