/*
 * Converts ApiContentCategory to and from JSON with Moshi, passing each field to an adapter looked
 * up once in the constructor. fromJson gathers fields into nullable locals while it scans the
 * object and checks the required ones after endObject. toJson writes all four keys in a fixed
 * order.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiContentCategoryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiContentCategory>() {
    /**
     * These positions are the indices that selectName returns, so the when branches in fromJson
     * must match this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "iconImageURL",
            "paginationDetails")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Serves both name and iconImageURL. A JSON null comes back as null and is kept, since both
     * fields are nullable.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val paginationDetailsAdapter: JsonAdapter<ApiPaginationDetails> =
            moshi.adapter(ApiPaginationDetails::class.java, emptySet(), "paginationDetails")

    override fun fromJson(reader: JsonReader): ApiContentCategory {
        var id: Int? = null
        var name: String? = null
        var iconImageURL: String? = null
        var paginationDetails: ApiPaginationDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options returns -1 and is skipped together with its value. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                2 -> iconImageURL = stringAdapter.fromJson(reader)
                3 -> paginationDetails = paginationDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paginationDetails", "paginationDetails", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is present but null has already failed through unexpectedNull. A key that is
        // absent fails here through missingProperty: {"id":3} throws for paginationDetails.
        return ApiContentCategory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                iconImageURL = iconImageURL,
                paginationDetails = paginationDetails
                        ?: throw Util.missingProperty("paginationDetails", "paginationDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiContentCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("iconImageURL")
        stringAdapter.toJson(writer, value_.iconImageURL)
        writer.name("paginationDetails")
        paginationDetailsAdapter.toJson(writer, value_.paginationDetails)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 40 equals the length of the appended text.
        return buildString(40) {
            append("GeneratedJsonAdapter(ApiContentCategory)")
        }
    }
}
