/*
 * Converts the model Set to and from a JSON object with the keys _comment, deviationData and
 * deviationType. fromJson loops over the object's names, routes each known name to a child
 * adapter, and skips the rest. toJson writes the three keys in a fixed order. Two child adapters
 * cover three fields, because both string fields share one.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Set in this file is the package's model class, which shadows kotlin.collections.Set.
 */
class SetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Set>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_comment", "deviationData", "deviationType")

    /**
     * This same instance also reads and writes deviationType, so the _comment label passed here
     * does not tie it to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "_comment")

    private val nullableDeviationDataAdapter: JsonAdapter<DeviationData?> =
        moshi.adapter(DeviationData::class.java, emptySet(), "deviationData")

    override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(Set)") }

    override fun fromJson(reader: JsonReader): Set {
        var _comment: String? = null
        var deviationData: DeviationData? = null
        var deviationType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is _comment, 1 is deviationData and 2 is deviationType, following the
            // Options.of order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _comment = nullableStringAdapter.fromJson(reader)
                1 -> deviationData = nullableDeviationDataAdapter.fromJson(reader)
                // A missing deviationType stays null. It is not defaulted to any string.
                2 -> deviationType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Set(
            _comment = _comment,
            deviationData = deviationData,
            deviationType = deviationType
        )
    }

    override fun toJson(writer: JsonWriter, value_: Set?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_comment")
        nullableStringAdapter.toJson(writer, value_._comment)
        writer.name("deviationData")
        nullableDeviationDataAdapter.toJson(writer, value_.deviationData)
        writer.name("deviationType")
        nullableStringAdapter.toJson(writer, value_.deviationType)
        writer.endObject()
    }
}
