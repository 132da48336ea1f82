/*
 * Compares error items carrying a CreCategory in the vertical scrolling list. Identity uses the
 * item's state, content sameness uses its view type, and every change carries the same Unit
 * payload.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.diffutil;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;
import com.quadarix.bobblesdk.vertical_scrolling.sdk.DiffCallback;
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory;

import kotlin.Unit;

public final class HeaderDiffCallback extends DiffCallback.ItemComparator<ListItem.ErrorItem<CreCategory>> {
    @Override
    public boolean isSameItem(ListItem.ErrorItem<CreCategory> oldObject, ListItem.ErrorItem<CreCategory> newObject) {
        ListItem.ErrorItem errorItem = (ListItem.ErrorItem) oldObject;
        ListItem.ErrorItem errorItem2 = (ListItem.ErrorItem) newObject;
        // States are compared with ==, so items match only when they hold the identical state
        // object or constant.
        if (errorItem.state == errorItem2.state) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSameContent(ListItem.ErrorItem<CreCategory> oldObject, ListItem.ErrorItem<CreCategory> newObject) {
        ListItem errorItem = (ListItem.ErrorItem) oldObject;
        ListItem errorItem2 = (ListItem.ErrorItem) newObject;
        // Contents count as the same whenever view types match, so error items of one type with
        // other differences are reported unchanged.
        if (errorItem.viewType == errorItem2.viewType) {
            return true;
        }
        return false;
    }

    @Override
    public Object getChangePayload(ListItem.ErrorItem<CreCategory> oldObject, ListItem.ErrorItem<CreCategory> newObject) {
        ListItem.ErrorItem errorItem = (ListItem.ErrorItem) oldObject;
        ListItem.ErrorItem errorItem2 = (ListItem.ErrorItem) newObject;
        // Both items are ignored; the constant payload marks that something changed without saying
        // what.
        return Unit.INSTANCE;
    }
}
