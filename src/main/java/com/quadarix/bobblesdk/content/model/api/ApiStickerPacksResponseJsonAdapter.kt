/*
 * Converts ApiStickerPacksResponse to and from a JSON object whose only recognized key is
 * stickerPacks. Reading hands that key's value to a list adapter taken from the Moshi instance at
 * construction and skips every other key. Writing emits that one key through the same list
 * adapter.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiStickerPacksResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiStickerPacksResponse>() {
    /**
     * selectName returns 0 for stickerPacks and -1 for any other key, and the when in fromJson
     * depends on those two values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stickerPacks")

    private val listOfApiStickerPackAdapter: JsonAdapter<List<ApiStickerPack>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiStickerPack::class.java),
                emptySet(), "stickerPacks")

    override fun toString(): String {
        // Capacity 45 is the exact length of the result: 21 for the prefix, 23 for the class name
        // and 1 for the closing paren.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ApiStickerPacksResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiStickerPacksResponse {
        var stickerPacks: List<ApiStickerPack>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stickerPacks = listOfApiStickerPackAdapter.fromJson(reader)
                    // A JSON null yields null here and is rejected. If the key repeats, the later
                    // value overwrites the earlier one.
                    if (stickerPacks == null) {
                        throw Util.unexpectedNull("stickerPacks", "stickerPacks", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was absent, stickerPacks is still null, so missingProperty is thrown.
        return ApiStickerPacksResponse(
                stickerPacks = stickerPacks ?: throw Util.missingProperty("stickerPacks", "stickerPacks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiStickerPacksResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stickerPacks")
        listOfApiStickerPackAdapter.toJson(writer, value_.stickerPacks)
        writer.endObject()
    }
}
