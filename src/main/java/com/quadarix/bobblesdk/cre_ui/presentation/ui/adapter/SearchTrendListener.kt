package com.quadarix.bobblesdk.cre_ui.presentation.ui.adapter

import com.quadarix.bobblesdk.cre_ui.model.SearchTrend

/**
 * A search-trend chip was tapped at [position].
 */
fun interface SearchTrendListener {
    fun invoke(trend: SearchTrend, position: Int)
}
