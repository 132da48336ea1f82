/*
 * Converts JSON objects to and from ApiTrend. fromJson reads only "trends" and skips other names.
 * It delegates each list element to the ApiKeyword adapter that Moshi supplies. ApiTrend has no
 * defaults, so there is no mask or reflective constructor path. A missing field or a null field
 * fails with a Moshi JsonDataException instead.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiTrendJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTrend>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trends")
    private val listOfKeywordAdapter: JsonAdapter<List<ApiTrend.ApiKeyword>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiTrend.ApiKeyword::class.java),
            emptySet(),
            "trends"
        )

        override fun fromJson(reader: JsonReader): ApiTrend {
            var trends: List<ApiTrend.ApiKeyword>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    // An explicit null fails immediately as an unexpected null.
                    0 -> trends = listOfKeywordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trends","trends", reader)
                }
            }
            reader.endObject()
            // Reached with trends still null only when the name never appeared, which is reported
            // as a missing property.
            return ApiTrend(
                trends = trends ?: throw Util.missingProperty("trends", "trends", reader)
            )
        }

        override fun toJson(writer: JsonWriter, value: ApiTrend?) {
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            writer.beginObject()
            writer.name("trends")
            listOfKeywordAdapter.toJson(writer, value.trends)
            writer.endObject()
        }

        override fun toString(): String {
            return buildString(30) {
                append("GeneratedJsonAdapter(")
                append("ApiTrend")
                append(')')
            }
        }
}
