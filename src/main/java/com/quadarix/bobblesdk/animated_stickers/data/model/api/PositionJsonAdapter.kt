/*
 * Converts Position to and from JSON objects that must carry both height and width. fromJson
 * checks each value right after reading it and fails at once if the result is null. Once the
 * object closes, it fails for any key that never appeared, so a Position is built only when both
 * values are present. toJson writes both keys in a fixed order.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PositionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Position>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

    /**
     * Uses the primitive int type, and the one adapter is shared by height and width.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "height")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Position").append(')')
    }

    override fun fromJson(reader: JsonReader): Position {
        var heightInternal: Int? = null
        var widthInternal: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in either order, and unknown keys are skipped. For example,
            // {"width":4,"h":1} leaves heightInternal null after the loop.
            when (reader.selectName(options)) {
                0 -> {
                    heightInternal = intAdapter.fromJson(reader)
                    if (heightInternal == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                }

                1 -> {
                    widthInternal = intAdapter.fromJson(reader)
                    if (widthInternal == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when a key never appeared. For example, {"width":4} gets through the loop and
        // then fails here, naming height.
        if (heightInternal == null) {
            throw Util.missingProperty("height", "height", reader)
        }
        if (widthInternal == null) {
            throw Util.missingProperty("width", "width", reader)
        }
        return Position(
            heightInternal,
            widthInternal
        )
    }

    override fun toJson(writer: JsonWriter, value: Position?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, since neither property can be null.
        writer.beginObject()
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
