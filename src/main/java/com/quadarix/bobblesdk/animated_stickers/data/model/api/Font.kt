/*
 * Font settings parsed from JSON, with color read through the HexColor qualifier and size
 * defaulting to 350.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable
import com.quadarix.bobblesdk.core.moshi.HexColor

@JsonClass(generateAdapter = true)
data class Font(
	@HexColor val color: Int,
	val size: Int = 350,
	val url: String?
): Cacheable {
	/**
	 * Key input order: color, size, url.
	 */
	override fun generateCacheKey(source: CacheGenerator) {
		source.process(color)
		source.process(size)
		source.process(url)
	}
}
