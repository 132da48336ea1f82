/*
 * Stroke color and optional width, bound to JSON through a generated adapter; both values, nulls
 * included, are fed to the cache key generator.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable

@JsonClass(generateAdapter = true)
data class Stroke(
    var color : String?,
    var width : Int? = null
) : Cacheable {
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(color)
        source.process(width)
    }
}
