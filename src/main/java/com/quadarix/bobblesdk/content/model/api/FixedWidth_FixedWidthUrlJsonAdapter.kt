/*
 * Reads and writes the nested FixedWidthUrl as a JSON object with two nullable string keys, url
 * and withoutTextUrl. FixedWidth's getUrl and getWithoutTextUrl later choose between these values.
 * Unknown keys are skipped, and any key that is not present stays null in the result.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FixedWidth_FixedWidthUrlJsonAdapter(moshi: Moshi) : JsonAdapter<FixedWidth.FixedWidthUrl>() {
    /**
     * Index 0 is url and index 1 is withoutTextUrl, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "withoutTextUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "url")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("FixedWidth.FixedWidthUrl").append(')') }

    override fun fromJson(reader: JsonReader): FixedWidth.FixedWidthUrl {
        var url: String? = null
        var withoutTextUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = nullableStringAdapter.fromJson(reader)
                // If a key repeats, its later value overwrites the earlier one.
                1 -> withoutTextUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FixedWidth.FixedWidthUrl(
                url = url,
                withoutTextUrl = withoutTextUrl
        )
    }

    /**
     * A null value throws rather than being written as JSON null; wrap the adapter with nullSafe()
     * to allow it. Both keys are written every time, url first.
     */
    override fun toJson(writer: JsonWriter, value_: FixedWidth.FixedWidthUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("withoutTextUrl")
        nullableStringAdapter.toJson(writer, value_.withoutTextUrl)
        writer.endObject()
    }
}
