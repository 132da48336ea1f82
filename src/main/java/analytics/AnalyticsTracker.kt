package analytics

import app.analytics2.EventListener

/**
 * Analytics of the search and report screens: taps by name and full events.
 */
class AnalyticsTracker(listener: EventListener?) {

    val tracker = AnalyticsSink(listener)

    fun logEvent(name: String) = tracker.track(AnalyticsEvent(name, null))
}
