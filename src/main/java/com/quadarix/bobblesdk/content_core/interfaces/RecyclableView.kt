package com.quadarix.bobblesdk.content_core.interfaces

/**
 * A view kept in a pool: onViewRecycled clears what it showed before it is reused.
 */
interface RecyclableView {
    fun onViewRecycled()
}
