/*
 * Supplies extra items to merge into category lists, along with the comparator and adapter used to
 * diff and render them.
 */
package com.quadarix.bobblesdk.cre_ui.interfaces

import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.sdk.DiffCallback

abstract class ItemInjector {

    var callback: Callback? = null
    abstract val comparison: DiffCallback.ItemComparator<ListItem.AddOnItem>
    abstract val adapter: ItemInjectorAdapter

    /**
     * Stores the callback so that onRefresh can be called later; a second call replaces the first.
     */
    fun onAttachCallback(callback: Callback) {
        this.callback = callback
    }

    abstract suspend fun getItems(categoryList: List<CreCategory>): Map<Int, Map<Int, Any>>


    interface Callback {
        fun onRefresh()
    }

}
