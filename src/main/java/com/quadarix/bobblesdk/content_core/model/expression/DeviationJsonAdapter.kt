/*
 * Converts Deviation to and from a JSON object with keys x and y, using one nullable Int adapter
 * for both fields. Reading matches each name against a fixed options table and skips any other
 * key. Writing emits both keys whenever the value is non-null, with JSON null for a missing
 * number.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviationJsonAdapter(moshi: Moshi) : JsonAdapter<Deviation>() {
  /**
   * Index 0 is x and index 1 is y, and the branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "x")

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(Deviation)") }

  override fun fromJson(reader: JsonReader): Deviation {
    var x: Int? = null
    var y: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> x = nullableIntAdapter.fromJson(reader)
        1 -> y = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key absent from the input leaves that field null, so {"y":-2} yields Deviation(null, -2).
    reader.endObject()
    return Deviation(
      x = x,
      y = y,
    )
  }

  override fun toJson(writer: JsonWriter, value: Deviation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    nullableIntAdapter.toJson(writer, value?.x)
    writer.name("y")
    nullableIntAdapter.toJson(writer, value?.y)
    writer.endObject()
  }
}
