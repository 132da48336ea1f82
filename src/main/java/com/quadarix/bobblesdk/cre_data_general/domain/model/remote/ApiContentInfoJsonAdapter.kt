/*
 * Maps ApiContentInfo to and from a JSON object with type and data keys, and both keys are
 * required. A null or missing value for either throws an exception built by Moshi's Util helpers
 * that names the property.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.core.moshi.StringWrapper
import com.quadarix.bobblesdk.core.moshi.StringWrapperAdapter

internal class ApiContentInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiContentInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Passing a StringWrapper instance as the annotation set makes Moshi pick the adapter
     * registered for that qualifier. The data field is therefore read and written by that adapter,
     * not by a default adapter for StringWrapperPojo.
     */
    private val dataAdapter: JsonAdapter<StringWrapperAdapter.StringWrapperPojo> =
            moshi.adapter(StringWrapperAdapter.StringWrapperPojo::class.java, setOf(StringWrapper()), "data")

    override fun fromJson(reader: JsonReader): ApiContentInfo {
        var type: String? = null
        var data: StringWrapperAdapter.StringWrapperPojo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // An unknown key, such as an extra id, is skipped with its whole value,
                    // including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiContentInfo(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiContentInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order type then data, whatever order they were read in.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(ApiContentInfo)")
        }
    }
}
