/*
 * Runs the block on a fresh CacheGenerator and returns its hex key.
 */
package com.quadarix.bobblesdk.core.cache

fun cache(block: CacheGenerator.() -> Unit): String {
  val cacheGenerator = CacheGenerator().apply(block)
  return cacheGenerator.cacheKey
}
