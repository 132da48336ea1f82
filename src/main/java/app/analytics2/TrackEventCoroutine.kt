/*
 * Pushes one event into the dispatcher's shared channel, suspending until emit returns.
 */
package app.analytics2

import analytics.AnalyticsEvent

class TrackEventCoroutine(
    private val scope: EventDispatcher,
    private val event: AnalyticsEvent
) {
    suspend operator fun invoke() {
        scope.eventChannel.emit(event)
    }
}
