/*
 * Reads and writes CustomHeadDetails as a JSON object with one key, heads, handing each element to
 * the ApiHead list adapter obtained from Moshi. Reading skips unknown keys and throws if heads is
 * absent or explicitly null. Writing rejects a null value.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomHeadDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomHeadDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("heads")
    private val nullableListOfApiHeadAdapter: JsonAdapter<List<ApiHead>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiHead::class.java), emptySet(), "heads")

    override fun fromJson(reader: JsonReader): CustomHeadDetails {
        var heads: List<ApiHead>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for heads fails at once; if the key repeats, the last value
                    // read wins.
                    heads = nullableListOfApiHeadAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "heads",
                        "heads",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Reaching the end without a heads key throws missingProperty instead of building an
        // object.
        return CustomHeadDetails(
            heads ?: throw Util.missingProperty(
                "heads",
                "heads",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomHeadDetails?) {

        val value = value ?: run {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("heads")
        nullableListOfApiHeadAdapter.toJson(writer, value.heads)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(").append("CustomHeadDetails").append(')') }
    }
}
