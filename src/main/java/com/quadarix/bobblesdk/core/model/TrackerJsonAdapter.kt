/*
 * Reads and writes Tracker as a JSON object with the string fields type and url through Moshi.
 * fromJson matches names by index against options, skips unknown names, and applies a field only
 * if its key appeared. toJson always writes both keys.
 */
package com.quadarix.bobblesdk.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("GeneratedCode")
public class TrackerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Tracker>() {
  /**
   * The index order here fixes the 0 and 1 branches in fromJson, so reordering the names would
   * swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "url")

  /**
   * One nullable String adapter serves both fields, so JSON null is accepted for either.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Suppress("DEPRECATION")
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Tracker").append(')')
   }

  public override fun fromJson(reader: JsonReader): Tracker {
    var type: String? = null
    var typeSet: Boolean = false
    var url: String? = null
    var urlSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          typeSet = true
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          urlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The Set flags stop a missing key from overwriting the Tracker default, while an explicit
    // null still assigns null. For example, {"url":"u"} leaves type at its default.
    var result = Tracker().apply {
      if (typeSet) {
          this.type = type
      }
      if (urlSet) {
          this.url = url
      }
      }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: Tracker?) {
    // Null input throws instead of writing JSON null, so callers that need null must wrap the
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
