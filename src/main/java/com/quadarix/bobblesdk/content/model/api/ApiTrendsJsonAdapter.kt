/*
 * Converts between a JSON object and ApiTrends by handing the "trends" array to a List<ApiTrend>
 * adapter built from Moshi. That adapter in turn resolves the adapter for each ApiTrend item.
 * Other members are skipped. The list must be present and non-null, but it may be empty.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiTrendsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTrends>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trends")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks an adapter for
     * List<ApiTrend> rather than for a raw List.
     */
    private val listOfApiTrendAdapter: JsonAdapter<List<ApiTrend>> =
            moshi.adapter<List<ApiTrend>>(Types.newParameterizedType(List::class.java, ApiTrend::class.java), emptySet(), "trends")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ApiTrends").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiTrends {
        reader.beginObject()
        var trends: List<ApiTrend>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null array throws at once. A repeated "trends" member replaces the earlier
                // list.
                0 -> trends = listOfApiTrendAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trends", "trends", reader)
            }
        }
        reader.endObject()
        return ApiTrends(
                trends = trends ?: throw Util.missingProperty("trends", "trends", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTrends?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trends")
        // Writes the list as a JSON array, and an empty list becomes [].
        listOfApiTrendAdapter.toJson(writer, value_.trends)
        writer.endObject()
    }
}
