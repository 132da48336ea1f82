/*
 * DiffUtil item callback for CreCategory values used directly as list items. Items match by
 * equals, and contents match unless both are query categories with different queries.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.diffutil;

import androidx.recyclerview.widget.DiffUtil;

import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory;
import com.quadarix.bobblesdk.cre_ui.model.category.QueryCategory;

import java.util.Objects;

public final class CreCategoryItemCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        CreCategory creCategory = (CreCategory) oldObject;
        CreCategory creCategory2 = (CreCategory) newObject;
        // If either side is not a QueryCategory the contents count as unchanged, so only a changed
        // query reports new contents.
        if (!(creCategory instanceof QueryCategory) || !(creCategory2 instanceof QueryCategory)) {
            return true;
        }
        if (Objects.equals(((QueryCategory) creCategory).getQuery(), ((QueryCategory) creCategory2).getQuery())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CreCategory creCategory = (CreCategory) oldObject;
        CreCategory creCategory2 = (CreCategory) newObject;
        // Relies on CreCategory equals; two nulls count as the same item.
        if (Objects.equals(creCategory, creCategory2)) {
            return true;
        }
        return false;
    }
}
