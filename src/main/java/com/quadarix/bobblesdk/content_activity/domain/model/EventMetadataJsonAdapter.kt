/*
 * Reads and writes EventMetadata as a one-key JSON object, passing the FetchMode value to whatever
 * adapter Moshi supplies for that type. fromJson ignores unknown keys and fails if uploadType is
 * null or absent.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EventMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventMetadata>() {
    /**
     * Index 0 is uploadType, and any other key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uploadType")

    private val uploadTypeAdapter: JsonAdapter<FetchMode> = moshi.adapter<FetchMode>(
        FetchMode::class.java,
        emptySet(), "uploadType"
    )

    override fun fromJson(reader: JsonReader): EventMetadata {
        var uploadType: FetchMode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated uploadType key keeps the last value read.
                0 -> uploadType = this.uploadTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uploadType", "uploadType", reader)
                -1 -> {
                    // skipValue also consumes nested objects or arrays under an unknown key,
                    // keeping the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent never sets the local, so it reaches this point as null and throws
        // missingProperty.
        return EventMetadata(
            uploadType = uploadType ?: throw Util.missingProperty("uploadType", "uploadType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uploadType")
        this.uploadTypeAdapter.toJson(writer, value_.uploadType)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("EventMetadata").append(')')
    }
}
