package analytics

import app.analytics2.EventListener

/**
 * Where the feature analytics facades send their events: the app's event dispatcher. Without a
 * dispatcher the events are dropped.
 */
class AnalyticsSink(private val listener: EventListener?) {

    fun track(event: AnalyticsEvent) {
        listener?.handle(event)
    }

    fun logEvent(event: AnalyticsEvent) = track(event)

    fun log(event: AnalyticsEvent) = track(event)
}
