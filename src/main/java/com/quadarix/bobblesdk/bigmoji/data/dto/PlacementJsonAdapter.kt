/*
 * Converts the top-level Placement to and from JSON and enforces that left, top, url and width are
 * all present and non-null. The loop fills nullable locals. Values that are explicitly null are
 * rejected during the loop, and keys that never appeared are rejected after the object ends.
 * Unknown keys are skipped, and repeated keys keep the last value.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlacementJsonAdapter(moshi: Moshi) : JsonAdapter<Placement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("left",
        "top", "url", "width")

    /**
     * This adapter uses the primitive float type, so it is not null-safe. It serves left, top and
     * width alike.
     */
    private val floatAdapter: com.squareup.moshi.JsonAdapter<Float> =
        moshi.adapter<Float>(Float::class.javaPrimitiveType!!, emptySet(),
        "left")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    override fun fromJson(reader: JsonReader): Placement {
        var left: Float? = null
        var top: Float? = null
        var url: String? = null
        var width: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When the delegate gives back null, unexpectedNull produces a JsonDataException
                // that names the property and the reader's path.
                0 -> left = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("left", "left", reader)
                1 -> top = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("top", "top", reader)
                2 -> url = urlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                3 -> width = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "width", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a missing key is reported once the whole
        // object has been read. For example, an input of {"left":1,"top":2,"url":"u"} fails on
        // width.
        return Placement(
            left = left ?: throw Util.missingProperty("left", "left", reader),
            top = top ?: throw Util.missingProperty("top", "top", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader)
        )
    }

    /**
     * A null Placement throws. A non-null one always writes all four names, because every field is
     * non-null.
     */
    override fun toJson(writer: JsonWriter, value: Placement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("left")
        floatAdapter.toJson(writer, value.left)
        writer.name("top")
        floatAdapter.toJson(writer, value.top)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("width")
        floatAdapter.toJson(writer, value.width)
        writer.endObject()
    }

    /**
     * The capacity of 31 is 21 for the prefix, 9 for "Placement" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Placement").append(')')
    }
}
