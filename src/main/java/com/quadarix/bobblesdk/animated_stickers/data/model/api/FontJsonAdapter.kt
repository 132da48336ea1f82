/*
 * Converts Font to and from JSON while keeping the Kotlin default for size. fromJson records
 * whether size was read by clearing bit 1 of mask. When it was read, the primary constructor is
 * called directly; otherwise a default-aware constructor found by reflection is used so that size
 * takes its declared default. color is required on both paths, and url may be missing or null.
 * toJson always writes all three keys.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.core.moshi.HexColor

import java.lang.reflect.Constructor

class FontJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Font>() {
    private val options: JsonReader.Options = JsonReader.Options.of("color", "size", "url")
    /**
     * Looked up with the HexColor qualifier, so whichever adapter Moshi has registered for it
     * handles color in both directions.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf(HexColor()), "color")
    /**
     * size uses the unqualified Int adapter, so it is read as a plain JSON number.
     */
    private val sizeAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "size")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Font>? = null

    override fun fromJson(reader: JsonReader): Font {
        // Zero is only a placeholder: when size is absent, its mask bit stays set and the
        // constructor ignores this value.
        var size: Int = 0
        reader.beginObject()
        var color: Int? = null
        var url: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "color", "color", reader
                    )

                }
                1 -> {

                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "size", "size", reader
                    )
                    // Clears bit 1 (value 2), the bit for size as the second parameter, so -1
                    // becomes 0xfffffffd.
                    mask = mask and 0xfffffffd.toInt()

                }
                2 -> {

                    url = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Only size changes mask, so equality means size was read; every argument is then known
        // and no reflection is needed.
        if (mask == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST") return Font(
                color ?: throw Util.missingProperty(
                    "color",
                    "color",
                    reader
                ), size, url
            )
        } else {
            // Missing values fall back to the defaults of the synthetic constructor
            var localConstructor: Constructor<Font>? = constructorRef

            // The lookup matches the synthetic signature: the three parameters, an int mask and
            // the default-constructor marker.
            if (localConstructor == null) {
                localConstructor = Font::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            val color = color ?: throw Util.missingProperty(
                "color", "color", reader
            )
            val size = size
            val url = url

            // Example: for JSON with only color and url, mask stays -1, so bit 1 is set and the
            // new Font gets size 350, ignoring the passed 0.
            val localInstance = localConstructor!!.newInstance(
                color, size, url
                , mask, null
            )
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: Font?) {

        val value = value ?: run {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("color")
        // All three keys are always written, so a round trip sends size explicitly even when it
        // came from the default.
        intAdapter.toJson(writer, value.color)
        writer.name("size")
        sizeAdapter.toJson(writer, value.size)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(26) { append("GeneratedJsonAdapter(").append("Font").append(')') }
    }
}
