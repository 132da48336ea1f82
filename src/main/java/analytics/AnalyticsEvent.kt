package analytics

import app.analytics2.TrackEvent

/**
 * A named event with optional parameters, handed to the analytics dispatcher and its sinks.
 */
class AnalyticsEvent(name: String, private val properties: Map<String, Any?>?) : TrackEvent(name) {
    override fun getParams(): MutableMap<String, Any?> =
        properties?.let { LinkedHashMap(it) } ?: super.getParams()
}
