/*
 * Converts DeformableFeaturePoints to and from a JSON object with keys leftEye, mouth and
 * rightEye, each a nullable list of integers. One list adapter, built from the parameterized type
 * List of Integer, serves all three fields. Reading fills local variables as names are matched,
 * skips unrecognized keys, and builds the object only after the closing brace is consumed. Writing
 * emits all three keys in a fixed order.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeformableFeaturePointsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeformableFeaturePoints>() {
  /**
   * Positions 0, 1 and 2 map to leftEye, mouth and rightEye in fromJson, so reordering these names
   * means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("leftEye", "mouth", "rightEye")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "leftEye")

  override fun toString(): String =
    buildString(45) { append("GeneratedJsonAdapter(DeformableFeaturePoints)") }

  override fun fromJson(reader: JsonReader): DeformableFeaturePoints {
    var leftEye: List<Int>? = null
    var mouth: List<Int>? = null
    var rightEye: List<Int>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> leftEye = nullableListOfIntAdapter.fromJson(reader)
        1 -> mouth = nullableListOfIntAdapter.fromJson(reader)
        2 -> rightEye = nullableListOfIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Keys missing from the input stay null, so an empty JSON object gives all three fields null.
    reader.endObject()
    return DeformableFeaturePoints(
      leftEye = leftEye,
      mouth = mouth,
      rightEye = rightEye,
    )
  }

  override fun toJson(writer: JsonWriter, value: DeformableFeaturePoints?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leftEye")
    nullableListOfIntAdapter.toJson(writer, value?.leftEye)
    writer.name("mouth")
    nullableListOfIntAdapter.toJson(writer, value?.mouth)
    writer.name("rightEye")
    nullableListOfIntAdapter.toJson(writer, value?.rightEye)
    writer.endObject()
  }
}
