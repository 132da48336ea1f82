/*
 * Reads and writes CustomHeadDetails as a JSON object with ten known keys through Moshi, passing
 * each value to a per-type adapter taken once from the Moshi instance. fromJson gathers values
 * into locals while flag_0 records which optional keys were present. It then either calls the
 * primary constructor directly or, when some optional key was absent, calls the Kotlin
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * the same ten keys in the same order, and a missing or null required field raises Moshi's Util
 * errors.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.content.moshi.LinkedHashMapAnnotation
import java.lang.reflect.Constructor

public class CustomHeadDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomHeadDetails>() {
  /**
   * Holds the default-argument constructor after its first lookup; it is volatile so a lookup on
   * one thread is seen by others, and concurrent first calls may each look it up, with the last
   * write kept.
   */
  @Volatile
  private var constructorRef: Constructor<CustomHeadDetails>? = null

  /**
   * selectName returns the index of a matched key in this list, so the numbered branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originalHeight", "originalWidth",
      "headType", "position", "maskImageReplacementColors", "maskImageTemplateColors",
      "maskImageTemplateColorReplacementThresholdPercentage", "expressionId", "wigId",
      "accessoryIds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "originalHeight")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "headType")

  private val customHeadPositionAdapter: JsonAdapter<CustomHeadPosition> =
      moshi.adapter(CustomHeadPosition::class.java, emptySet(), "position")

  /**
   * One adapter serves both colour maps; the LinkedHashMapAnnotation qualifier makes Moshi look up
   * an adapter registered for that qualified type.
   */
  private val nullableLinkedHashMapOfStringStringAtLinkedHashMapAnnotationAdapter:
      JsonAdapter<LinkedHashMap<String, String>?> =
      moshi.adapter(Types.newParameterizedType(LinkedHashMap::class.java, String::class.java,
      String::class.java), setOf(LinkedHashMapAnnotation()), "maskImageReplacementColors")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "accessoryIds")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CustomHeadDetails").append(')') }

  public override fun fromJson(reader: JsonReader): CustomHeadDetails {
    // Starts at 0 so a value always exists; when the key is absent, bit 64 stays set and the
    // default constructor replaces this 0 with the declared default.
    var maskImageTemplateColorReplacementThresholdPercentage: Int? = 0
    reader.beginObject()
    // Starts with every bit set, and each optional key clears the bit for its constructor
    // parameter index: headType 2 → 4, maskImageReplacementColors 4 → 16, maskImageTemplateColors
    // 5 → 32, the threshold 6 → 64, accessoryIds 9 → 512.
    var flag_0: Int = -1
    var originalHeight: Int? = null
    var originalWidth: Int? = null
    var headType: Int? = null
    var position: CustomHeadPosition? = null
    var maskImageReplacementColors: LinkedHashMap<String, String>? = null
    var maskImageTemplateColors: LinkedHashMap<String, String>? = null
    var expressionId: Int? = null
    var wigId: Int? = null
    var accessoryIds: List<Int>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here with unexpectedNull, while an absent key is
          // caught later by missingProperty.
          originalHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "originalHeight", "originalHeight", reader)
        }
        1 -> {
          originalWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalWidth",
              "originalWidth", reader)
        }
        2 -> {
          headType = nullableIntAdapter.fromJson(reader)
          flag_0 = flag_0 and 4.inv()
        }
        3 -> {
          position = customHeadPositionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "position", "position", reader)
        }
        4 -> {
          maskImageReplacementColors =
              nullableLinkedHashMapOfStringStringAtLinkedHashMapAnnotationAdapter.fromJson(reader)
          flag_0 = flag_0 and 16.inv()
        }
        5 -> {
          maskImageTemplateColors =
              nullableLinkedHashMapOfStringStringAtLinkedHashMapAnnotationAdapter.fromJson(reader)
          flag_0 = flag_0 and 32.inv()
        }
        6 -> {
          maskImageTemplateColorReplacementThresholdPercentage = intAdapter.fromJson(
              reader) ?: throw Util.unexpectedNull(
              "maskImageTemplateColorReplacementThresholdPercentage",
              "maskImageTemplateColorReplacementThresholdPercentage", reader)
          flag_0 = flag_0 and 64.inv()
        }
        // expressionId and wigId clear no bit, so when absent they reach the constructor as null
        // rather than as any declared default.
        7 -> expressionId = nullableIntAdapter.fromJson(reader)
        8 -> wigId = nullableIntAdapter.fromJson(reader)
        9 -> {
          accessoryIds = nullableListOfIntAdapter.fromJson(reader)
          flag_0 = flag_0 and 512.inv()
        }
      }
    }
    reader.endObject()
    // -629 is -1 with 4+16+32+64+512 = 628 cleared, meaning all five optional keys appeared; JSON
    // lacking only accessoryIds leaves flag_0 at -117 and takes the reflective path.
    if (flag_0 == -629) {
      // In this branch the threshold was read from JSON, so the cast to Int gets a non-null value.
      return CustomHeadDetails(
        originalHeight = originalHeight ?: throw Util.missingProperty("originalHeight",
            "originalHeight", reader),
        originalWidth = originalWidth ?: throw Util.missingProperty("originalWidth",
            "originalWidth", reader),
        headType = headType,
        position = position ?: throw Util.missingProperty("position", "position", reader),
        maskImageReplacementColors = maskImageReplacementColors,
        maskImageTemplateColors = maskImageTemplateColors,
        maskImageTemplateColorReplacementThresholdPercentage =
            maskImageTemplateColorReplacementThresholdPercentage as Int,
        expressionId = expressionId,
        wigId = wigId,
        accessoryIds = accessoryIds
      )
    } else {
      // The parameter list mirrors the primary constructor plus the Int bitmask and the marker
      // that Kotlin appends to a default-argument constructor; each set bit in flag_0 makes it use
      // that parameter's default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CustomHeadDetails> = this.constructorRef ?:
          CustomHeadDetails::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaObjectType, CustomHeadPosition::class.java,
          LinkedHashMap::class.java, LinkedHashMap::class.java, Int::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Required fields are still checked before the call, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
        originalHeight ?: throw Util.missingProperty("originalHeight", "originalHeight", reader),
        originalWidth ?: throw Util.missingProperty("originalWidth", "originalWidth", reader),
        headType,
        position ?: throw Util.missingProperty("position", "position", reader),
        maskImageReplacementColors,
        maskImageTemplateColors,
        maskImageTemplateColorReplacementThresholdPercentage,
        expressionId,
        wigId,
        accessoryIds,
        flag_0,
        null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null. Null properties go through the
   * nullable adapters, so whether their key is emitted depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CustomHeadDetails?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originalHeight")
    intAdapter.toJson(writer, value_.originalHeight)
    writer.name("originalWidth")
    intAdapter.toJson(writer, value_.originalWidth)
    writer.name("headType")
    nullableIntAdapter.toJson(writer, value_.headType)
    writer.name("position")
    customHeadPositionAdapter.toJson(writer, value_.position)
    writer.name("maskImageReplacementColors")
    nullableLinkedHashMapOfStringStringAtLinkedHashMapAnnotationAdapter.toJson(writer,
        value_.maskImageReplacementColors)
    writer.name("maskImageTemplateColors")
    nullableLinkedHashMapOfStringStringAtLinkedHashMapAnnotationAdapter.toJson(writer,
        value_.maskImageTemplateColors)
    writer.name("maskImageTemplateColorReplacementThresholdPercentage")
    intAdapter.toJson(writer, value_.maskImageTemplateColorReplacementThresholdPercentage)
    writer.name("expressionId")
    nullableIntAdapter.toJson(writer, value_.expressionId)
    writer.name("wigId")
    nullableIntAdapter.toJson(writer, value_.wigId)
    writer.name("accessoryIds")
    nullableListOfIntAdapter.toJson(writer, value_.accessoryIds)
    writer.endObject()
  }
}
