/*
 * Expression record whose id is required in JSON, while every other field may be null.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable

@JsonClass(generateAdapter = true)
class Expression(
    val category: String?,
    val id: Int,
    val info: Info?,
    val name: String?,
    val variantsInfo: List<VariantsInfo>?
) : Cacheable {
    /**
     * Only id reaches the generator, so the other fields do not affect the cache key.
     */
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(id)
    }
}
