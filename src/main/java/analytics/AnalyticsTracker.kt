package analytics

import app.analytics2.EventListener
import com.pelbezo.presentation.util.AndroidUtil

/**
 * Analytics of the search and report screens: taps by name and full events.
 */
class AnalyticsTracker(listener: EventListener?) {

    val tracker = AnalyticsSink(listener)

    fun logEvent(name: String) = tracker.track(AnalyticsEvent(name, null))

    /** A block from the profile screen: who blocked, and the blocked profile's fields. */
    fun logBlockUser(userId: String, blockedProfile: Any?) = tracker.track(
        AnalyticsEvent(
            "blocked_event",
            mapOf(
                "user" to userId,
                "blocked_profile" to AndroidUtil.convertToMap(blockedProfile),
                "screen_name" to "profile_screen"
            )
        )
    )
}
