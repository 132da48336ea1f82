/*
 * Default error-item comparison for DiffCallback when it has no placeholderComparator: same item
 * when both state fields are ==, same contents when view types match, with no payload.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;

public final class PlaceholderComparator<CATEGORY> extends DiffCallback.ItemComparator<ListItem.ErrorItem<CATEGORY>> {
    @Override
    public final boolean isSameItem(ListItem.ErrorItem<CATEGORY> oldItem, ListItem.ErrorItem<CATEGORY> newItem) {
        return oldItem.state == newItem.state;
    }

    @Override
    public final boolean isSameContent(ListItem.ErrorItem<CATEGORY> oldItem, ListItem.ErrorItem<CATEGORY> newItem) {
        return oldItem.viewType == newItem.viewType;
    }
}
