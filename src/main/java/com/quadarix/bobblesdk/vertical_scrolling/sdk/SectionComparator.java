/*
 * View-more comparison that DiffCallback always uses: same item when both state fields are ==,
 * same contents when view types match, and no change payload.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;

public final class SectionComparator extends DiffCallback.ItemComparator<ListItem.ViewMoreItem> {
    @Override
    public final boolean isSameContent(ListItem.ViewMoreItem oldItem, ListItem.ViewMoreItem newItem) {
        return oldItem.viewType == newItem.viewType;
    }

    @Override
    public final boolean isSameItem(ListItem.ViewMoreItem oldItem, ListItem.ViewMoreItem newItem) {
        return oldItem.state == newItem.state;
    }
}
