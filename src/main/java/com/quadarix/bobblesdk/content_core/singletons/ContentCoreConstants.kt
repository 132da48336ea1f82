/*
 * Negative category ids for the recent, OTF and search tabs, plus module name.
 */
package com.quadarix.bobblesdk.content_core.singletons

internal const val RECENT_TAB_CATEGORY_ID = -1

internal const val OTF_TAB_CATEGORY_ID = -2

internal const val SEARCH_TAB_CATEGORY_ID = -3

internal const val MODULE_CODE_NAME = "content-core"
