/*
 * Converts DumpEntry to and from JSON, including localId, which is a mutable body property and not
 * a constructor parameter. fromJson reads all keys first, builds the entry from uploadType,
 * retryHistory and events, and only then assigns localId. uploadType and events are required,
 * while retryHistory may be missing or null. toJson writes localId last, after the constructor
 * fields.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DumpEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DumpEntry>() {
    /**
     * The events key holds a single ContentEvent, not a list. Index 3 is localId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uploadType", "retryHistory",
        "events", "localId"
    )

    private val uploadTypeAdapter: JsonAdapter<FetchMode> = moshi.adapter<FetchMode>(
        FetchMode::class.java,
        emptySet(), "uploadType"
    )

    /**
     * The nullable type lets fromJson store a JSON null for retryHistory without throwing.
     */
    private val retryHistoryAdapter: JsonAdapter<RetryHistory?> = moshi.adapter<RetryHistory?>(
        RetryHistory::class.java,
        emptySet(), "retryHistory"
    )

    private val eventsAdapter: JsonAdapter<ContentEvent> = moshi.adapter<ContentEvent>(
        ContentEvent::class.java,
        emptySet(), "events"
    )

    private val localIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(), "localId"
    )

    override fun fromJson(reader: JsonReader): DumpEntry {
        var uploadType: FetchMode? = null
        var retryHistory: RetryHistory? = null
        var events: ContentEvent? = null
        var localId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> uploadType = this.uploadTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uploadType", "uploadType", reader)
                // A null or missing retry history both decode as null, which matches the
                // constructor default.
                1 -> retryHistory = this.retryHistoryAdapter.fromJson(reader)
                2 -> events = this.eventsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("events", "events", reader)
                // A JSON null for localId throws instead of falling back to 0.
                3 -> localId = this.localIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("localId", "localId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building the entry before localId is assigned is required, because the constructor has
        // no localId parameter.
        val dumpEntry = DumpEntry(
            uploadType = uploadType ?: throw Util.missingProperty("uploadType", "uploadType", reader),
            retryHistory = retryHistory,
            events = events ?: throw Util.missingProperty("events", "events", reader)
        )
        // localId is not a constructor property; keep its default when absent from the JSON
        localId?.let { dumpEntry.localId = it }
        return dumpEntry
    }

    override fun toJson(writer: JsonWriter, value_: DumpEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uploadType")
        this.uploadTypeAdapter.toJson(writer, value_.uploadType)
        writer.name("retryHistory")
        this.retryHistoryAdapter.toJson(writer, value_.retryHistory)
        writer.name("events")
        this.eventsAdapter.toJson(writer, value_.events)
        writer.name("localId")
        // localId is written even when it still holds the default 0, so a write followed by a read
        // keeps the same value.
        this.localIdAdapter.toJson(writer, value_.localId)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 31) {
        append("GeneratedJsonAdapter(").append("DumpEntry").append(')')
    }
}
