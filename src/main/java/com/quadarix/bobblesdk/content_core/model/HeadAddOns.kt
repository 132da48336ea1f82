/*
 * Groups the optional accessories, wig and expression for a head, and feeds them into a cache key.
 */
package com.quadarix.bobblesdk.content_core.model

import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig

class HeadAddOns(
    val accessories: List<Accessory>? = null,
    val wig: Wig? = null,
    val expression: Expression? = null
) : Cacheable {

    companion object {
        /**
         * Shared instance with every part null.
         */
        val EMPTY = HeadAddOns()
    }

    /**
     * Fixed order: accessories, then expression, then wig. Reordering these calls changes every
     * generated key.
     */
    override fun generateCacheKey(source: CacheGenerator) {
        source.processList(accessories)
        source.process(expression)
        source.process(wig)
    }

    /**
     * An empty accessory list counts as empty, just like null.
     */
    fun isEmpty(): Boolean {
        return (accessories.isNullOrEmpty() && wig == null && expression == null)
    }
}
