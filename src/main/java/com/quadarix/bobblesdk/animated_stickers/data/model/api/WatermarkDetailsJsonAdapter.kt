/*
 * Converts WatermarkDetails to and from a JSON object whose only known key is url. Parsing never
 * fails on a missing or null url; it returns an object whose url is null, and other keys are
 * skipped. Serialization writes url even when it is null.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WatermarkDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WatermarkDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")

  override fun fromJson(reader: JsonReader): WatermarkDetails {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject needs the reader at the closing brace, and the loop gets it there by consuming
    // every name and value.
    reader.endObject()
    return WatermarkDetails(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: WatermarkDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("WatermarkDetails").append(')') }
}
