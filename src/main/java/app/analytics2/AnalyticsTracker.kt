/*
 * Logs an event to one sink, skipping disabled sinks and applying the sink's filter first.
 */
package app.analytics2

import analytics.AnalyticsEvent

suspend fun track(tracker: EventSink, event: AnalyticsEvent) {
    if (!tracker.isEnabled()) return

    val filteredEvent = tracker.filterEvent(event)

    tracker.logEvent(filteredEvent)
}
