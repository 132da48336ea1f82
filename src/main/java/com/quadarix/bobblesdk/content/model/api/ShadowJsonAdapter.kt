/*
 * Converts Shadow to and from a JSON object with keys x, y, radius, type and color. fromJson reads
 * each key through a shared nullable Int or String adapter and skips unknown names. A bit mask
 * tracks which defaulted fields were seen, and from it fromJson chooses either the ordinary
 * constructor or the mask-taking one. toJson writes all five keys in declaration order.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShadowJsonAdapter(moshi: Moshi) : JsonAdapter<Shadow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "radius", "type",
      "color")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "x")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<Shadow>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Shadow").append(')') }

  override fun fromJson(reader: JsonReader): Shadow {
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    var x: Int? = null
    var y: Int? = null
    var radius: Int? = null
    var type: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          x = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          y = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          radius = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> color = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means all three defaulted fields appeared. For example, JSON with only radius and color
    // gives -1 and not 4 = -5, so x and y take their defaults.
    if (mask0 == -8) {
      return Shadow(
          x = x,
          y = y,
          radius = radius,
          type = type,
          color = color
      )
    }
    // The five value parameter types are followed by the int mask and the marker, matching the
    // arguments passed to newInstance below. A mismatch in count or order makes
    // getDeclaredConstructor throw at run time.
    val localConstructor: Constructor<Shadow> = this.constructorRef
        ?: Shadow::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(x, y, radius, type, color, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Shadow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    nullableIntAdapter.toJson(writer, value_.x)
    writer.name("y")
    nullableIntAdapter.toJson(writer, value_.y)
    writer.name("radius")
    nullableIntAdapter.toJson(writer, value_.radius)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
