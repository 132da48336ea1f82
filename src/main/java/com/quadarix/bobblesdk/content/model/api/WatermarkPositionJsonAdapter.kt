/*
 * Parses and writes WatermarkPosition as an object with "x", "y" and "width" keys. No parameter
 * has a default, so there is no mask or reflected constructor: each value is held as a nullable
 * local and checked after the object ends. An explicit null fails at once, while an absent key
 * fails only after endObject.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * ```
 * class WatermarkPosition(
 *   val x: Float, val y: Float, val width: Float
 * ) {
 * }
 * ```
 */
class WatermarkPositionJsonAdapter(moshi : Moshi): JsonAdapter<WatermarkPosition>() {

    private val options : JsonReader.Options = JsonReader.Options.of("x","y","width")
    /**
     * One Float adapter, looked up once, serves all three keys.
     */
    private val floatAdapter : JsonAdapter<Float> = ApiRequestHelper.queryByClass(moshi, Float::class.java, "x", "moshi.adapter(Float::class.java, emptySet(), \"x\")")

    override fun toString() : String = ApiCallbacks.buildStringWithCapacity(39, "GeneratedJsonAdapter(", "WatermarkPosition", ')', "StringBuilder(capacity).…builderAction).toString()")

    @Throws(IOException::class)
    override fun fromJson(reader : JsonReader) : WatermarkPosition {

        reader.beginObject()
        // Null here means the key has not been seen; a repeated key overwrites the earlier value.
        var x : Float? = null
        var y : Float? = null
        var width : Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Float is non-null, so a JSON null is rejected as unexpectedNull rather than
                    // stored.
                    x = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
                }
                1 -> {
                    y = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
                }
                2 -> {
                    width = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key still null was never present and raises missingProperty, checked in x, y, width
        // order.
        return WatermarkPosition(
            x = x ?: throw Util.missingProperty("x", "x", reader),
            y = y ?: throw Util.missingProperty("y", "y", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer : JsonWriter, value_ : WatermarkPosition?) = if (value_ == null)
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    else {
        writer.beginObject()
        writer.name("x")
        floatAdapter.toJson(writer, value_.x)
        writer.name("y")
        floatAdapter.toJson(writer, value_.y)
        writer.name("width")
        floatAdapter.toJson(writer, value_.width)
        writer.endObject()
        Unit
    }
}
