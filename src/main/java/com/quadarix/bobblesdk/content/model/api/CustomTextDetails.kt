/*
 * Groups optional placement and styling for custom text, with every field nullable and null by
 * default, a generated Moshi adapter, and a cache key built from all fields.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable

@JsonClass(generateAdapter = true)
data class CustomTextDetails(
    val position: CustomTextPosition? = null,
    val font: Font? = null,
    val stroke1: Stroke? = null,
    val stroke2: Stroke? = null,
    val stroke3: Stroke? = null,
    val shadow: Shadow? = null,
    val originalHeight: Int? = null,
    val originalWidth: Int? = null
) : Cacheable {
    /**
     * Feeds all eight fields in a fixed order, absent ones as null, so reordering these calls
     * changes every generated key.
     */
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(position)
        source.process(font)
        source.process(stroke1)
        source.process(stroke2)
        source.process(stroke3)
        source.process(shadow)
        source.process(originalHeight)
        source.process(originalWidth)
    }
}
