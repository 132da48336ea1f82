package app.analytics2

import analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Fans AnalyticsEvents out to a set of EventSinks, with all work on one background coroutine
 * scope.
 */
class EventDispatcher(val trackers: Set<EventSink>) : EventListener {

    val eventChannel = MutableSharedFlow<AnalyticsEvent>(replay = 0, extraBufferCapacity = 50)

    // Pairs a new job with the background dispatcher, so nothing here runs on the caller's
    // thread.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // Runs AnalyticsStartup once for each tracker in its own coroutine, so the constructor
        // returns at once.
        trackers.asFlow().onEach { AnalyticsStartup(it)() }.launchIn(scope)

        // This collector runs alongside the startup one. An event can reach a sink before that
        // sink's initialize has run.
        eventChannel.onEach { AnalyticsTrackLoop(this, it)() }.launchIn(scope)
    }

    override fun handle(event: AnalyticsEvent) {
        // Each event gets its own coroutine, so handle never blocks the caller.
        scope.launch { TrackEventCoroutine(this@EventDispatcher, event)() }
    }
}
