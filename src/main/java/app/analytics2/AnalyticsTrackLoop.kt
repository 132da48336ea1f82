/*
 * Delivers one fixed event to every tracker the dispatcher holds, one after another, each going
 * through track's enabled check and filter.
 */
package app.analytics2

import analytics.AnalyticsEvent

class AnalyticsTrackLoop(
    private val scope: EventDispatcher,
    private val event: AnalyticsEvent
) {
    suspend operator fun invoke() {
        scope.trackers.forEach { tracker ->
            track(
                tracker = tracker,
                event = event
            )
        }
    }
}
