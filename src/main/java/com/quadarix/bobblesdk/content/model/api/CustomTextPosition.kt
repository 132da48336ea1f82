package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable

/**
 * Where the custom text of a sticker goes: the box's top-left corner, its size and its rotation.
 */
@JsonClass(generateAdapter = true)
data class CustomTextPosition(
        val x: Int,
        val y: Int,
        val width: Int,
        val height: Int,
        val angle: Int = 0
) : Cacheable {
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(x)
        source.process(y)
        source.process(width)
        source.process(height)
        source.process(angle)
    }
}
