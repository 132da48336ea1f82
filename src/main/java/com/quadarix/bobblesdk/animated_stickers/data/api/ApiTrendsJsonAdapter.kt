/*
 * Moshi adapter for ApiTrends. fromJson reads the required trends array through a List<ApiTrend>
 * adapter from the same Moshi instance and ignores other keys, and toJson writes it as a
 * single-field object.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON ([JsonReader] / [JsonWriter]) adapter for [ApiTrends].
 */
@Suppress("LongParameterList", "UNCHECKED_CAST")
internal class ApiTrendsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTrends>() {
  @Suppress("VariableNaming")
  private val `options`: JsonReader.Options = JsonReader.Options.of(
      "trends",
  )

  /**
   * Built once from the Moshi instance; each element is decoded by the adapter Moshi supplies for
   * ApiTrend.
   */
  private val trendsAdapter: JsonAdapter<List<ApiTrend>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTrend::class.java),
      emptySet(), "trends")

  /**
   * 31 = 21 prefix characters, 9 for ApiTrends and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiTrends").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiTrends = reader.run {
    var trends1: List<ApiTrend>? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          trends1 = trendsAdapter.fromJson(this)
          // An explicit null array fails here, while a missing key fails at construction; an empty
          // array is accepted.
          if (trends1 == null) {
            throw Util.unexpectedNull("trends", "trends", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Unknown keys are skipped along with their values, so the reader stays positioned at
          // the next name.
          skipValue()
        }
      }
    }
    endObject()
    return@run ApiTrends(
      trends = trends1 ?: throw Util.missingProperty("trends", "trends", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiTrends?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("trends")
      trendsAdapter.toJson(writer, value.trends)
      endObject()
    }
  }
}
