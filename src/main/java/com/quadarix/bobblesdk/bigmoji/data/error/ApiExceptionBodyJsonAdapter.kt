/*
 * Reads and writes the error body object with the keys "errorCode" and "errorDescription", storing
 * the second as errorMessage. Both fields are read in one pass over the object, in any order, into
 * nullable locals, and unknown keys are skipped. An explicit JSON null fails at once through
 * unexpectedNull. An absent key fails only after endObject, through missingProperty.
 */
package com.quadarix.bobblesdk.bigmoji.data.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiExceptionBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiExceptionBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorDescription")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "errorCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorMessage")

  override fun fromJson(reader: JsonReader): ApiExceptionBody {
    var errorCode: Int? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "errorCode", reader)
        1 -> errorMessage = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorMessage", "errorDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"errorCode":5} reaches this point with errorMessage still null, so it throws a
    // missing-property error that names errorDescription.
    return ApiExceptionBody(
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage",
            "errorDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiExceptionBody?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    // Keys are always written in the same order, code first and then description.
    writer.name("errorCode")
    intAdapter.toJson(writer, value_.errorCode)
    writer.name("errorDescription")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiExceptionBody").append(')') }
}
