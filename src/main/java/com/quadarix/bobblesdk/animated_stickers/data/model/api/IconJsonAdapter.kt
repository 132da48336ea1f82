/*
 * Converts Icon to and from JSON objects keyed height, width and png. fromJson reads the object in
 * one pass. It matches each key against the options table and hands the value to a Moshi adapter
 * built in the constructor. toJson writes all three keys in a fixed order. Every property is
 * nullable, so an absent key or a JSON null just leaves that constructor argument null, and
 * nothing is reported missing.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Icon>() {
    /**
     * The position in this list is the index selectName returns: height 0, width 1, png 2.
     * Reordering it means the when branches must change too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "png")

    /**
     * One boxed, nullable Int adapter serves both height and width.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "height")

    private val urlResourceAdapter: JsonAdapter<UrlResource?> =
        moshi.adapter(UrlResource::class.java, emptySet(), "png")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Icon").append(')')
    }

    override fun fromJson(reader: JsonReader): Icon {
        var heightInternal: Int? = null
        var widthInternal: Int? = null
        var pngInternal: UrlResource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> heightInternal = integerAdapter.fromJson(reader)

                1 -> widthInternal = integerAdapter.fromJson(reader)

                2 -> pngInternal = urlResourceAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Icon(
            heightInternal,
            widthInternal,
            pngInternal
        )
    }

    override fun toJson(writer: JsonWriter, value: Icon?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null, and the nested adapters decide how
        // that null appears.
        writer.beginObject()
        writer.name("height")
        integerAdapter.toJson(writer, value.height)
        writer.name("width")
        integerAdapter.toJson(writer, value.width)
        writer.name("png")
        urlResourceAdapter.toJson(writer, value.png)
        writer.endObject()
    }
}
