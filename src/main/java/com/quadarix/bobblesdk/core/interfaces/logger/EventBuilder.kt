package com.quadarix.bobblesdk.core.interfaces.logger

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import org.json.JSONArray
import org.json.JSONObject

/**
 * Collects one analytics event. log() hands it to the app through CrossAppInterface.logEvents, or
 * to the batch logger that made the builder, which sends its events together.
 */
class EventBuilder internal constructor(private val batchLogger: BatchEventsLogger?) {
    constructor() : this(null)

    private var eventName: String = ""
    private var eventAction: String = ""
    private var screenName: String = ""
    private var sessionId: String? = null
    private var packageName: String? = null
    private var debugging = false
    private val labels = JSONObject()

    fun withEventName(eventName: String): EventBuilder = apply { this.eventName = eventName }

    fun withEventAction(eventAction: String): EventBuilder = apply { this.eventAction = eventAction }

    fun withScreenName(screenName: String?): EventBuilder = apply { this.screenName = screenName ?: "unknown" }

    /**
     * The session id comes from the app; isKeyboardView tells whether the event is raised in the
     * keyboard or in the app. A null flag leaves the event without a session id.
     */
    fun withSessionId(isKeyboardView: Boolean?): EventBuilder = apply {
        sessionId = isKeyboardView?.let { BobbleCoreSDK.getSessionId(it) }
    }

    fun withPackageName(isKeyboardView: Boolean?): EventBuilder = apply {
        packageName = isKeyboardView?.let { BobbleCoreSDK.getCurrentPackageName(it) }
    }

    /**
     * A null value is logged as JSON null.
     */
    fun addLabelParam(key: String, value: Any?): EventBuilder = apply {
        labels.put(key, value ?: JSONObject.NULL)
    }

    fun addLabelParam(key: String, value: Any?, defaultValue: Any?): EventBuilder =
        addLabelParam(key, value ?: defaultValue)

    fun addLabelListParam(key: String, list: List<*>?): EventBuilder = apply {
        labels.put(key, list?.let { JSONArray(it) } ?: JSONObject.NULL)
    }

    fun <T> addLabelListParam(key: String, list: List<T>?, encoder: Function<T>): EventBuilder = apply {
        labels.put(key, list?.let { items -> JSONArray(items.map { encoder.apply(it) }) } ?: JSONObject.NULL)
    }

    fun <T> addLabelListParam(key: String, list: List<T>?, modifier: JSONObjectModifier<T>): EventBuilder = apply {
        labels.put(key, list?.let { items ->
            JSONArray().apply {
                for (item in items) put(JSONObject().also { modifier.populate(item, it) })
            }
        } ?: JSONObject.NULL)
    }

    fun <T> addLabelObjectParam(key: String, item: T, modifier: JSONObjectModifier<T>): EventBuilder = apply {
        labels.put(key, JSONObject().also { modifier.populate(item, it) })
    }

    fun addLabelSetParam(key: String, set: Set<*>?): EventBuilder = apply {
        labels.put(key, set?.let { JSONArray(it) } ?: JSONObject.NULL)
    }

    /**
     * Also writes the event to the debug log when it is logged.
     */
    fun enableDebugging(): EventBuilder = apply { debugging = true }

    /**
     * The labels with the session id and package name, as sent in the event.
     */
    fun build(): JSONObject {
        val event = JSONObject(labels.toString())
        sessionId?.let { event.put("session_id", it) }
        packageName?.let { event.put("package_name", it) }
        return event
    }

    fun log() {
        val event = build()
        if (debugging) BLog.d("EventBuilder", "$eventName ($screenName, $eventAction): $event")
        if (batchLogger != null) {
            batchLogger.add(event)
            return
        }
        if (!BobbleCoreSDK.canLogEvents()) return
        BobbleCoreSDK.appController.logEvents(eventAction, eventName, screenName, event.toString(), true)
    }
}
