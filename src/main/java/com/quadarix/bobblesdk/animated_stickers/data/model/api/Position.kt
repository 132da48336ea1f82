/*
 * Holds a required integer height and width. It feeds both into a cache key through the
 * CacheGenerator, height first, then width.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable

@JsonClass(generateAdapter = true)
data class Position(
    val height: Int,
    val width: Int
): Cacheable {
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(height)
        source.process(width)
    }
}
