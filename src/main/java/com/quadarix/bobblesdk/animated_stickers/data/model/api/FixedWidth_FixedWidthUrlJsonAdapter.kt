/*
 * Serialises the nested FixedWidth.FixedWidthUrl model as a JSON object with url and
 * withoutTextUrl keys, both nullable. fromJson skips unrecognised keys and never fails on a
 * missing or null field, so {} yields both values null. toJson writes the two keys in that order.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FixedWidth_FixedWidthUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FixedWidth.FixedWidthUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "withoutTextUrl")
    /**
     * One nullable String adapter is shared by both keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): FixedWidth.FixedWidthUrl {

        var url: String? = null
        var withoutTextUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is url and 1 is withoutTextUrl, following the options order; -1 means any
            // other key, which is skipped.
            when (reader.selectName(options)) {
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    url = nullableStringAdapter.fromJson(reader)

                }
                1 -> {

                    withoutTextUrl = nullableStringAdapter.fromJson(reader)

                }
            }
        }
        reader.endObject()

        return FixedWidth.FixedWidthUrl(url, withoutTextUrl)
    }

    override fun toJson(writer: JsonWriter, value: FixedWidth.FixedWidthUrl?) {

        val value = value ?: run {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        // Null strings are written through nullValue, so serializeNulls on the writer decides
        // whether the key is kept.
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("withoutTextUrl")
        nullableStringAdapter.toJson(writer, value.withoutTextUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) { append("GeneratedJsonAdapter(").append("FixedWidth.FixedWidthUrl").append(')') }
    }
}
