/*
 * Converts between a JSON object and ApiTrend. Only the "keyword" member is read or written,
 * through a String adapter taken from Moshi when the adapter is built. Unknown members are
 * skipped, and a missing or null keyword is rejected.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiTrendJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTrend>() {
    /**
     * selectName returns 0 for "keyword" and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "keyword")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiTrend").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiTrend {
        reader.beginObject()
        var keyword: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once. If "keyword" appears more than once, the
                // last value wins.
                0 -> keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword", "keyword", reader)
            }
        }
        reader.endObject()
        // keyword is still null here only when the member never appeared, so that case throws a
        // missing-property error.
        return ApiTrend(keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiTrend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        stringAdapter.toJson(writer, value_.keyword)
        writer.endObject()
    }
}
