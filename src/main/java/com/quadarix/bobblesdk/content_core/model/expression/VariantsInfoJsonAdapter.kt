/*
 * Converts VariantsInfo to and from a JSON object with the keys info and type. The info value is
 * handed to the Info adapter, so one call here reads or writes the whole nested structure below
 * it. Missing keys stay null on read. Both keys are always written.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VariantsInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariantsInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info", "type")

    /**
     * Deserialising info descends through the Info, FeaturePointsDeviations and Set adapters that
     * Moshi supplies.
     */
    private val nullableInfoAdapter: JsonAdapter<Info?> =
        moshi.adapter(Info::class.java, emptySet(), "info")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(VariantsInfo)") }

    override fun fromJson(reader: JsonReader): VariantsInfo {
        var info: Info? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are consumed so that the loop stays aligned on the next
                    // name.
                    reader.skipValue()
                }
                0 -> info = nullableInfoAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VariantsInfo(
            info = info,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: VariantsInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableInfoAdapter.toJson(writer, value_.info)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
