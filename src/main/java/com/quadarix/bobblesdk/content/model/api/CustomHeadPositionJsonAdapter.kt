/*
 * Converts CustomHeadPosition to and from a JSON object with the keys x, y, height and angle, and
 * uses one Int adapter for all four values. x, y and height are required and may not be null.
 * angle is optional, and flag_0 tracks whether it was present, which decides between the direct
 * constructor and a default-argument constructor that is found by reflection and cached in
 * constructorRef.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CustomHeadPositionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomHeadPosition>() {
  @Volatile
  private var constructorRef: Constructor<CustomHeadPosition>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "height", "angle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "x")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CustomHeadPosition").append(')') }

  public override fun fromJson(reader: JsonReader): CustomHeadPosition {
    // Starts at 0 so a missing angle still passes an Int; the default constructor then puts in the
    // declared default of 0.
    var angle: Int? = 0
    reader.beginObject()
    // Only bit 8 is ever cleared, for angle at parameter index 3.
    var flag_0: Int = -1
    var x: Int? = null
    var y: Int? = null
    var height: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> x = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
        1 -> y = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
        2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        3 -> {
          angle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("angle", "angle", reader)
          flag_0 = flag_0 and 8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -9 is -1 with bit 8 cleared, meaning angle was present. For {"x":1,"y":2,"height":3}, flag_0
    // stays -1, the reflective path runs and angle becomes 0.
    if (flag_0 == -9) {
      return CustomHeadPosition(
        x = x ?: throw Util.missingProperty("x", "x", reader),
        y = y ?: throw Util.missingProperty("y", "y", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        angle = angle as Int
      )
    } else {
      // Four Int parameters come first, then the Int bitmask and the marker of the Kotlin
      // default-argument constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CustomHeadPosition> = this.constructorRef ?:
          CustomHeadPosition::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
        x ?: throw Util.missingProperty("x", "x", reader),
        y ?: throw Util.missingProperty("y", "y", reader),
        height ?: throw Util.missingProperty("height", "height", reader),
        angle,
        flag_0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CustomHeadPosition?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    intAdapter.toJson(writer, value_.x)
    writer.name("y")
    intAdapter.toJson(writer, value_.y)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("angle")
    intAdapter.toJson(writer, value_.angle)
    writer.endObject()
  }
}
