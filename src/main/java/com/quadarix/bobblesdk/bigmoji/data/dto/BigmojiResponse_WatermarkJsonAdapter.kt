/*
 * Converts one watermark JSON object to Watermark and back. The object holds an optional emoji
 * list and an optional list of nested placements. The placements list hands each element to the
 * adapter Moshi resolves for the nested Placement type, not the top-level Placement class. Missing
 * keys stay null and unknown keys are skipped.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadarix.bobblesdk.bigmoji.data.dto.BigmojiResponse.Watermark

class BigmojiResponse_WatermarkJsonAdapter(moshi: Moshi) : JsonAdapter<Watermark>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emojis",
        "placements")

    private val emojisAdapter: com.squareup.moshi.JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "emojis")

    /**
     * The element type is the nested Watermark.Placement, so each element is decoded with the
     * matching nested adapter. The top-level Placement adapter, which requires every field, is not
     * used here.
     */
    private val placementsAdapter: JsonAdapter<List<BigmojiResponse.Watermark.Placement>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BigmojiResponse.Watermark.Placement::class.java),
        emptySet(), "placements")

    override fun fromJson(reader: JsonReader): Watermark {
        var emojis: List<String>? = null
        var placements: List<BigmojiResponse.Watermark.Placement>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> emojis = emojisAdapter.fromJson(reader)
                // A JSON null for placements yields a null list rather than an error, because
                // Moshi's collection adapters are null-safe.
                1 -> placements = placementsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Watermark(
            emojis = emojis,
            placements = placements
        )
    }

    /**
     * A null Watermark throws; wrap the adapter with nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: Watermark?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emojis")
        emojisAdapter.toJson(writer, value.emojis)
        writer.name("placements")
        placementsAdapter.toJson(writer, value.placements)
        writer.endObject()
    }

    /**
     * The capacity of 47 is 21 for the prefix, 25 for "BigmojiResponse.Watermark" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BigmojiResponse.Watermark").append(')')
    }
}
