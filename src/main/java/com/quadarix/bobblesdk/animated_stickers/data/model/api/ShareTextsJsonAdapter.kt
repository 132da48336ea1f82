/*
 * Converts ShareTexts to and from JSON objects with one required text key. fromJson rejects a null
 * text as soon as it is read. Once the object closes, it rejects an object that never had the key.
 * All other keys are skipped. toJson writes the single key.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareTextsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShareTexts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ShareTexts").append(')')
    }

    /**
     * For example, {"text":"hi","x":1} skips x and returns ShareTexts("hi"), while {} fails at the
     * missing-property check.
     */
    override fun fromJson(reader: JsonReader): ShareTexts {
        var textInternal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated text key overwrites the earlier one, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    textInternal = stringAdapter.fromJson(reader)
                    if (textInternal == null) {
                        throw Util.unexpectedNull("text", "text", reader)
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
        if (textInternal == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        return ShareTexts(
            textInternal
        )
    }

    override fun toJson(writer: JsonWriter, value: ShareTexts?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key is always written, since text cannot be null.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
