/*
 * Holds a stroke's color and width, with color parsed through a HexColor-qualified adapter, and
 * feeds both into cache keys.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable
import com.quadarix.bobblesdk.core.moshi.HexColor

@JsonClass(generateAdapter = true)
data class Stroke(
    @HexColor
    val color: Int,
    val width: Int
) : Cacheable {
    /**
     * Processes the fields in a fixed order, color first and then width.
     */
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(color)
        source.process(width)
    }
}
