/*
 * Reads and writes CustomTextPosition as a JSON object of five integer keys. x, y, width and
 * height are required and may not be null, while angle may be absent. mask0 tracks only whether
 * angle was read. fromJson collects the values in locals, then either calls the constructor
 * directly or, when angle is missing, uses a cached reflective constructor that applies angle's
 * default. toJson writes all five keys in a fixed order.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomTextPositionJsonAdapter(moshi: Moshi) : JsonAdapter<CustomTextPosition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "width", "height", "angle")

    /**
     * A single non-null Int adapter serves all five keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "x")

    @Volatile
    private var constructorRef: Constructor<CustomTextPosition>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CustomTextPosition").append(')') }

    override fun fromJson(reader: JsonReader): CustomTextPosition {
        var x: Int? = null
        var y: Int? = null
        var width: Int? = null
        var height: Int? = null
        // Starts at 0 rather than null, so the !! in the direct branch and the argument in the
        // reflective branch never receive null.
        var angle: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any of the five keys throws at once through
                // unexpectedNull. A missing key is caught only after the object ends, through
                // missingProperty.
                0 -> x = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
                1 -> y = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
                2 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                3 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                4 -> {
                    angle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("angle", "angle", reader)
                    // Bit 4 matches angle's index in options; no other key changes mask0.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // This is true only when angle was read, since -1 with bit 4 cleared is 0xffffffef. For
        // example, {"x":1,"y":2,"width":3,"height":4} leaves mask0 at -1, so the reflective branch
        // runs.
        if (mask0 == 0xffffffef.toInt()) {
            return CustomTextPosition(
                    x = x ?: throw Util.missingProperty("x", "x", reader),
                    y = y ?: throw Util.missingProperty("y", "y", reader),
                    width = width ?: throw Util.missingProperty("width", "width", reader),
                    height = height ?: throw Util.missingProperty("height", "height", reader),
                    angle = angle!!
            )
        } else {
            // Takes six primitive ints (the five properties plus the mask) and the marker. The
            // lookup result is kept in constructorRef for later calls.
            val localConstructor: Constructor<CustomTextPosition> = this.constructorRef ?:
                    CustomTextPosition::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // The required keys are checked here as well, so a missing x throws missingProperty in
            // either branch.
            return localConstructor.newInstance(
                    x ?: throw Util.missingProperty("x", "x", reader),
                    y ?: throw Util.missingProperty("y", "y", reader),
                    width ?: throw Util.missingProperty("width", "width", reader),
                    height ?: throw Util.missingProperty("height", "height", reader),
                    angle,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to accept null.
     */
    override fun toJson(writer: JsonWriter, value_: CustomTextPosition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("x")
        intAdapter.toJson(writer, value_.x)
        writer.name("y")
        intAdapter.toJson(writer, value_.y)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("angle")
        intAdapter.toJson(writer, value_.angle)
        writer.endObject()
    }
}
