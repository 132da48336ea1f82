/*
 * Reads and writes ApiUploadMeta as a JSON object with deviceId and advertisingId. Both fields are
 * nullable, so fromJson never throws for a missing or null value and simply leaves it null. toJson
 * passes both values, nulls included, to the shared String adapter.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiUploadMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiUploadMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "advertisingId")

    /**
     * A single nullable String adapter is shared by both identifier fields, because they have the
     * same type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "deviceId"
    )

    override fun fromJson(reader: JsonReader): ApiUploadMeta {
        var deviceId: String? = null
        var advertisingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null stores null here, and a repeated key overwrites the earlier value.
                0 -> deviceId = this.stringAdapter.fromJson(reader)
                1 -> advertisingId = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown key and its whole value are consumed, so the next hasNext sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiUploadMeta(
            deviceId = deviceId,
            advertisingId = advertisingId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiUploadMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        // Key order on output is fixed: deviceId is written first, then advertisingId.
        this.stringAdapter.toJson(writer, value_.deviceId)
        writer.name("advertisingId")
        this.stringAdapter.toJson(writer, value_.advertisingId)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("ApiUploadMeta").append(')')
    }
}
