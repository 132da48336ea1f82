package com.pelbezo.analytics.feature

import analytics.AnalyticsEvent
import analytics.AnalyticsSink
import app.analytics2.EventListener

/**
 * Analytics of the login and OTP screens: taps, the login outcome (new or existing user and how
 * they signed in), OTP checks and the install referrer.
 */
class LoginEventTracker(listener: EventListener?) {

    val tracker = AnalyticsSink(listener)

    fun logEvent(userType: String, loginType: String) = tracker.track(
        AnalyticsEvent("user_login", mapOf("user_type" to userType, "login_type" to loginType))
    )

    fun logTap(name: String) = tracker.track(AnalyticsEvent(name, null))

    /** A tap or screen event under its own name, as the dialog listeners log it. */
    fun logEvent(name: String) = logTap(name)

    fun logOtpVerified() = tracker.track(AnalyticsEvent("otp_verified", null))

    fun logOtpFailure(reason: String) = tracker.track(
        AnalyticsEvent("otp_failure", mapOf("reason" to reason))
    )

    fun trackInstallReferrer(referrer: String, clickTimestamp: Long, installTimestamp: Long) = tracker.track(
        AnalyticsEvent(
            "install_referrer",
            mapOf(
                "referrer" to referrer,
                "referrer_click_timestamp" to clickTimestamp,
                "install_begin_timestamp" to installTimestamp
            )
        )
    )
}
