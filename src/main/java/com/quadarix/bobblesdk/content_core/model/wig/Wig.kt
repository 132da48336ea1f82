/*
 * Holds one wig record parsed from JSON, with its per-asset WigInfo list.
 */
package com.quadarix.bobblesdk.content_core.model.wig

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable

@JsonClass(generateAdapter = true)
data class Wig(
    val gender: String?,
    val id: Int?,
    val info: List<WigInfo>?,
    val name: String?,
    val type: String?
) : Cacheable {
    override fun generateCacheKey(source: CacheGenerator) {
        // Only id feeds the cache key, so wigs sharing an id give the same input, and a null id
        // adds nothing.
        id?.let { source.process(it) }
    }
}
