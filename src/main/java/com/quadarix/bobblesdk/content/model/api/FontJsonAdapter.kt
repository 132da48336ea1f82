/*
 * Converts Font to and from a JSON object with keys size, color and url. fromJson reads the keys
 * in any order and skips unknown names. It then builds Font directly, or through the
 * defaults-aware constructor when size was absent, so that size's declared default applies. toJson
 * writes all three keys in a fixed order. Each adapter instance looks up its field adapters once
 * and reuses them, and it looks up the constructor once and caches it.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FontJsonAdapter(moshi: Moshi) : JsonAdapter<Font>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size", "color", "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "size")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  @Volatile
  private var constructorRef: Constructor<Font>? = null

  /**
   * Capacity 26 is the exact length: 21 characters of prefix, 4 for the name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Font").append(')') }

  override fun fromJson(reader: JsonReader): Font {
    var size: Int? = null
    var color: String? = null
    var url: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          size = nullableIntAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value is JSON null, so an explicit null is kept and the
          // default is not used.
          mask0 = mask0 and 1.inv()
        }
        1 -> color = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 (size) was cleared, so every argument is known; color and url have no bit
    // because they have no default and stay null when absent.
    if (mask0 == -2) {
      return Font(
          size = size,
          color = color,
          url = url
      )
    }
    val localConstructor: Constructor<Font> = this.constructorRef
        ?: Font::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(size, color, url, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Font?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    nullableIntAdapter.toJson(writer, value_.size)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
