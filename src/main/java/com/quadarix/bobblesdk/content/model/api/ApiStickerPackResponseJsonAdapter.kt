/*
 * Reads and writes the response envelope for Moshi. It decodes only the stickerPack key and hands
 * the nested object to the ApiStickerPack adapter obtained from the same Moshi instance. Other
 * keys are skipped, and the pack is required, so a JSON null or an absent key stops decoding with
 * an exception.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiStickerPackResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiStickerPackResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stickerPack")

  private val apiStickerPackAdapter: JsonAdapter<ApiStickerPack> =
      moshi.adapter(ApiStickerPack::class.java, emptySet(),
      "stickerPack")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiStickerPackResponse").append(')') }


  override fun fromJson(reader: JsonReader): ApiStickerPackResponse {
    var stickerPack: ApiStickerPack? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 only for "stickerPack". Every other key, including one repeated under
      // a different case, takes the -1 branch and is skipped.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If the key appears more than once, the last value read replaces the earlier ones.
        0 -> stickerPack = this.apiStickerPackAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stickerPack", "stickerPack", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Reaching this point with no stickerPack means the key never appeared, which missingProperty
    // reports at the reader's current path.
    return ApiStickerPackResponse(
        stickerPack = stickerPack ?: throw Util.missingProperty("stickerPack", "stickerPack",
      reader)
    )
  }

  /**
   * Always writes exactly one key, delegating the nested pack to the ApiStickerPack adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ApiStickerPackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stickerPack")
    this.apiStickerPackAdapter.toJson(writer, value_.stickerPack)
    writer.endObject()
  }
}
