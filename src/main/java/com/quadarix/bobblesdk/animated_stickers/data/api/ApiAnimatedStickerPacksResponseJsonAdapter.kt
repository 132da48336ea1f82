/*
 * A hand-written Moshi adapter for ApiAnimatedStickerPacksResponse. It reads and writes only the
 * gifPacks array, decoding each element through the pack adapter that the given Moshi instance
 * supplies for List<ApiAnimatedStickerPack>.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedStickerPack

class ApiAnimatedStickerPacksResponseJsonAdapter(
    moshi: Moshi,
    ) : JsonAdapter<ApiAnimatedStickerPacksResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("gifPacks")

    /**
     * The parameterized List type makes Moshi return a collection adapter that applies the
     * ApiAnimatedStickerPack adapter to every element.
     */
    val gifPacksAdapter = moshi.adapter<List<ApiAnimatedStickerPack>>(
        Types.newParameterizedType(
            List::class.java, ApiAnimatedStickerPack::class.java
        ), emptySet(), "gifPacks"
    )

    override fun fromJson(reader: JsonReader): ApiAnimatedStickerPacksResponse {
        var gifPacks: List<ApiAnimatedStickerPack>? = null
        reader.run {
            beginObject()
            while (hasNext()) {
                // Any name other than gifPacks is skipped along with its value. A repeated
                // gifPacks key keeps the last list read.
                when (selectName(options)) {
                    // A JSON null for gifPacks throws here. An empty array [] is accepted and
                    // gives an empty list.
                    0 -> gifPacks = gifPacksAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gifPacks", "gifPacks", reader)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // If the object has no gifPacks key, reading fails with missingProperty.
        return ApiAnimatedStickerPacksResponse(
            gifPacks = gifPacks
                ?: throw Util.missingProperty("gifPacks", "gifPacks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAnimatedStickerPacksResponse?) {
        // Writing null throws. Wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("gifPacks")
            gifPacksAdapter.toJson(writer, value_.gifPacks)
            endObject()
        }
    }

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("ApiAnimatedStickerPacksResponse").append(')') }
}
