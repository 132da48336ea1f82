package analytics

import app.analytics2.EventListener

/**
 * Analytics of the own-profile screens: taps on the profile hub, the voice memo, the intro video
 * and the coupon result.
 */
class MyProfileAnalytics(listener: EventListener?) {

    @JvmField val tracker = AnalyticsSink(listener)

    /** The same sink, under the name the coupon screen uses. */
    val analytics: AnalyticsSink get() = tracker

    fun logEvent(eventName: String) = tracker.track(AnalyticsEvent(eventName, null))
}
