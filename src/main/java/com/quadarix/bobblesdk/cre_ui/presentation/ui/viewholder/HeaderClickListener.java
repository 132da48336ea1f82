/*
 * Click listener for a header row that forwards its error item to the owning HeaderViewHolder's
 * callback.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder;

import android.view.View;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;

public final class HeaderClickListener implements View.OnClickListener {
    public final ListItem.ErrorItem header;
    public final HeaderViewHolder owner;

    public HeaderClickListener(HeaderViewHolder headerViewHolder, ListItem.ErrorItem errorItem) {
        this.owner = headerViewHolder;
        this.header = errorItem;
    }

    @Override
    public final void onClick(View view) {
        HeaderViewHolder headerViewHolder = this.owner;
        ListItem.ErrorItem errorItem = this.header;
        // Passes the item captured when the listener was created, not whatever the holder shows at
        // click time.
        headerViewHolder.callback.invoke(errorItem);
    }
}
