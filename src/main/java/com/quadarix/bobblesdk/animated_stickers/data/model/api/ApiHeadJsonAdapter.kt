/*
 * Converts ApiHead to and from JSON, where both id and modifiers are required. fromJson gathers
 * each key into a nullable local and skips unknown keys. Once the object closes, it throws if
 * either key is absent. toJson writes both keys in order.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiHeadJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHead>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "modifiers")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "id")
    /**
     * Decodes the modifiers array element by element through whatever adapter Moshi supplies for
     * Modifier.
     */
    private val modifiersAdapter: JsonAdapter<List<Modifier>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Modifier::class.java),
        emptySet(),
        "modifiers"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiHead)"

    override fun fromJson(reader: JsonReader): ApiHead {
        var id: Int? = null
        var modifiers: List<Modifier>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Null and missing are separate failures: an explicit null throws here, while an
                // absent key throws after the loop.
                1 -> modifiers = this.modifiersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modifiers", "modifiers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example {"id":3,"modifiers":[]} gives a head with no modifiers, while {"id":3}
        // throws for modifiers.
        id ?: throw Util.missingProperty("id", "id", reader)
        modifiers ?: throw Util.missingProperty("modifiers", "modifiers", reader)
        return ApiHead(id = id, modifiers = modifiers)
    }

    override fun toJson(writer: JsonWriter, value: ApiHead?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("modifiers")
        this.modifiersAdapter.toJson(writer, value.modifiers)
        writer.endObject()
    }
}
