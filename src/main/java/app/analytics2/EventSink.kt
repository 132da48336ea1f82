package app.analytics2

/**
 * A backend that receives tracked events. Its initialize suspends, so setup can wait.
 */
interface EventSink {

    fun filterEvent(trackEvent: TrackEvent): TrackEvent

    fun isEnabled(): Boolean

    suspend fun initialize()

    fun logEvent(trackEvent: TrackEvent)
}
