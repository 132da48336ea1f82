/*
 * Holds a shadow's optional offset, radius, type and color from JSON; only x, y and radius have
 * defaults. Its cache key takes the values in the order x, y, radius, color, type.
 */
package com.quadarix.bobblesdk.content.model.api

import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shadow(
    var x: Int? = null,
    var y: Int? = null,
    var radius: Int? = null,
    var type: String?,
    var color: String?
) : Cacheable {
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(x)
        source.process(y)
        source.process(radius)
        source.process(color)
        source.process(type)
    }
}
