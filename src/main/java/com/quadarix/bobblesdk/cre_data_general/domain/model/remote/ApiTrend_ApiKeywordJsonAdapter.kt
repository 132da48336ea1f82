/*
 * Converts JSON objects to and from ApiTrend.ApiKeyword, requiring a non-null "keyword" string and
 * ignoring every other name. Parsing fails as an unexpected null on an explicit null. It fails as
 * a missing property when the name is absent. Serializing writes the single field back.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiTrend_ApiKeywordJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTrend.ApiKeyword>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyword")
    /**
     * Non-null String adapter: it is used together with the null checks below, so keyword can
     * never hold null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "keyword"
        )

        override fun fromJson(reader: JsonReader): ApiTrend.ApiKeyword {
            var keyword: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    // If "keyword" repeats, the last value wins.
                    0 -> keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword", "keyword", reader)
                }
            }
            reader.endObject()
            // A missing "keyword" is an error because the data class declares no default for it.
            return ApiTrend.ApiKeyword(
                keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader)
            )
        }

        override fun toJson(writer: JsonWriter, value: ApiTrend.ApiKeyword?) {
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            writer.beginObject()
            writer.name("keyword")
            stringAdapter.toJson(writer, value.keyword)
            writer.endObject()
        }

        override fun toString(): String {
            return buildString(41) {
                append("GeneratedJsonAdapter(")
                append("ApiTrend.ApiKeyword")
                append(')')
            }
        }
}
