/*
 * A predicate that accepts a list item only when it is a loaded item whose data is BobbleContent
 * that reports head support.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem

object HeadSupportedFilter : (ListItem) -> Boolean {
    override fun invoke(item: ListItem): Boolean {
        return if (item is ListItem.LoadedItem) {
            val data = item.data
            if (data is BobbleContent) {
                data.isHeadSupported()
            } else {
                false
            }
        } else {
            // Items that are not loaded items are rejected.
            false
        }
    }

}
