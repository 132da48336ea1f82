/*
 * Holds one animated sticker as the server sends it, with each JSON key named explicitly for
 * Moshi. Most fields are optional. Missing keys fall back to the constructor defaults: gender
 * becomes "unisex", backgroundColor becomes -1, and the nested resources, trackers, texts and
 * details become null. backgroundColor is read through the HexColor qualifier, so a qualified
 * adapter handles its JSON value instead of plain integer parsing.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.core.moshi.HexColor

@JsonClass(generateAdapter = true)
data class ApiAnimatedSticker(
    @param:Json(name = "id") @JvmField val id: Int,
    @param:Json(name = "gender") @JvmField val gender: String = "unisex",
    @param:Json(name = "backgroundColor") @param:HexColor val backgroundColor: Int = -1,

    @param:Json(name = "translatedOTFText") val translatedOTFText: String? = null,

    @param:Json(name = "currentVersion") val currentVersion: Int? = null,
    @param:Json(name = "useUserProvidedText") @JvmField val useUserProvidedText: Boolean = true,

    @param:Json(name = "isHeadSupported") @JvmField val isHeadSupported: Boolean = true,
    @param:Json(name = "enableWatermark") val enableWatermark: Boolean = false,

    @param:Json(name = "fixedWidthFull") @JvmField val fixedWidthFull: FixedWidthResource? = null,
    @param:Json(name = "fixedWidthMedium") @JvmField val fixedWidthMedium: FixedWidthResource? = null,
    @param:Json(name = "fixedWidthSmall") @JvmField val fixedWidthSmall: FixedWidthResource? = null,
    @param:Json(name = "fixedWidthTiny") @JvmField val fixedWidthTiny: FixedWidthResource? = null,

    @param:Json(name = "impressionTrackers") @JvmField val impressionTrackers: List<Tracker>? = null,
    @param:Json(name = "shareTrackers") @JvmField val shareTrackers: List<Tracker>? = null,
    @param:Json(name = "rawResourcesURL") @JvmField val rawResourcesURL: String? = null,
    @param:Json(name = "customTextDetails") @JvmField val customTextDetails: CustomTextDetails? = null,
    @param:Json(name = "customHeadDetails") @JvmField val customHeadDetails: CustomHeadDetails? = null,

    @param:Json(name = "watermarkDetails") val watermarkDetails: WatermarkDetails? = null,
    @param:Json(name = "shareTexts") @JvmField val shareTexts: List<ShareTexts>? = null,
    @param:Json(name = "enableShareTextInKeyboard") @JvmField val enableShareTextInKeyboard: Boolean = false,
)
