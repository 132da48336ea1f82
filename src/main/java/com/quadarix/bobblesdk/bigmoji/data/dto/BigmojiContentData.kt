/*
 * Holds one bigmoji entry as read from JSON: its emoji, image and WebP links, send and enlarge
 * audio links, tracker lists, watermark settings and share texts. Every field but the last is
 * nullable, and the keyboard share-text flag falls back to false.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.core.model.Tracker

@JsonClass(generateAdapter = true)
data class BigmojiContentData(
    @Json(name = "emoji") @JvmField val emoji: String?,
    @Json(name = "enableWatermark") @JvmField val enableWatermark: Boolean?,
    @Json(name = "enlargeAudioURL") @JvmField val enlargeAudioURL: String?,
    @Json(name = "imageId") @JvmField val imageId: Int?,
    @Json(name = "impressionTrackers") @JvmField val impressionTrackers: List<Tracker>?,
    @Json(name = "sendAudioURL") @JvmField val sendAudioURL: String?,
    @Json(name = "shareTrackers") @JvmField val shareTrackers: List<Tracker>?,
    @Json(name = "url") @JvmField val url: String?,
    @Json(name = "watermarkDetails") @JvmField val watermarkDetails: WatermarkDetails?,
    @Json(name = "webpURL") @JvmField val webpURL: String?,
    @Json(name = "shareTexts") @JvmField val shareTexts: List<ShareTexts>? = null,
    @Json(name = "enableShareTextInKeyboard") @JvmField val enableShareTextInKeyboard: Boolean = false
)
