/*
 * Converts Expression to and from a JSON object with keys category, id, info, name and
 * variantsInfo. One nullable String adapter serves both category and name, and the nested info and
 * variantsInfo values are handed to the adapters Moshi supplies for Info and List of VariantsInfo.
 * Only id is enforced: reading fails if it is null or absent, while every other key may be missing
 * or null. Writing emits all five keys for any non-null value.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpressionJsonAdapter(moshi: Moshi) : JsonAdapter<Expression>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("category", "id", "info", "name", "variantsInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "category")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableInfoAdapter: JsonAdapter<Info?> =
    moshi.adapter(Info::class.java, emptySet(), "info")

  private val nullableListOfVariantsInfoAdapter: JsonAdapter<List<VariantsInfo>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, VariantsInfo::class.java), emptySet(), "variantsInfo")

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(Expression)") }

  override fun fromJson(reader: JsonReader): Expression {
    var category: String? = null
    // Held as Int? so that a missing key can be told apart from any real value, including 0.
    var id: Int? = null
    var info: Info? = null
    var name: String? = null
    var variantsInfo: List<VariantsInfo>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = nullableStringAdapter.fromJson(reader)
        // A JSON null for id raises a JsonDataException that names the id field and the reader's
        // path.
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> info = nullableInfoAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> variantsInfo = nullableListOfVariantsInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never saw an id key, building fails with a missing-property JsonDataException;
    // for example, {"name":"a"} throws, while {"id":0} succeeds with all other fields null.
    return Expression(
      category = category,
      id = id ?: throw Util.missingProperty("id", "id", reader),
      info = info,
      name = name,
      variantsInfo = variantsInfo,
    )
  }

  override fun toJson(writer: JsonWriter, value: Expression?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value?.category)
    writer.name("id")
    intAdapter.toJson(writer, value?.id)
    writer.name("info")
    nullableInfoAdapter.toJson(writer, value?.info)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value?.name)
    writer.name("variantsInfo")
    nullableListOfVariantsInfoAdapter.toJson(writer, value?.variantsInfo)
    writer.endObject()
  }
}
