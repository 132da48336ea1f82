/*
 * Carries one page of suggested content, with nullable nextToken and cacheString; as a data class
 * it compares by value.
 */
package com.quadarix.bobblesdk.content_core.interfaces.content_suggestion

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent

data class ContentSuggestionCacheResponse(
    val list: List<BobbleContent>,
    val nextToken: String?,
    val cacheString: String?
)
