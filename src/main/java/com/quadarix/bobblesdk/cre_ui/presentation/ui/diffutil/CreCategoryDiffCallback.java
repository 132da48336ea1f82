/*
 * Compares header items that wrap a CreCategory inside their page state. Item identity looks at
 * query text only when both categories are QueryCategory, and content sameness compares category
 * ids.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.diffutil;

import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory;
import com.quadarix.bobblesdk.cre_ui.model.category.QueryCategory;
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;
import com.quadarix.bobblesdk.vertical_scrolling.model.PageState;
import com.quadarix.bobblesdk.vertical_scrolling.sdk.DiffCallback;

import java.util.Objects;

public final class CreCategoryDiffCallback extends DiffCallback.ItemComparator<ListItem.HeaderItem<CreCategory>> {
    @Override
    public boolean isSameItem(ListItem.HeaderItem<CreCategory> oldObject, ListItem.HeaderItem<CreCategory> newObject) {
        ListItem.HeaderItem headerItem = (ListItem.HeaderItem) oldObject;
        ListItem.HeaderItem headerItem2 = (ListItem.HeaderItem) newObject;
        Object oldCategory = headerItem.category.category;
        // Any pair where either side is not a QueryCategory counts as the same item. Two query
        // categories are compared by query through Objects.equals, so two null queries also match.
        if (oldCategory instanceof QueryCategory) {
            PageState newState = headerItem2.category;
            if (newState.category instanceof QueryCategory) {
                return Objects.equals(((QueryCategory) oldCategory).getQuery(), ((QueryCategory) newState.category).getQuery());
            }
        }
        return true;
    }

    @Override
    public boolean isSameContent(ListItem.HeaderItem<CreCategory> oldObject, ListItem.HeaderItem<CreCategory> newObject) {
        ListItem.HeaderItem headerItem = (ListItem.HeaderItem) oldObject;
        ListItem.HeaderItem headerItem2 = (ListItem.HeaderItem) newObject;
        // Ids are compared as ints, so ids 3 and 3 give true and 3 and 4 give false. The casts
        // require both page states to hold a CreCategory.
        if (((CreCategory) headerItem.category.category).getId() == ((CreCategory) headerItem2.category.category).getId()) {
            return true;
        }
        return false;
    }
}
