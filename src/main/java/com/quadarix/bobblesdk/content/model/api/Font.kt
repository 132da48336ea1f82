/*
 * Holds a font's optional size, color and URL as read from JSON, and feeds all three values, in
 * that order, into a cache key.
 */
package com.quadarix.bobblesdk.content.model.api

import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Font(
    var size: Int? = null,
    var color: String?,
    var url: String?
) : Cacheable {
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(size)
        source.process(color)
        source.process(url)
    }
}
