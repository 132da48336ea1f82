/*
 * Interface that supplies three diff comparators: one for category header items, one for loaded
 * content items and one for category error items. Each list item kind can therefore be matched by
 * its own rules.
 */
package com.quadarix.bobblesdk.cre_ui.interfaces.use_case

import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.sdk.DiffCallback

interface GetContentComparisonUseCase {
    fun getHeaderComparison(): DiffCallback.ItemComparator<ListItem.HeaderItem<CreCategory>>

    fun getItemComparison(): DiffCallback.ItemComparator<ListItem.LoadedItem>

    fun getErrorComparison(): DiffCallback.ItemComparator<ListItem.ErrorItem<CreCategory>>
}
