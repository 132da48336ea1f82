/*
 * Reads and writes the top-level JSON object with Moshi, mapping the keys images, sounds and
 * watermarks to three nullable lists. Each list's elements go to whatever adapter Moshi resolves
 * for Image, Sound or Watermark. fromJson walks the object once and matches each key by its index
 * in a fixed options table, so that table must stay aligned with the when branches. A key absent
 * from the input leaves its property null, and unknown keys are skipped.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadarix.bobblesdk.bigmoji.data.dto.BigmojiResponse.Image
import com.quadarix.bobblesdk.bigmoji.data.dto.BigmojiResponse.Sound
import com.quadarix.bobblesdk.bigmoji.data.dto.BigmojiResponse.Watermark

class BigmojiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BigmojiResponse>() {
    /**
     * selectName returns the position in this table: 0 is images, 1 is sounds and 2 is watermarks.
     * Reordering these names without reordering the when branches would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images",
        "sounds", "watermarks")

    private val imagesAdapter: JsonAdapter<List<Image>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java),
        emptySet(), "images")

    private val soundsAdapter: JsonAdapter<List<Sound>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Sound::class.java), emptySet(),
        "sounds")

    private val watermarksAdapter: JsonAdapter<List<Watermark>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Watermark::class.java), emptySet(),
        "watermarks")

    override fun fromJson(reader: JsonReader): BigmojiResponse {
        var images: List<Image>? = null
        var sounds: List<Sound>? = null
        var watermarks: List<Watermark>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> images = imagesAdapter.fromJson(reader)
                1 -> sounds = soundsAdapter.fromJson(reader)
                2 -> watermarks = watermarksAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unread by selectName, so skipName has to run
                    // before skipValue to consume the name and then its whole value, nested or
                    // not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BigmojiResponse(
            images = images,
            sounds = sounds,
            watermarks = watermarks
        )
    }

    /**
     * A null root object throws here; a caller that may pass null needs the wrapper from
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BigmojiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("sounds")
        soundsAdapter.toJson(writer, value.sounds)
        writer.name("watermarks")
        watermarksAdapter.toJson(writer, value.watermarks)
        writer.endObject()
    }

    /**
     * The capacity of 37 is exact: 21 characters for the prefix, 15 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BigmojiResponse").append(')')
    }
}
