/*
 * Models a bigmoji response holding three separate lists, images, sounds and watermarks, where
 * each entry carries its own list of emoji strings. Every field is nullable, so a missing list or
 * value comes through as null.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BigmojiResponse(
    @Json(name = "images") val images: List<Image>?,
    @Json(name = "sounds") val sounds: List<Sound>?,
    @Json(name = "watermarks") val watermarks: List<Watermark>?
) {
    /**
     * The two tracker fields are typed Any?, so Moshi keeps whatever JSON shape arrives, such as
     * maps, lists or plain values, without a fixed type.
     */
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "emojis") val emojis: List<String>?,
        @Json(name = "imageId") val imageId: Int?,
        @Json(name = "impressionTrackers") val impressionTrackers: Any?,
        @Json(name = "shareTrackers") val shareTrackers: Any?,
        @Json(name = "url") val url: String?,
        @Json(name = "webpURL") val webpURL: String?
    )

    @JsonClass(generateAdapter = true)
    data class Sound(
        @Json(name = "emojis") val emojis: List<String>?,
        @Json(name = "enlargeAudioURL") val enlargeAudioURL: String?,
        @Json(name = "sendAudioURL") val sendAudioURL: String?
    )

    /**
     * Pairs a set of emojis with the placements listed for them.
     */
    @JsonClass(generateAdapter = true)
    data class Watermark(
        @Json(name = "emojis") val emojis: List<String>?,
        @Json(name = "placements") val placements: List<Placement>?
    ) {
        /**
         * Left, top and width are floats, with the url that belongs to this placement.
         */
        @JsonClass(generateAdapter = true)
        data class Placement(
            @Json(name = "left") val left: Float?,
            @Json(name = "top") val top: Float?,
            @Json(name = "url") val url: String?,
            @Json(name = "width") val width: Float?
        )
    }
}
