/*
 * Converts one placement object inside a watermark to and from JSON. The object has three optional
 * float coordinates and an optional URL. One boxed Float adapter serves left, top and width.
 * Because every property may be null, missing or null keys produce a Placement with null fields
 * instead of an error.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BigmojiResponse_Watermark_PlacementJsonAdapter(moshi: Moshi) :
    JsonAdapter<BigmojiResponse.Watermark.Placement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("left",
        "top", "url", "width")

    /**
     * The Float is boxed, so a JSON null decodes to null. Moshi's float adapter still rejects a
     * number that overflows to infinity as a float, such as 1e39, unless the reader is lenient.
     */
    private val leftAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "left")

    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun fromJson(reader: JsonReader): BigmojiResponse.Watermark.Placement {
        var left: Float? = null
        var top: Float? = null
        var url: String? = null
        var width: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> left = leftAdapter.fromJson(reader)
                // top and width go through the same adapter as left, so all three follow identical
                // parsing rules.
                1 -> top = leftAdapter.fromJson(reader)
                2 -> url = urlAdapter.fromJson(reader)
                3 -> width = leftAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BigmojiResponse.Watermark.Placement(
            left = left,
            top = top,
            url = url,
            width = width
        )
    }

    /**
     * A null Placement throws. Null fields are passed on to the writer, which drops their names
     * unless it serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: BigmojiResponse.Watermark.Placement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("left")
        leftAdapter.toJson(writer, value.left)
        writer.name("top")
        leftAdapter.toJson(writer, value.top)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("width")
        leftAdapter.toJson(writer, value.width)
        writer.endObject()
    }

    /**
     * The capacity of 57 is 21 for the prefix, 35 for the qualified name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("BigmojiResponse.Watermark.Placement").append(')')
    }
}
