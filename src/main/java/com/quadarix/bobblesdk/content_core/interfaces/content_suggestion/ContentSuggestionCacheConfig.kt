/*
 * Holds the search settings passed to getFirstPageContent; every property is a var, and only
 * bobbleHead may be null.
 */
package com.quadarix.bobblesdk.content_core.interfaces.content_suggestion

import com.quadarix.bobblesdk.core.model.BobbleHead

class ContentSuggestionCacheConfig(
    var searchString: String,
    var selectedPopTextStyleId: Int,
    var bobbleHead: BobbleHead?,
    var searchStringSource: String,
    var packageName: String,
    var locale: String
)
