/*
 * Implementers feed their own fields into the given generator; CacheGenerator.process(Cacheable)
 * invokes this method.
 */
package com.quadarix.bobblesdk.content_core.cache

interface Cacheable {
    fun generateCacheKey(cacheGenerator: CacheGenerator)
}
