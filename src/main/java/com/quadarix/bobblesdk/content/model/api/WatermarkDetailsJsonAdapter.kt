/*
 * Reads and writes WatermarkDetails as a JSON object with "url" and "position" keys, passing the
 * nested position to Moshi's adapter for WatermarkPosition. Because both constructor parameters
 * have defaults, fromJson tracks which keys appeared in a bit mask. It uses the primary
 * constructor only when both keys appeared; otherwise it calls a reflected default-arguments
 * constructor cached in constructorRef. toJson writes url, then position.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * ```
 * class WatermarkDetails(
 *   val url: String? = null, val position: WatermarkPosition? = null
 * ) {
 * }
 * ```
 */
class WatermarkDetailsJsonAdapter(moshi : Moshi): JsonAdapter<WatermarkDetails>() {

    /**
     * Filled lazily by the first fromJson call that needs defaults; volatile publishes it to other
     * threads.
     */
    @Volatile
    private var constructorRef : Constructor<WatermarkDetails>? = null
    private val options : JsonReader.Options = JsonReader.Options.of("url","position")
    private val nullableStringAdapter : JsonAdapter<String?> = ApiRequestHelper.queryByClass(moshi, String::class.java, "url", "moshi.adapter(String::cl…\n      emptySet(), \"url\")")
    private val nullableWatermarkPositionAdapter : JsonAdapter<WatermarkPosition?> = ApiRequestHelper.queryByClass(moshi, WatermarkPosition::class.java, "position", "moshi.adapter(WatermarkP…, emptySet(), \"position\")")

    override fun toString() : String = ApiCallbacks.buildStringWithCapacity(38, "GeneratedJsonAdapter(", "WatermarkDetails", ')', "StringBuilder(capacity).…builderAction).toString()")

    @Throws(IOException::class)
    override fun fromJson(reader : JsonReader) : WatermarkDetails {

        reader.beginObject()
        var url : String? = null
        var position : WatermarkPosition? = null

        // Bit 0 (value 1) marks url missing and bit 1 (value 2) marks position missing; -1 starts
        // with both set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // -2 clears bit 0, so even a JSON null counts as supplied.
                    mask0 = mask0 and -2
                }
                1 -> {
                    position = nullableWatermarkPositionAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 cleared, so both keys were read and no default is needed.
        if (mask0 == -4)
            return WatermarkDetails(url, position)

        // Defaults for missing fields go through the synthetic default-arguments constructor
        val constructorRef = this.constructorRef
            ?: WatermarkDetails::class.java.getDeclaredConstructor(
                String::class.java,
                WatermarkPosition::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        // Example: if only "url" is present, mask0 stays at -2, so bit 1 tells the constructor to
        // default position to null.
        return constructorRef.newInstance(url, position, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer : JsonWriter, value_ : WatermarkDetails?) = if (value_ == null)
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    else {
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("position")
        nullableWatermarkPositionAdapter.toJson(writer, value_.position)
        writer.endObject()
        Unit
    }
}
