/*
 * Runs block on a fresh CacheGenerator and returns its SHA-1 hex key.
 */
package com.quadarix.bobblesdk.content_core.cache

fun cache(block: CacheGenerator.() -> Unit): String {
    return CacheGenerator().apply(block).cacheKey
}
