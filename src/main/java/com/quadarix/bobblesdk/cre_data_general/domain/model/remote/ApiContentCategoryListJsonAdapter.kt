/*
 * Reads and writes ApiContentCategoryList as an object with a single categories array. It uses a
 * List<ApiContentCategory> adapter obtained through a parameterized type, so each element goes
 * through Moshi's adapter for ApiContentCategory.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiContentCategoryListJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiContentCategoryList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val categoriesAdapter: JsonAdapter<List<ApiContentCategory>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiContentCategory::class.java), emptySet(),
                    "categories")

    override fun fromJson(reader: JsonReader): ApiContentCategoryList {
        var categories: List<ApiContentCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categories = categoriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories", reader)

                -1 -> {
                    // Other keys are discarded, so {"categories":[...],"extra":1} parses normally.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array passes parsing, but the ApiContentCategoryList constructor then throws a
        // plain Exception. Callers therefore see a different exception type for that case than for
        // a missing or null categories key.
        return ApiContentCategoryList(
                categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiContentCategoryList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(ApiContentCategoryList)")
        }
    }
}
