/*
 * Converts Icon to and from a JSON object with keys height, width and png, where png is passed to
 * Moshi's adapter for FixedWidth.FixedWidthUrl. fromJson records in a bit mask which of the three
 * defaulted fields appeared and skips unknown names. If a key repeats, the later value overwrites
 * the earlier one. toJson writes the three keys in a fixed order.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconJsonAdapter(moshi: Moshi) : JsonAdapter<Icon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "png")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val nullableFixedWidthUrlAdapter: JsonAdapter<FixedWidth.FixedWidthUrl?> =
      moshi.adapter(FixedWidth.FixedWidthUrl::class.java, emptySet(), "png")

  @Volatile
  private var constructorRef: Constructor<Icon>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Icon").append(')') }

  override fun fromJson(reader: JsonReader): Icon {
    var height: Int? = null
    var width: Int? = null
    var png: FixedWidth.FixedWidthUrl? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          width = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          png = nullableFixedWidthUrlAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0, 1 and 2 cleared, meaning height, width and png all appeared. For
    // example, if only width is present, the mask is -1 and not 2 = -3, so bits 0 and 2 stay set.
    if (mask0 == -8) {
      return Icon(
          height = height,
          width = width,
          png = png
      )
    }
    // Otherwise the constructor that takes the mask and a marker is used, and each set bit makes
    // its field fall back to the declared default. The constructor is looked up once and cached in
    // the volatile field; concurrent first calls may each look it up.
    val localConstructor: Constructor<Icon> = this.constructorRef
        ?: Icon::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
            FixedWidth.FixedWidthUrl::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(height, width, png, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Icon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("png")
    nullableFixedWidthUrlAdapter.toJson(writer, value_.png)
    writer.endObject()
  }
}
