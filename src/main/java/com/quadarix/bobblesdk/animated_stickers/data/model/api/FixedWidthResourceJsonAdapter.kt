/*
 * Maps FixedWidthResource to and from a JSON object with height, width, gif and webp keys, every
 * one optional. Reading fills locals from whichever keys appear, skips the rest, and builds the
 * object without any missing-property checks, so an empty object gives all nulls. Writing emits
 * the four keys in fixed order through the same two shared adapters.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FixedWidthResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FixedWidthResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "gif", "webp")
    /**
     * The boxed Integer type lets height and width hold null; both keys share this adapter.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    /**
     * gif and webp share this one UrlResource adapter.
     */
    private val urlResourceAdapter: JsonAdapter<UrlResource?> =
        moshi.adapter(UrlResource::class.java, emptySet(), "gif")

    override fun fromJson(reader: JsonReader): FixedWidthResource {
        reader.beginObject()
        var height: Int? = null
        var width: Int? = null
        var gif: UrlResource? = null
        var webp: UrlResource? = null
        while (reader.hasNext()) {
            // Indices follow the options order: 0 height, 1 width, 2 gif, 3 webp; -1 skips unknown
            // keys.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null or a missing key leaves the dimension null rather than zero.
                    height = intAdapter.fromJson(reader)
                }
                1 -> {
                    width = intAdapter.fromJson(reader)
                }
                2 -> {
                    gif = urlResourceAdapter.fromJson(reader)
                }
                3 -> {
                    webp = urlResourceAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"width":320,"extra":1} gives height null, width 320, and gif and webp null.
        return FixedWidthResource(height, width, gif, webp)
    }

    override fun toJson(writer: JsonWriter, value: FixedWidthResource?) {
        // A null value must be handled by a nullSafe wrapper; this adapter throws instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("gif")
        urlResourceAdapter.toJson(writer, value.gif)
        writer.name("webp")
        urlResourceAdapter.toJson(writer, value.webp)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(").append("FixedWidthResource").append(')') }
    }
}
