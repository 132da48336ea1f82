/*
 * Converts one sound JSON object to Sound and back. The object has an optional emoji list and two
 * optional audio URL strings. Both URLs go through one shared string adapter. fromJson matches
 * keys by index, leaves missing keys null and skips unknown ones.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadarix.bobblesdk.bigmoji.data.dto.BigmojiResponse.Sound

class BigmojiResponse_SoundJsonAdapter(moshi: Moshi) : JsonAdapter<Sound>() {
    /**
     * The index order here (emojis 0, enlargeAudioURL 1, sendAudioURL 2) must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emojis",
        "enlargeAudioURL", "sendAudioURL")

    private val emojisAdapter: com.squareup.moshi.JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "emojis")

    /**
     * This string adapter also reads and writes sendAudioURL; JSON null maps to null.
     */
    private val enlargeAudioUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "enlargeAudioURL")

    override fun fromJson(reader: JsonReader): Sound {
        var emojis: List<String>? = null
        var enlargeAudioURL: String? = null
        var sendAudioURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> emojis = emojisAdapter.fromJson(reader)
                1 -> enlargeAudioURL = enlargeAudioUrlAdapter.fromJson(reader)
                // If sendAudioURL is repeated in the input, the last occurrence overwrites the
                // earlier ones.
                2 -> sendAudioURL = enlargeAudioUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Sound(
            emojis = emojis,
            enlargeAudioURL = enlargeAudioURL,
            sendAudioURL = sendAudioURL
        )
    }

    /**
     * A null Sound throws. In the output, the three names always appear in the same fixed order,
     * whatever order they had in the input.
     */
    override fun toJson(writer: JsonWriter, value: Sound?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emojis")
        emojisAdapter.toJson(writer, value.emojis)
        writer.name("enlargeAudioURL")
        enlargeAudioUrlAdapter.toJson(writer, value.enlargeAudioURL)
        writer.name("sendAudioURL")
        enlargeAudioUrlAdapter.toJson(writer, value.sendAudioURL)
        writer.endObject()
    }

    /**
     * The capacity of 43 equals the 21-character prefix, plus 21 for "BigmojiResponse.Sound", plus
     * 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BigmojiResponse.Sound").append(')')
    }
}
