/*
 * Watermark x, y and width, all required non-null floats when parsed from JSON; the three values
 * are fed in that order into a cache key.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable

@JsonClass(generateAdapter = true)
class WatermarkPosition(
    val x: Float,
    val y: Float,
    val width: Float
) : Cacheable {
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(x)
        source.process(y)
        source.process(width)
    }
}
