/*
 * Fixed-width media description: optional dimensions plus optional gif and webp UrlResource
 * entries.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FixedWidthResource(
	val height: Int?,
	val width: Int?,
	@JvmField val gif: UrlResource?,
	@JvmField val webp: UrlResource?
)
