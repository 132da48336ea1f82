package events

/**
 * One event that the SDK logged through the app, as handed to the app's config handlers:
 * its name and its parameters as JSON text.
 */
class EventRecord(
    val eventName: String?,
    val params: String?
)
