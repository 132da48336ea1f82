package com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder

import android.view.View
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem

/**
 * Metadata a content cell renders with, by the cell's view type (its category id).
 */
fun interface ItemLookup {
    operator fun invoke(viewType: Int): ContentMetadata?
}

/**
 * A content cell was tapped (isLongPressed false) or double-tapped (true).
 */
fun interface ContentClickHandler {
    fun onContentClick(content: BobbleContent, metadata: ContentMetadata?, view: View, isLongPressed: Boolean)
}

/**
 * The retry button of a category's error row was tapped.
 */
fun interface HeaderClickCallback {
    fun invoke(item: ListItem.ErrorItem<*>)
}

/**
 * The "view more" button of a category was tapped.
 */
fun interface ViewMoreLoadCallback {
    fun invoke(item: ListItem.ViewMoreItem)
}

/**
 * The "view more" row of a category came into view.
 */
fun interface ViewMoreClickCallback {
    fun invoke(item: ListItem.ViewMoreItem)
}
