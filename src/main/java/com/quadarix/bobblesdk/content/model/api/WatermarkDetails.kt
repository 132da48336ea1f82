/*
 * Watermark url and position parsed from JSON, both defaulting to null and fed into a cache key;
 * the getters return 0f for each coordinate when position is null.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable

@JsonClass(generateAdapter = true)
class WatermarkDetails(
    val url: String? = null,
    val position: WatermarkPosition? = null,
) : Cacheable {
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(url)
        source.process(position)
    }

    fun getY() = position?.y ?: 0f
    fun getX() = position?.x ?: 0f
    fun getWidth() = position?.width ?: 0f
}
