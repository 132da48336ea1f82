/*
 * Gives each grid position its column count by switching on the adapter's view type and reading
 * the span values in adapter.uiProperty. Types 0 and 4 take the full row and type 1 takes one
 * cell. The other types depend on landscape mode, on the position, or on the add-on adapter.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import androidx.recyclerview.widget.GridLayoutManager
import com.quadarix.bobblesdk.cre_ui.presentation.ui.adapter.CreContentAdapter
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem as MergedListItem

class AdapterSpanSizeLookup(private val adapter: CreContentAdapter) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val viewType = adapter.getItemViewType(position)
        val uiProperty = adapter.uiProperty

        return when (viewType) {
            0,
            4,
            -> uiProperty.spanSize

            1 -> 1

            2 -> if (uiProperty.isLandscape) 2 else uiProperty.spanSize

            5 -> {
                when {
                    position == 0 -> uiProperty.spanSize
                    uiProperty.enableBannerPlaceholder && position == 1 -> uiProperty.spanSize
                    else -> 1
                }
            }

            else -> {
                // Any other view type must belong to an AddOnItem, or an exception is thrown. The
                // add-on adapter then decides whether that item fills the whole row or takes one
                // cell.
                if (adapter.getItem(position) !is MergedListItem.AddOnItem) throw Exception("Unknown viewType")
                val streamAddOnItem = adapter.getItem(position) as MergedListItem.AddOnItem
                requireNotNull(adapter.addOnAdapter)
                    .isItemSpanFull(streamAddOnItem.addOn).let {
                        if (it) uiProperty.spanSize else 1
                    }
            }
        }
    }
}
