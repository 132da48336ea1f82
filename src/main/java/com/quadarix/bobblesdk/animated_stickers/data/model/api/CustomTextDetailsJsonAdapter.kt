/*
 * Converts CustomTextDetails to and from a JSON object with six keys. fromJson walks the object
 * once, storing each recognised value in a local and skipping unknown keys, then builds the data
 * class after endObject. font and position must be present and non-null, while shadow and the
 * three strokes may be missing or null. toJson writes all six keys in a fixed order.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomTextDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomTextDetails>() {
    /**
     * Key order here sets the indices matched in fromJson: font is 0 and stroke3 is 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("font", "position", "shadow", "stroke1", "stroke2", "stroke3")

    private val fontAdapter: JsonAdapter<Font> =
        moshi.adapter(Font::class.java, emptySet(), "font")

    private val positionAdapter: JsonAdapter<Position> =
        moshi.adapter(Position::class.java, emptySet(), "position")

    private val nullableShadowAdapter: JsonAdapter<Shadow?> =
        moshi.adapter(Shadow::class.java, emptySet(), "shadow")

    /**
     * One Stroke adapter is shared by stroke1, stroke2 and stroke3.
     */
    private val nullableStrokeAdapter: JsonAdapter<Stroke?> =
        moshi.adapter(Stroke::class.java, emptySet(), "stroke1")

    override fun fromJson(reader: JsonReader): CustomTextDetails {
        var font: Font? = null
        var position: Position? = null
        var shadow: Shadow? = null
        var stroke1: Stroke? = null
        var stroke2: Stroke? = null
        var stroke3: Stroke? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks any key not in options; its name and value are skipped so extra fields do
            // not break parsing.
            when (reader.selectName(options)) {
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    // A JSON null for font throws unexpectedNull here, while a missing font key is
                    // caught only after the loop.
                    font = fontAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "font",
                        "font",
                        reader
                    )

                }
                1 -> {

                    position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "position",
                        "position",
                        reader
                    )

                }
                2 -> {

                    // Optional parts accept null; a repeated key keeps the last value read.
                    shadow = nullableShadowAdapter.fromJson(reader)

                }
                3 -> {

                    stroke1 = nullableStrokeAdapter.fromJson(reader)

                }
                4 -> {

                    stroke2 = nullableStrokeAdapter.fromJson(reader)

                }
                5 -> {

                    stroke3 = nullableStrokeAdapter.fromJson(reader)

                }
            }
        }
        reader.endObject()
        // Example: an object with only font and position yields shadow and all strokes null;
        // leaving out position throws missingProperty.
        return CustomTextDetails(
            font ?: throw Util.missingProperty(
                "font",
                "font",
                reader
            ), position ?: throw Util.missingProperty(
                "position",
                "position",
                reader
            ), shadow, stroke1, stroke2, stroke3
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomTextDetails?) {

        // A null value throws here; only a nullSafe wrapper lets null reach the writer.
        val value = value ?: run {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null optional parts go through the nullable adapters as nullValue, so the writer's
        // serializeNulls setting decides whether those keys appear.
        writer.beginObject()
        writer.name("font")
        fontAdapter.toJson(writer, value.font)
        writer.name("position")
        positionAdapter.toJson(writer, value.position)
        writer.name("shadow")
        nullableShadowAdapter.toJson(writer, value.shadow)
        writer.name("stroke1")
        nullableStrokeAdapter.toJson(writer, value.stroke1)
        writer.name("stroke2")
        nullableStrokeAdapter.toJson(writer, value.stroke2)
        writer.name("stroke3")
        nullableStrokeAdapter.toJson(writer, value.stroke3)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(").append("CustomTextDetails").append(')') }
    }
}
