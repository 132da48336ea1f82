/*
 * Converts WatermarkDetails to and from a JSON object with a single "placements" key, passing the
 * Placement list to an adapter obtained from the supplied Moshi. Reading accepts keys in any order
 * and skips unknown ones. A missing or null "placements" gives null placements rather than an
 * error.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class WatermarkDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatermarkDetails>() {
  /**
   * selectName returns the index in this list, so 0 means "placements" and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("placements")

  private val nullableListOfPlacementAdapter: JsonAdapter<List<Placement>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Placement::class.java),
      emptySet(), "placements")

  override fun fromJson(reader: JsonReader): WatermarkDetails {
    var placements: List<Placement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> placements = nullableListOfPlacementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WatermarkDetails(
        placements = placements
    )
  }

  override fun toJson(writer: JsonWriter, value_: WatermarkDetails?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("placements")
    // The key is written even when placements is null.
    nullableListOfPlacementAdapter.toJson(writer, value_.placements)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WatermarkDetails").append(')') }
}
