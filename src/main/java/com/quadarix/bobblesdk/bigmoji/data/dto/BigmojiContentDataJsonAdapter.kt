/*
 * Converts BigmojiContentData to and from JSON with Moshi, one field at a time. The constructor
 * asks the Moshi instance for one delegate adapter per value type, and both fromJson and toJson
 * route every field through these delegates. Reading walks the object's keys once, matching each
 * against a fixed name table by index, and builds the data class only after endObject. All
 * per-call values live in locals, so the adapter's fields are only the name table and the
 * delegates.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.core.model.Tracker

class BigmojiContentDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BigmojiContentData>() {
    /**
     * Order matters: selectName returns the position in this list, and the when in fromJson maps 0
     * to emoji through 11 to enableShareTextInKeyboard, so inserting or reordering a name here
     * must be matched there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "emoji", "enableWatermark", "enlargeAudioURL", "imageId", "impressionTrackers", "sendAudioURL",
            "shareTrackers", "url", "watermarkDetails", "webpURL", "shareTexts", "enableShareTextInKeyboard",
        )

    /**
     * Shared by all five string fields (emoji, enlargeAudioURL, sendAudioURL, url, webpURL); the
     * last argument names just the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "emoji")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enableWatermark")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "imageId")

    /**
     * Serves both impressionTrackers and shareTrackers.
     */
    private val listOfTrackerAdapter: JsonAdapter<List<Tracker>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tracker::class.java), emptySet(), "impressionTrackers")

    private val watermarkDetailsAdapter: JsonAdapter<WatermarkDetails?> =
        moshi.adapter(WatermarkDetails::class.java, emptySet(), "watermarkDetails")

    private val listOfShareTextsAdapter: JsonAdapter<List<ShareTexts>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShareTexts::class.java), emptySet(), "shareTexts")

    /**
     * Boolean::class.java is the primitive type, unlike the boxed javaObjectType used above,
     * matching the non-null enableShareTextInKeyboard.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enableShareTextInKeyboard")

    override fun fromJson(reader: JsonReader): BigmojiContentData {
        var emoji: String? = null
        var enableWatermark: Boolean? = null
        var enlargeAudioURL: String? = null
        var imageId: Int? = null
        var impressionTrackers: List<Tracker>? = null
        var sendAudioURL: String? = null
        var shareTrackers: List<Tracker>? = null
        var url: String? = null
        var watermarkDetails: WatermarkDetails? = null
        var webpURL: String? = null
        var shareTexts: List<ShareTexts>? = null
        // Starts at false, the data class default, so a missing key yields false; every other
        // local starts at null, so a missing key leaves that field null.
        var enableShareTextInKeyboard = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1; both its name and its value must be skipped, or the
                    // reader would be left mid-entry, so extra fields in the JSON are ignored
                    // instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that appears twice is read twice and the later value overwrites the
                // earlier one.
                0    -> emoji = stringAdapter.fromJson(reader)
                1    -> enableWatermark = nullableBooleanAdapter.fromJson(reader)
                2    -> enlargeAudioURL = stringAdapter.fromJson(reader)
                3    -> imageId = nullableIntAdapter.fromJson(reader)
                4    -> impressionTrackers = listOfTrackerAdapter.fromJson(reader)
                5    -> sendAudioURL = stringAdapter.fromJson(reader)
                6    -> shareTrackers = listOfTrackerAdapter.fromJson(reader)
                7    -> url = stringAdapter.fromJson(reader)
                8    -> watermarkDetails = watermarkDetailsAdapter.fromJson(reader)
                9    -> webpURL = stringAdapter.fromJson(reader)
                10   -> shareTexts = listOfShareTextsAdapter.fromJson(reader)
                // An explicit JSON null for this key throws through Util.unexpectedNull, naming
                // the field, whereas an absent key just keeps false.
                11   -> enableShareTextInKeyboard = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "enableShareTextInKeyboard",
                        "enableShareTextInKeyboard",
                        reader,
                    )
            }
        }
        reader.endObject()
        // Every value is passed explicitly, so the constructor's defaults for shareTexts and
        // enableShareTextInKeyboard never apply on this path.
        return BigmojiContentData(
            emoji = emoji,
            enableWatermark = enableWatermark,
            enlargeAudioURL = enlargeAudioURL,
            imageId = imageId,
            impressionTrackers = impressionTrackers,
            sendAudioURL = sendAudioURL,
            shareTrackers = shareTrackers,
            url = url,
            watermarkDetails = watermarkDetails,
            webpURL = webpURL,
            shareTexts = shareTexts,
            enableShareTextInKeyboard = enableShareTextInKeyboard
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BigmojiContentData?,
    ) {
        // This adapter cannot write a null object itself; wrapping it with nullSafe() handles that
        // case.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // A name is written for every field, null or not, in the same order as the options table;
        // each delegate then decides how its value is written.
        writer.name("emoji")
        stringAdapter.toJson(writer, value.emoji)
        writer.name("enableWatermark")
        nullableBooleanAdapter.toJson(writer, value.enableWatermark)
        writer.name("enlargeAudioURL")
        stringAdapter.toJson(writer, value.enlargeAudioURL)
        writer.name("imageId")
        nullableIntAdapter.toJson(writer, value.imageId)
        writer.name("impressionTrackers")
        listOfTrackerAdapter.toJson(writer, value.impressionTrackers)
        writer.name("sendAudioURL")
        stringAdapter.toJson(writer, value.sendAudioURL)
        writer.name("shareTrackers")
        listOfTrackerAdapter.toJson(writer, value.shareTrackers)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("watermarkDetails")
        watermarkDetailsAdapter.toJson(writer, value.watermarkDetails)
        writer.name("webpURL")
        stringAdapter.toJson(writer, value.webpURL)
        writer.name("shareTexts")
        listOfShareTextsAdapter.toJson(writer, value.shareTexts)
        writer.name("enableShareTextInKeyboard")
        booleanAdapter.toJson(writer, value.enableShareTextInKeyboard)
        writer.endObject()
    }

    /**
     * The 40-character buffer fits the result exactly: 21 characters for the prefix with its
     * opening parenthesis, 18 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("BigmojiContentData").append(')')
        }
}
