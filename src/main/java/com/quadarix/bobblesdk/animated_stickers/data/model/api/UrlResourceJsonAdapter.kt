/*
 * Reads and writes UrlResource as a JSON object with the keys url and size, each through its own
 * nullable Moshi adapter. A missing key or a JSON null just leaves that field null, and unknown
 * keys are skipped. Writing emits both keys even when they are null.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UrlResourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UrlResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "size")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts null, unlike the primitive
   * one used for Stroke.width.
   */
  private val sizeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "size")

  override fun fromJson(reader: JsonReader): UrlResource {
    var url: String? = null
    var size: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader)
        1 -> size = sizeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UrlResource(
        url = url,
        size = size
    )
  }

  /**
   * A null UrlResource throws; only its fields may be null.
   */
  override fun toJson(writer: JsonWriter, value_: UrlResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("size")
    sizeAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("UrlResource").append(')') }
}
