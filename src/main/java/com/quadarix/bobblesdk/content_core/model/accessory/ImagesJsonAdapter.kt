/*
 * Reads and writes Images as a JSON object with the keys front and front_source, both through one
 * shared nullable String adapter.
 */
package com.quadarix.bobblesdk.content_core.model.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ImagesJsonAdapter(moshi: Moshi) : JsonAdapter<Images>() {
    /**
     * Index 1, front_source, is the snake_case key that fromJson maps into frontSource and that
     * toJson writes back.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("front", "front_source")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "front")

    /**
     * The capacity of 28 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(Images)")
    }

    override fun fromJson(reader: JsonReader): Images {
        reader.beginObject()
        var front: String? = null
        var frontSource: String? = null
        while (reader.hasNext()) {
            // Missing keys leave their property null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> front = nullableStringAdapter.fromJson(reader)
                1 -> frontSource = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume the name when it returns -1, so the name is
                    // skipped before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Images(
                front = front,
                frontSource = frontSource
        )
    }

    override fun toJson(writer: JsonWriter, value_: Images?) {
        // Null input throws here, so callers must wrap the adapter with nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("front")
        nullableStringAdapter.toJson(writer, value_.front)
        writer.name("front_source")
        nullableStringAdapter.toJson(writer, value_.frontSource)
        writer.endObject()
    }
}
