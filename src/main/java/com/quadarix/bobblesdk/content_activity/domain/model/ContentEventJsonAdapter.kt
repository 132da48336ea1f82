/*
 * Maps ContentEvent to and from a JSON object with four keys. fromJson gathers each key into a
 * nullable local, then applies the same defaults as the data class. A missing eventTimestamp
 * becomes the current time and a missing eventId becomes a fresh random UUID, so decoding the same
 * JSON twice can give different events when those keys are absent. Only eventName is strictly
 * required. toJson writes all four keys in declaration order.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.UUID

internal class ContentEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentEvent>() {
    /**
     * Indices 0 to 3 follow this order and match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eventName", "eventMeta",
        "eventTimestamp", "eventId"
    )

    /**
     * This non-null String adapter is reused for eventId as well.
     */
    private val eventNameAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "eventName"
    )

    private val eventMetaAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "eventMeta"
    )

    private val eventTimestampAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(), "eventTimestamp"
    )

    override fun fromJson(reader: JsonReader): ContentEvent {
        var eventName: String? = null
        var eventMeta: String? = null
        var eventTimestamp: Long? = null
        var eventId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> eventName = this.eventNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventName", "eventName", reader)
                // eventMeta is the only field where a JSON null is accepted without an error.
                1 -> eventMeta = this.eventMetaAdapter.fromJson(reader)
                2 -> eventTimestamp = this.eventTimestampAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventTimestamp", "eventTimestamp", reader)
                // eventId is read with the eventName adapter. A present null throws, while a
                // missing key later gets a new UUID.
                3 -> eventId = this.eventNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eventId",
                    "eventId",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"eventName":"open"} yields eventMeta null, eventTimestamp set to now and a
        // newly generated eventId.
        return ContentEvent(
            eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
            eventMeta = eventMeta,
            eventTimestamp = eventTimestamp ?: System.currentTimeMillis(),
            eventId = eventId ?: UUID.randomUUID().toString()
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventName")
        this.eventNameAdapter.toJson(writer, value_.eventName)
        writer.name("eventMeta")
        this.eventMetaAdapter.toJson(writer, value_.eventMeta)
        writer.name("eventTimestamp")
        this.eventTimestampAdapter.toJson(writer, value_.eventTimestamp)
        writer.name("eventId")
        // eventId is written through the same non-null String adapter that it was read with.
        this.eventNameAdapter.toJson(writer, value_.eventId)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 34) {
        append("GeneratedJsonAdapter(").append("ContentEvent").append(')')
    }
}
