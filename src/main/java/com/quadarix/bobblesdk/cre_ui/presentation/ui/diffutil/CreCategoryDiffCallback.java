package com.quadarix.bobblesdk.cre_ui.presentation.ui.diffutil;

import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory;
import com.quadarix.bobblesdk.cre_ui.model.category.QueryCategory;
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;
import com.quadarix.bobblesdk.vertical_scrolling.model.HeaderState;
import com.quadarix.bobblesdk.vertical_scrolling.sdk.DiffCallbacks;

import java.util.Objects;

public final class CreCategoryDiffCallback extends DiffCallbacks.ItemComparator {
    /**
     * Only two QueryCategory headers are compared, by their query. Any other pair of header states
     * counts as the same item.
     */
    @Override
    public boolean isSameItem(Object oldObject, Object newObject) {
        ListItem.HeaderItem headerItem = (ListItem.HeaderItem) oldObject;
        ListItem.HeaderItem headerItem2 = (ListItem.HeaderItem) newObject;
        Object oldCategory = headerItem.headerState.state;
        if (oldCategory instanceof QueryCategory) {
            HeaderState newState = headerItem2.headerState;
            if (newState.state instanceof QueryCategory) {
                return Objects.equals(((QueryCategory) oldCategory).getQuery(), ((QueryCategory) newState.state).getQuery());
            }
        }
        return true;
    }

    @Override
    public boolean isSameContent(Object oldObject, Object newObject) {
        ListItem.HeaderItem headerItem = (ListItem.HeaderItem) oldObject;
        ListItem.HeaderItem headerItem2 = (ListItem.HeaderItem) newObject;
        if (((CreCategory) headerItem.headerState.state).getId() == ((CreCategory) headerItem2.headerState.state).getId()) {
            return true;
        }
        return false;
    }
}
