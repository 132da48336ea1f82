/*
 * Moshi adapter for ApiTrend. fromJson reads one required keyword string and skips any other keys,
 * and toJson writes it back as a one-field object.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON ([JsonReader] / [JsonWriter]) adapter for [ApiTrend].
 */
@Suppress("LongParameterList", "UNCHECKED_CAST")
internal class ApiTrendJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTrend>() {
  @Suppress("VariableNaming")
  private val `options`: JsonReader.Options = JsonReader.Options.of(
      "keyword",
  )

  private val keywordAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "keyword")

  /**
   * 30 = 21 prefix characters, 8 for ApiTrend and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiTrend").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiTrend = reader.run {
    var keyword1: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          // If the keyword key appears more than once, the last value read wins.
          keyword1 = keywordAdapter.fromJson(this)
          // A JSON null is rejected here; if the key never appears, construction below fails with
          // missingProperty instead.
          if (keyword1 == null) {
            throw Util.unexpectedNull("keyword", "keyword", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    return@run ApiTrend(
      keyword = keyword1 ?: throw Util.missingProperty("keyword", "keyword", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiTrend?) {
    // This method does not write null values itself; wrap the adapter with nullSafe for that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("keyword")
      keywordAdapter.toJson(writer, value.keyword)
      endObject()
    }
  }
}
