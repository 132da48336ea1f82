package com.quadarix.bobblesdk.vertical_scrolling.sdk

import com.quadarix.bobblesdk.vertical_scrolling.interfaces.CategorySource

/**
 * Handed to a CategorySource once the pagination has started, so the source can reach it later.
 */
class PaginationSourceListener(@JvmField val pagination: VerticalScrollingPagination<*>) : CategorySource.Listener
