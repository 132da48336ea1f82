/*
 * Default header comparison for DiffCallback when it has no pageComparator: every pair of headers
 * is the same item, and contents match only when their categories' positions are equal.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;

public final class PageComparator<CATEGORY> extends DiffCallback.ItemComparator<ListItem.HeaderItem<CATEGORY>> {
    @Override
    public final boolean isSameContent(ListItem.HeaderItem<CATEGORY> oldItem, ListItem.HeaderItem<CATEGORY> newItem) {
        return oldItem.category.position == newItem.category.position;
    }

    @Override
    public final boolean isSameItem(ListItem.HeaderItem<CATEGORY> oldItem, ListItem.HeaderItem<CATEGORY> newItem) {
        return true;
    }
}
