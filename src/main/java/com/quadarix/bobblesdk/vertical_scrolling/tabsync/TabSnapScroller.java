/*
 * A smooth scroller that ends with its target item aligned to the top of the list rather than the
 * nearest edge.
 */
package com.quadarix.bobblesdk.vertical_scrolling.tabsync;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class TabSnapScroller extends LinearSmoothScroller {
    protected TabSnapScroller(Context context) {
        super(context);
    }

    // -1 snaps the target item to the start.
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
