/*
 * A hand-written Moshi adapter for ApiAnimatedStickerPackResponse. fromJson scans the object for
 * gifPack and passes the nested value to the pack adapter obtained from the given Moshi instance.
 * toJson writes that one field back through the same adapter.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedStickerPack

class ApiAnimatedStickerPackResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAnimatedStickerPackResponse>() {

    /**
     * selectName returns 0 when the current name is gifPack and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gifPack")

    val gifPackAdapter = moshi.adapter<ApiAnimatedStickerPack>(
        ApiAnimatedStickerPack::class.java, emptySet(), "gifPack"
    )


    override fun fromJson(reader: JsonReader): ApiAnimatedStickerPackResponse {
        var gifPack: ApiAnimatedStickerPack? = null
        reader.run {
            beginObject()
            while (hasNext()) {
                // Unknown names are skipped along with their values. For example, in
                // {"gifPack":{...},"extra":1} only gifPack is read. If gifPack appears twice, the
                // last value wins.
                when (selectName(options)) {
                    // An explicit JSON null for gifPack fails here with unexpectedNull rather than
                    // being left unset.
                    0 -> gifPack = gifPackAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gifPack", "gifPack", reader)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // If the key never appeared, reading fails with missingProperty.
        return ApiAnimatedStickerPackResponse(
            gifPack = gifPack ?: throw Util.missingProperty("gifPack", "gifPack", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAnimatedStickerPackResponse?) {
        // A null value cannot be written directly. Callers must wrap this adapter with nullSafe()
        // to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("gifPack")
            gifPackAdapter.toJson(writer, value_.gifPack)
            endObject()
        }
    }

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("ApiAnimatedStickerPackResponse").append(')') }
}
