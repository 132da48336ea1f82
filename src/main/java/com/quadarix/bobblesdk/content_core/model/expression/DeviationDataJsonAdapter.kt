/*
 * Converts DeviationData to and from a JSON object with keys deviation and featurePoints. The
 * deviation value is handed to whatever adapter Moshi supplies for Deviation, while featurePoints
 * goes through Moshi's adapter for Any, so its shape is never checked. Unknown keys are skipped on
 * read, and both keys are written for any non-null value.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviationDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeviationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviation", "featurePoints")

  private val nullableDeviationAdapter: JsonAdapter<Deviation?> =
    moshi.adapter(Deviation::class.java, emptySet(), "deviation")

  /**
   * With Any as the target, reading yields the plain structure Moshi builds for the JSON value
   * (maps, lists, strings, booleans or null), and numbers come back as Double, so an integer 5
   * reads as 5.0; writing picks an adapter from the runtime type of the value.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
    moshi.adapter(Any::class.java, emptySet(), "featurePoints")

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(DeviationData)") }

  override fun fromJson(reader: JsonReader): DeviationData {
    var deviation: Deviation? = null
    var featurePoints: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviation = nullableDeviationAdapter.fromJson(reader)
        1 -> featurePoints = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviationData(
      deviation = deviation,
      featurePoints = featurePoints,
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviationData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviation")
    nullableDeviationAdapter.toJson(writer, value?.deviation)
    writer.name("featurePoints")
    nullableAnyAdapter.toJson(writer, value?.featurePoints)
    writer.endObject()
  }
}
