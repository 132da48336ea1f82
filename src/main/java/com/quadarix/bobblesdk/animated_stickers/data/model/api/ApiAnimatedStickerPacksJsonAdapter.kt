/*
 * Reads and writes ApiAnimatedStickerPacks, mapping the JSON key gifPacks onto the
 * animatedStickerPacks property. The list is decoded by a List<ApiAnimatedStickerPack> adapter
 * obtained from Moshi, which handles each element with the adapter Moshi holds for
 * ApiAnimatedStickerPack.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiAnimatedStickerPacksJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAnimatedStickerPacks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gifPacks")
    private val animatedStickerPacksAdapter: JsonAdapter<List<ApiAnimatedStickerPack>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiAnimatedStickerPack::class.java),
            emptySet(),
            "animatedStickerPacks"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiAnimatedStickerPacks)"

    override fun fromJson(reader: JsonReader): ApiAnimatedStickerPacks {
        var animatedStickerPacks: List<ApiAnimatedStickerPack>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null gifPacks value throws, reporting both the property name and the JSON key;
                // an empty array is accepted and gives an empty list.
                0 -> animatedStickerPacks = this.animatedStickerPacksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("animatedStickerPacks", "gifPacks", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

            // A response without gifPacks throws rather than yielding an empty list, so {} fails
            // while {"gifPacks":[]} succeeds.
            animatedStickerPacks ?: throw Util.missingProperty("animatedStickerPacks", "gifPacks", reader)
        return ApiAnimatedStickerPacks(animatedStickerPacks = animatedStickerPacks)
    }

    override fun toJson(writer: JsonWriter, value: ApiAnimatedStickerPacks?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Writes under the JSON key rather than the property name, so the output reads back
        // through fromJson.
        writer.name("gifPacks")
        this.animatedStickerPacksAdapter.toJson(writer, value.animatedStickerPacks)
        writer.endObject()
    }
}
