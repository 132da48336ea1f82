/*
 * Converts Anchors to and from JSON for Moshi, reading keys by their index in the options table
 * and writing all four keys back in a fixed order. The two string fields share one adapter and the
 * two coordinate lists share another.
 */
package com.quadarix.bobblesdk.content_core.model.commondata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [Anchors].
 */
class AnchorsJsonAdapter(moshi: Moshi) : JsonAdapter<Anchors>() {
    /**
     * selectName returns the position here (0 x, 1 xCoordinatesTemplate, 2 y, 3
     * yCoordinatesTemplate), and this must match the when branches.
     */
    private val options = JsonReader.Options.of(
        "x",
        "xCoordinatesTemplate",
        "y",
        "yCoordinatesTemplate",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "x",
    )

    /**
     * Reads a JSON array of integers as List<Int>, so [10, 20] gives listOf(10, 20). It is used
     * for both coordinate template fields.
     */
    private val nullableListOfIntAdapter = moshi.adapter<List<Int>?>(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "xCoordinatesTemplate",
    )

    override fun fromJson(reader: JsonReader): Anchors {
        reader.beginObject()
        var x: String? = null
        var xCoordinatesTemplate: List<Int>? = null
        var y: String? = null
        var yCoordinatesTemplate: List<Int>? = null

        // Absent keys stay null, and duplicate keys keep the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> x = nullableStringAdapter.fromJson(reader)
                1 -> xCoordinatesTemplate = nullableListOfIntAdapter.fromJson(reader)
                2 -> y = nullableStringAdapter.fromJson(reader)
                3 -> yCoordinatesTemplate = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // For an unrecognised key, both the name and its value are skipped so the next
                    // hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Anchors(
            x = x,
            xCoordinatesTemplate = xCoordinatesTemplate,
            y = y,
            yCoordinatesTemplate = yCoordinatesTemplate,
        )
    }

    override fun toJson(writer: JsonWriter, value: Anchors?) {
        // A null input throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("x")
        nullableStringAdapter.toJson(writer, value.x)
        writer.name("xCoordinatesTemplate")
        nullableListOfIntAdapter.toJson(writer, value.xCoordinatesTemplate)
        writer.name("y")
        nullableStringAdapter.toJson(writer, value.y)
        writer.name("yCoordinatesTemplate")
        nullableListOfIntAdapter.toJson(writer, value.yCoordinatesTemplate)
        writer.endObject()
    }

    /**
     * 29 is the exact length of the label: 20 + 1 + 7 + 1.
     */
    override fun toString() = buildString(29) { append("GeneratedJsonAdapter(Anchors)") }
}
