/*
 * Holds one accessory parsed from JSON, with every property nullable, and feeds cache-key input.
 */
package com.quadarix.bobblesdk.content_core.model.accessory

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable

@JsonClass(generateAdapter = true)
data class Accessory(
    val disableFaceComponents: Any?,
    val gender: String?,
    val id: Int?,
    val images: Images?,
    val info: Info?,
    val name: String?,
    val previewImageURL: String?,
    val type: String?
) : Cacheable {
    /**
     * Only id is fed in, so accessories that share an id give the same key input.
     */
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(id)
    }
}
