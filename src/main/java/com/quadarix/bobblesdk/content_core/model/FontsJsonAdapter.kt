/*
 * Converts Fonts to and from a JSON object with Moshi. Field values go through Int and String
 * adapters taken from the supplied Moshi instance.
 */
package com.quadarix.bobblesdk.content_core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FontsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Fonts>() {
  /**
   * selectName returns each name's index here, 0 for "id" and 1 for "url", and the branches in
   * fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Fonts").append(')') }

  /**
   * Accepts keys in any order, and a repeated key keeps its last value. An explicit null throws
   * unexpectedNull at once, while an absent key throws missingProperty only after endObject.
   */
  override fun fromJson(reader: JsonReader): Fonts {
    var id: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Fonts(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * Writes id before url and rejects null, so nullable values need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Fonts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
