/*
 * Holds a head's integer position and height, with an angle that defaults to 0, serialized by a
 * generated Moshi adapter and able to feed a cache key.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable

@JsonClass(generateAdapter = true)
data class CustomHeadPosition(
        var x: Int,
        var y: Int,
        var height: Int,
        var angle: Int = 0
) : Cacheable {
    constructor(copy: CustomHeadPosition) : this(copy.x, copy.y, copy.height, copy.angle)

    /**
     * Only x, y and height are fed, so positions that differ only in angle give the same key.
     */
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(x)
        source.process(y)
        source.process(height)
    }
}
