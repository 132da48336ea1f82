/*
 * Reads and writes FixedWidth as a JSON object of five nullable keys: height and width as
 * integers, and png, jpg and webp as nested url objects handled by the FixedWidthUrl adapter. No
 * property needs special handling when absent, so fromJson uses no mask or reflective constructor.
 * It passes what it collected straight to the constructor, with null for any key it did not see.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FixedWidthJsonAdapter(moshi: Moshi) : JsonAdapter<FixedWidth>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "png", "jpg",
            "webp")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "height")

    /**
     * Shared by png, jpg and webp, which all hold the same nested type.
     */
    private val nullableFixedWidthUrlAdapter: JsonAdapter<FixedWidth.FixedWidthUrl?> =
            moshi.adapter<FixedWidth.FixedWidthUrl?>(FixedWidth.FixedWidthUrl::class.java, emptySet(),
            "png")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("FixedWidth").append(')') }

    override fun fromJson(reader: JsonReader): FixedWidth {
        var height: Int? = null
        var width: Int? = null
        var png: FixedWidth.FixedWidthUrl? = null
        var jpg: FixedWidth.FixedWidthUrl? = null
        var webp: FixedWidth.FixedWidthUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value. A missing key and
            // an explicit JSON null both leave the property null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> height = nullableIntAdapter.fromJson(reader)
                1 -> width = nullableIntAdapter.fromJson(reader)
                2 -> png = nullableFixedWidthUrlAdapter.fromJson(reader)
                3 -> jpg = nullableFixedWidthUrlAdapter.fromJson(reader)
                4 -> webp = nullableFixedWidthUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FixedWidth(
                height = height,
                width = width,
                png = png,
                jpg = jpg,
                webp = webp
        )
    }

    /**
     * A null value throws NullPointerException, and nullSafe() is the way to accept null. The keys
     * are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: FixedWidth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("png")
        nullableFixedWidthUrlAdapter.toJson(writer, value_.png)
        writer.name("jpg")
        nullableFixedWidthUrlAdapter.toJson(writer, value_.jpg)
        writer.name("webp")
        nullableFixedWidthUrlAdapter.toJson(writer, value_.webp)
        writer.endObject()
    }
}
