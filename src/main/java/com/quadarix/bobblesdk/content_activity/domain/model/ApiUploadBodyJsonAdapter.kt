/*
 * Converts ApiUploadBody to and from a JSON object with the keys meta and records, passing each
 * value to a Moshi adapter that is created once when this adapter is built. fromJson accepts the
 * keys in any order and skips unknown ones. It builds the body only after endObject, so both
 * required fields are checked together. toJson writes meta before records.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiUploadBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiUploadBody>() {
    /**
     * The index order here fixes the when branches in fromJson: 0 is meta, 1 is records and -1 is
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "records")

    private val metaAdapter: JsonAdapter<ApiUploadMeta> = moshi.adapter<ApiUploadMeta>(
        ApiUploadMeta::class.java,
        emptySet(), "meta"
    )

    /**
     * Asks for a List<ContentEvent> adapter through a parameterized MutableList type, so each
     * record goes through the ContentEvent adapter that Moshi supplies.
     */
    private val recordsAdapter: JsonAdapter<List<ContentEvent>> =
        moshi.adapter<List<ContentEvent>>(
            Types.newParameterizedType(
                MutableList::class.java,
                ContentEvent::class.java
            ),
            emptySet(), "records"
        )

    override fun fromJson(reader: JsonReader): ApiUploadBody {
        var meta: ApiUploadMeta? = null
        var records: List<ContentEvent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws unexpectedNull here, while a key that is missing
                // entirely throws missingProperty once the object has been read.
                0 -> meta =
                    this.metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                1 -> records = this.recordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "records",
                    "records",
                    reader
                )
                -1 -> {
                    // For an unrecognised key, skipName consumes the key and skipValue consumes
                    // its value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key has already overwritten its earlier value, so the last occurrence wins.
        return ApiUploadBody(
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
            records = records ?: throw Util.missingProperty("records", "records", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiUploadBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        this.metaAdapter.toJson(writer, value_.meta)
        writer.name("records")
        this.recordsAdapter.toJson(writer, value_.records)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("ApiUploadBody").append(')')
    }
}
