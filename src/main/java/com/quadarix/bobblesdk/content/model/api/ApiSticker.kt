/*
 * Models one sticker as Moshi reads it from the API. A generated adapter fills each property, and
 * any property missing from the JSON keeps its Kotlin default.
 */
package com.quadarix.bobblesdk.content.model.api

import com.quadarix.bobblesdk.core.model.Tracker

import com.squareup.moshi.JsonClass

/**
 * Only id has no default, so JSON without it fails to parse. useMascotHead and useUserProvidedText
 * default to true, while the other flags default to false.
 */
@JsonClass(generateAdapter = true)
data class ApiSticker(
    val id: Int,
    val currentVersion: Int? = null,
    val backgroundColor: String? = null,
    val fixedWidthTiny: FixedWidth? = null,
    val fixedWidthSmall: FixedWidth? = null,
    val fixedWidthMedium: FixedWidth? = null,
    val fixedWidthFull: FixedWidth? = null,
    val provider: String? = null,
    val shareURL: String? = null,
    val shareTexts: List<ShareTexts>? = null,
    val enableShareTextInKeyboard: Boolean = false,
    val url: String? = null,
    val useMascotHead: Boolean = true,
    val useUserProvidedText: Boolean = true,
    val customTextDetails: CustomTextDetails? = null,
    val rawResourcesURL: String? = null,
    val translatedOTFText: String? = null,
    val customHeadDetails: CustomHeadDetails? = null,
    val gender: String? = null,
    val isHeadSupported: Boolean = false,
    val watermarkDetails: WatermarkDetails? = null,
    val layers: List<String>? = null,
    val enableWatermark: Boolean = false,
    val impressionTrackers: List<Tracker>? = null,
    val shareTrackers: List<Tracker>? = null,
)
