package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.core.model.Tracker

/**
 * Every field but the last is nullable, so an absent key yields null. A missing
 * enableShareTextInKeyboard falls back to false, and a missing shareTexts to null.
 */
@JsonClass(generateAdapter = true)
data class BigmojiContentData(
    @Json(name = "emoji") val emoji: String?,
    @Json(name = "enableWatermark") val enableWatermark: Boolean?,
    @Json(name = "enlargeAudioURL") val enlargeAudioURL: String?,
    @Json(name = "imageId") val imageId: Int?,
    @Json(name = "impressionTrackers") val impressionTrackers: List<Tracker>?,
    @Json(name = "sendAudioURL") val sendAudioURL: String?,
    @Json(name = "shareTrackers") val shareTrackers: List<Tracker>?,
    @Json(name = "url") val url: String?,
    @Json(name = "watermarkDetails") val watermarkDetails: WatermarkDetails?,
    @Json(name = "webpURL") val webpURL: String?,
    @Json(name = "shareTexts") val shareTexts: List<ShareTexts>? = null,
    @Json(name = "enableShareTextInKeyboard") val enableShareTextInKeyboard: Boolean = false
)
