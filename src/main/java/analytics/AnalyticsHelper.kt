package analytics

import app.analytics2.EventListener
import com.pelbezo.core.model.ProfileModel

/**
 * Analytics of the home feed: screen views, taps, and the outcome of each profile page load.
 */
class AnalyticsHelper(listener: EventListener?) {

    val tracker = AnalyticsSink(listener)

    /** The same sink, under the name the block and report listeners use (logger.logEvent). */
    @JvmField
    val logger = tracker

    fun logEvent(event: AnalyticsEvent) = tracker.track(event)

    fun logEvent(name: String) = tracker.track(AnalyticsEvent(name, null))

    fun logProfileResponse(data: ProfileModel?) = tracker.track(
        AnalyticsEvent(
            "home_profiles_loaded",
            mapOf("response_code" to data?.meta?.responseCode, "total" to data?.meta?.total)
        )
    )

    fun logProfileError(data: ProfileModel?) = tracker.track(
        AnalyticsEvent("home_profiles_error", mapOf("response_code" to data?.meta?.responseCode))
    )
}
