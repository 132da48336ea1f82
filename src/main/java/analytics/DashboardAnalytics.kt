package analytics

import app.analytics2.EventListener

/**
 * Analytics of the dashboard shell: tab changes and back presses.
 */
class DashboardAnalytics(listener: EventListener?) {

    val tracker = AnalyticsSink(listener)

    fun log(eventName: String) = tracker.track(AnalyticsEvent(eventName, null))
}
