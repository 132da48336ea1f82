/*
 * Converts Stroke to and from JSON objects with "color" and "width" keys, passing each value to a
 * nullable adapter taken from Moshi. fromJson records in a bit mask which defaulted parameters
 * were seen, then builds Stroke either directly or through a reflected default-arguments
 * constructor cached in constructorRef. Unknown keys are skipped, and a repeated key keeps its
 * last value.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class StrokeJsonAdapter(moshi : Moshi): JsonAdapter<Stroke>() {

    /**
     * Looked up on first need; volatile so a reference stored by one thread is seen by others, and
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef : Constructor<Stroke>? = null
    private val options : JsonReader.Options = JsonReader.Options.of("color","width")
    private val nullableStringAdapter : JsonAdapter<String?> = ApiRequestHelper.queryByClass(moshi, String::class.java, "color", "moshi.adapter(String::cl…     emptySet(), \"color\")")
    private val nullableIntAdapter : JsonAdapter<Int?> = ApiRequestHelper.queryByClass(moshi, Int::class.javaObjectType, "width", "moshi.adapter(Int::class…     emptySet(), \"width\")")

    override fun toString() : String = ApiCallbacks.buildStringWithCapacity(28, "GeneratedJsonAdapter(", "Stroke", ')', "StringBuilder(capacity).…builderAction).toString()")

    @Throws(IOException::class)
    override fun fromJson(reader : JsonReader) : Stroke {

        reader.beginObject()
        var color : String? = null
        var width : Int? = null

        // All bits set means every defaulted parameter counts as missing until read; bit 1 (value
        // 2) stands for width.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    // -3 clears bit 1, so an explicit JSON null for width still counts as
                    // supplied.
                    mask0 = mask0 and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means width was read; color carries no default, so its bit is never cleared.
        if (mask0 == -3)
            return Stroke(color, width)

        // Defaults for missing fields go through the synthetic default-arguments constructor
        val constructorRef = this.constructorRef
            ?: Stroke::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        // Example: {"color":"red"} leaves mask0 at -1, so width takes its default null.
        return constructorRef.newInstance(color, width, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer : JsonWriter, value_ : Stroke?) = if (value_ == null)
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    else {
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.endObject()
        Unit
    }
}
