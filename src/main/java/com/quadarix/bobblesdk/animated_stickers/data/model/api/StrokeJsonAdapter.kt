/*
 * Converts Stroke to and from a JSON object with the keys color and width, using a separate Moshi
 * adapter for each field. The color adapter is requested with the HexColor qualifier. Reading
 * requires both keys to be present and non-null, and skips unknown keys. Writing always emits both
 * keys in that order.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.core.moshi.HexColor

class StrokeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Stroke>() {
  /**
   * Index order matters: selectName returns 0 for color and 1 for width, which matches the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "width")

  private val colorAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      setOf(HexColor()), "color")

  private val widthAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "width")

  override fun fromJson(reader: JsonReader): Stroke {
    var color: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either field throws here instead of being stored.
        0 -> color = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        1 -> width = widthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which throws missingProperty; for
    // example, an object with only color fails on width.
    return Stroke(
        color = color ?: throw Util.missingProperty("color", "color", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Stroke?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    colorAdapter.toJson(writer, value_.color)
    writer.name("width")
    widthAdapter.toJson(writer, value_.width)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Stroke").append(')') }
}
