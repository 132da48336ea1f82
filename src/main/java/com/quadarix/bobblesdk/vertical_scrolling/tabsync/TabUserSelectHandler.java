/*
 * A click callback that marks the controller as awaiting sync when a tab is tapped, so the tab
 * selection that follows scrolls the list. It receives the tab and its index but uses neither.
 */
package com.quadarix.bobblesdk.vertical_scrolling.tabsync;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabUserSelectHandler extends Lambda implements Function2 {
    public final TabSyncController controller;

    public TabUserSelectHandler(TabSyncController controller) {
        super(2);
        this.controller = controller;
    }

    // A tab clicked by the user is allowed to drive the list position.
    @Override
    public Object invoke(Object p0, Object p1) {
        TabLayout.Tab tab = (TabLayout.Tab) p0;
        ((Number) p1).intValue();
        Intrinsics.checkNotNullParameter(tab, "<anonymous parameter 0>");
        this.controller.awaitingSync = true;
        return Unit.INSTANCE;
    }
}
