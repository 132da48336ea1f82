/*
 * Compares loaded list items for the vertical scrolling list by treating their data as
 * BobbleContent. Identity is decided by content id, and change by equality of the data objects
 * themselves.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.diffutil;

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent;
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;
import com.quadarix.bobblesdk.vertical_scrolling.sdk.DiffCallback;

import java.util.Objects;

public final class BobbleContentDiffCallback extends DiffCallback.ItemComparator<ListItem.LoadedItem> {
    @Override
    public boolean isSameItem(ListItem.LoadedItem oldItem, ListItem.LoadedItem newItem) {
        Object oldData = oldItem.data;
        BobbleContent oldContent;
        if (oldData instanceof BobbleContent) {
            oldContent = (BobbleContent) oldData;
        } else {
            oldContent = null;
        }
        Object newData = newItem.data;
        BobbleContent newContent;
        if (newData instanceof BobbleContent) {
            newContent = (BobbleContent) newData;
        } else {
            newContent = null;
        }
        Integer newId = null;
        // Data that is not BobbleContent gives a null id, so two such items count as the same
        // item, but one of them beside real content does not. Example: ids 5 and 5 match; 5 and
        // null do not.
        Integer oldId = oldContent != null ? Integer.valueOf(oldContent.getId()) : null;
        if (newContent != null) {
            newId = Integer.valueOf(newContent.getId());
        }
        if (Objects.equals(oldId, newId)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSameContent(ListItem.LoadedItem oldItem, ListItem.LoadedItem newItem) {
        Object data = oldItem.data;
        Object data2 = newItem.data;
        // Only two different non-null data objects count as changed
        if ((data == null && data2 != null) || Objects.equals(data, data2) || data2 == null) {
            return true;
        }
        return false;
    }
}
