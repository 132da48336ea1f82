/*
 * Holds a drop shadow's colour, read through the HexColor qualifier, plus its radius, x and y
 * offsets, and a type that defaults to "normal". Its cache key processes dx, dy, colour, radius
 * and type, in that order.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable
import com.quadarix.bobblesdk.core.moshi.HexColor

@JsonClass(generateAdapter = true)
data class Shadow(
    @HexColor
    val color: Int,
    val radius: Int,
    val dx: Int,
    val dy: Int,
    val type: String = "normal"
): Cacheable {
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(dx); source.process(dy)
        source.process(color); source.process(radius); source.process(type)
    }
}
