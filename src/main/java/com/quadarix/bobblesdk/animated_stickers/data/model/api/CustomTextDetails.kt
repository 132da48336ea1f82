/*
 * Text styling model parsed from JSON that can feed its fields into a CacheGenerator to build a
 * cache key.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable

@JsonClass(generateAdapter = true)
data class CustomTextDetails(
	val font: Font,
	val position: Position,
	val shadow: Shadow?,
	val stroke1: Stroke?,
	val stroke2: Stroke?,
	val stroke3: Stroke?
): Cacheable {
	/**
	 * Every field, null ones included, goes to process in this order, so reordering these calls
	 * can change keys.
	 */
	override fun generateCacheKey(source: CacheGenerator) {
		source.process(font)
		source.process(position)
		source.process(shadow)
		source.process(stroke1)
		source.process(stroke2)
		source.process(stroke3)
	}
}
