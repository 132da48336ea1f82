/*
 * Converts one image JSON object to Image and back, with six optional properties. Several
 * properties share one delegate adapter: the two tracker fields use a single untyped adapter, and
 * url and webpURL use a single string adapter. That sharing works because the property types are
 * the same. Absent keys stay null. In toJson every name is always written, but a null value after
 * a name is dropped unless the writer serializes nulls.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadarix.bobblesdk.bigmoji.data.dto.BigmojiResponse.Image

class BigmojiResponse_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    /**
     * The names are listed in the order that the when branches in fromJson expect. For example,
     * "url" is at index 4 and "webpURL" is at index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emojis",
        "imageId", "impressionTrackers", "shareTrackers", "url", "webpURL")

    private val emojisAdapter: com.squareup.moshi.JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "emojis")

    private val imageIdAdapter: com.squareup.moshi.JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "imageId")

    /**
     * Moshi's adapter for Any yields a Map, List, String, Double, Boolean or null, so tracker
     * payloads keep their raw JSON shape. For example, the number 7 comes back as 7.0.
     */
    private val impressionTrackersAdapter: com.squareup.moshi.JsonAdapter<Any> =
        moshi.adapter<Any>(Any::class.java, emptySet(), "impressionTrackers")

    /**
     * This adapter also handles webpURL. A JSON null becomes a null String instead of an error.
     */
    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun fromJson(reader: JsonReader): Image {
        var emojis: List<String>? = null
        var imageId: Int? = null
        var impressionTrackers: Any? = null
        var shareTrackers: Any? = null
        var url: String? = null
        var webpURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> emojis = emojisAdapter.fromJson(reader)
                // The Integer adapter takes whole numbers only. For example, 3.0 reads as 3, but
                // 3.5 fails with a JsonDataException.
                1 -> imageId = imageIdAdapter.fromJson(reader)
                2 -> impressionTrackers = impressionTrackersAdapter.fromJson(reader)
                // shareTrackers reuses the untyped tracker adapter, so it accepts any JSON value
                // just as impressionTrackers does.
                3 -> shareTrackers = impressionTrackersAdapter.fromJson(reader)
                4 -> url = urlAdapter.fromJson(reader)
                5 -> webpURL = urlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Image(
            emojis = emojis,
            imageId = imageId,
            impressionTrackers = impressionTrackers,
            shareTrackers = shareTrackers,
            url = url,
            webpURL = webpURL
        )
    }

    /**
     * A null Image throws here. To write a nullable value, use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emojis")
        emojisAdapter.toJson(writer, value.emojis)
        writer.name("imageId")
        imageIdAdapter.toJson(writer, value.imageId)
        writer.name("impressionTrackers")
        impressionTrackersAdapter.toJson(writer, value.impressionTrackers)
        writer.name("shareTrackers")
        impressionTrackersAdapter.toJson(writer, value.shareTrackers)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("webpURL")
        urlAdapter.toJson(writer, value.webpURL)
        writer.endObject()
    }

    /**
     * The capacity of 43 is exact: a 21-character prefix, the 21-character name
     * "BigmojiResponse.Image" and 1 parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BigmojiResponse.Image").append(')')
    }
}
