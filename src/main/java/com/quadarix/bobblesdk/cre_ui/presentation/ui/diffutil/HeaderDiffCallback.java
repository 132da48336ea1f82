package com.quadarix.bobblesdk.cre_ui.presentation.ui.diffutil;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;
import com.quadarix.bobblesdk.vertical_scrolling.sdk.DiffCallbacks;

import kotlin.Unit;

public final class HeaderDiffCallback extends DiffCallbacks.ItemComparator {
    @Override
    public boolean isSameItem(Object oldObject, Object newObject) {
        ListItem.ErrorItem errorItem = (ListItem.ErrorItem) oldObject;
        ListItem.ErrorItem errorItem2 = (ListItem.ErrorItem) newObject;
        if (errorItem.state == errorItem2.state) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSameContent(Object oldObject, Object newObject) {
        ListItem errorItem = (ListItem.ErrorItem) oldObject;
        ListItem errorItem2 = (ListItem.ErrorItem) newObject;
        if (errorItem.viewType == errorItem2.viewType) {
            return true;
        }
        return false;
    }

    @Override
    public Object getChangePayload(Object oldObject, Object newObject) {
        ListItem.ErrorItem errorItem = (ListItem.ErrorItem) oldObject;
        ListItem.ErrorItem errorItem2 = (ListItem.ErrorItem) newObject;
        return Unit.INSTANCE;
    }
}
