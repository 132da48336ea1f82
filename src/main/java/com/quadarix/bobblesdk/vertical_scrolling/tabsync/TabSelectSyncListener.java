/*
 * Scrolls the list to a tab's section when that tab is selected or reselected, using the positions
 * and flags on the shared TabSyncController. It only acts while awaitingSync is set, which
 * TabUserSelectHandler sets on a tab click and sync may set at attach. Selections made by
 * TabScrollSyncListener therefore do not scroll the list back.
 */
package com.quadarix.bobblesdk.vertical_scrolling.tabsync;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectSyncListener implements TabLayout.OnTabSelectedListener {
    public final TabSyncController controller;

    public TabSelectSyncListener(TabSyncController controller) {
        this.controller = controller;
    }

    public final void scrollToTab(TabLayout.Tab tab) {
        TabSyncController tabSyncController = this.controller;
        if (tabSyncController.awaitingSync) {
            // getOrNull yields null for a tab index beyond tabPositions, so a tab with no mapped
            // section does nothing.
            Integer num = CollectionsKt.getOrNull(tabSyncController.tabPositions, tab.getPosition());
            if (num != null) {
                int intValue = num.intValue();
                // sync reads selectOnAttach to decide whether to scroll to the already selected
                // tab; it is cleared once any scroll is issued.
                tabSyncController.selectOnAttach = false;
                RecyclerView recyclerView = tabSyncController.recyclerView;
                if (tabSyncController.smoothScroll) {
                    RecyclerView.SmoothScroller smoothScroller = tabSyncController.smoothScroller;
                    // The smooth path leaves awaitingSync set; TabScrollSyncListener clears it
                    // when the list goes idle, so scroll events during the animation do not
                    // reselect tabs.
                    smoothScroller.setTargetPosition(intValue);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    // Offset 0 puts the section's first item at the top edge. The jump is
                    // immediate, so awaitingSync is cleared right after it.
                    linearLayoutManager.scrollToPositionWithOffset(intValue, 0);
                }
                tabSyncController.awaitingSync = false;
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        scrollToTab(tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        scrollToTab(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
