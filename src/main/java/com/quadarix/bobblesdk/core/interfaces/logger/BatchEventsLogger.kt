package com.quadarix.bobblesdk.core.interfaces.logger

import org.json.JSONArray
import org.json.JSONObject

/**
 * Gathers the events of newEvent() builders and hands them to flush together, once batchSize of
 * them are waiting or when flushInternal is called.
 */
abstract class BatchEventsLogger @JvmOverloads constructor(private val batchSize: Int = 10) {
    private var pending = JSONArray()

    fun newEvent(): EventBuilder = EventBuilder(this)

    internal fun add(event: JSONObject) {
        val full = synchronized(this) {
            pending.put(event)
            pending.length() >= batchSize
        }
        if (full) flushInternal()
    }

    fun flushInternal() {
        val events = synchronized(this) {
            if (pending.length() == 0) return
            pending.also { pending = JSONArray() }
        }
        flush(events)
    }

    abstract fun flush(jsonArray: JSONArray)
}
