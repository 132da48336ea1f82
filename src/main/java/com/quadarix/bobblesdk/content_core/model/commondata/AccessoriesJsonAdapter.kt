/*
 * Converts Accessories to and from JSON for Moshi. fromJson matches each key against the options
 * table by index and reads the value with one of three shared nullable adapters, and toJson writes
 * all six keys in a fixed order.
 */
package com.quadarix.bobblesdk.content_core.model.commondata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [Accessories].
 */
class AccessoriesJsonAdapter(moshi: Moshi) : JsonAdapter<Accessories>() {
    /**
     * selectName returns the position in this list, so 0 is angle and 5 is scaleY, and the when
     * branches in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
        "angle",
        "boundLeft",
        "boundTop",
        "expansion",
        "scaleX",
        "scaleY",
    )

    /**
     * Shared by angle, scaleX and scaleY.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "angle",
    )

    /**
     * Shared by boundLeft and boundTop.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "boundLeft",
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "expansion",
    )

    override fun fromJson(reader: JsonReader): Accessories {
        reader.beginObject()
        var angle: Double? = null
        var boundLeft: Int? = null
        var boundTop: Int? = null
        var expansion: Boolean? = null
        var scaleX: Double? = null
        var scaleY: Double? = null

        // Missing keys leave their field null, and a repeated key overwrites the earlier one, so
        // the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> angle = nullableDoubleAdapter.fromJson(reader)
                1 -> boundLeft = nullableIntAdapter.fromJson(reader)
                2 -> boundTop = nullableIntAdapter.fromJson(reader)
                3 -> expansion = nullableBooleanAdapter.fromJson(reader)
                4 -> scaleX = nullableDoubleAdapter.fromJson(reader)
                5 -> scaleY = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Accessories(
            angle = angle,
            boundLeft = boundLeft,
            boundTop = boundTop,
            expansion = expansion,
            scaleX = scaleX,
            scaleY = scaleY,
        )
    }

    override fun toJson(writer: JsonWriter, value: Accessories?) {
        if (value == null) {
            // Null is rejected here, and nullable support comes from wrapping the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("angle")
        nullableDoubleAdapter.toJson(writer, value.angle)
        writer.name("boundLeft")
        nullableIntAdapter.toJson(writer, value.boundLeft)
        writer.name("boundTop")
        nullableIntAdapter.toJson(writer, value.boundTop)
        writer.name("expansion")
        nullableBooleanAdapter.toJson(writer, value.expansion)
        writer.name("scaleX")
        nullableDoubleAdapter.toJson(writer, value.scaleX)
        writer.name("scaleY")
        nullableDoubleAdapter.toJson(writer, value.scaleY)
        writer.endObject()
    }

    /**
     * 33 is the exact label length: 20 for GeneratedJsonAdapter, 2 for the parentheses and 11 for
     * Accessories.
     */
    override fun toString() = buildString(33) { append("GeneratedJsonAdapter(Accessories)") }
}
