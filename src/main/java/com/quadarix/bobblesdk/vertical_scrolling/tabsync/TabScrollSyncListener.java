/*
 * Moves the tab selection to follow the list as it scrolls, reading and writing state on the
 * shared TabSyncController. onScrollStateChanged records the scroll state. onScrolled maps the
 * first visible adapter position to a tab through tabPositions, first by an exact section start
 * and then by the section that contains the visible rows. While awaitingSync is set, a tab-driven
 * scroll is in progress and scroll events leave the tabs alone.
 */
package com.quadarix.bobblesdk.vertical_scrolling.tabsync;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabScrollSyncListener extends RecyclerView.OnScrollListener {
    public final TabSyncController controller;

    public TabScrollSyncListener(TabSyncController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        TabSyncController tabSyncController = this.controller;
        tabSyncController.scrollState = newState;
        // With smooth scrolling, the tab-driven scroll ends when the list goes idle (state 0),
        // which lets tabs follow the list again; the jump path in TabSelectSyncListener clears the
        // flag itself.
        if (tabSyncController.smoothScroll && newState == 0) {
            tabSyncController.awaitingSync = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        TabSyncController tabSyncController = this.controller;
        if (tabSyncController.awaitingSync) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            // Visible positions are read from a LinearLayoutManager; a null manager throws here,
            // and any other manager type already fails the cast.
            throw new RuntimeException("No LinearLayoutManager attached to the RecyclerView.");
        }
        int findFirstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        // -1 means no item is fully visible, for example when one item is taller than the list, so
        // the first partly visible item is used instead.
        if (findFirstCompletelyVisibleItemPosition == -1) {
            findFirstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        }
        // Tabs only follow the list while it is being dragged or settling.
        int state = tabSyncController.scrollState;
        if (state != 1 && state != 2) {
            return;
        }
        TabLayout tabLayout = tabSyncController.tabLayout;
        int size = tabSyncController.tabPositions.size();
        for (int index = 0; index < size; index++) {
            if (findFirstCompletelyVisibleItemPosition == ((Number) tabSyncController.tabPositions.get(index)).intValue()) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(index);
                if (tabAt != null && !tabAt.isSelected()) {
                    tabAt.select();
                }
                // If the last section's start is the last fully visible item, the last tab is
                // selected. This gives a short final section, which may never reach the top, a way
                // to get its tab selected.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == ((Number) tabSyncController.tabPositions.get(tabSyncController.tabPositions.size() - 1)).intValue()) {
                    TabLayout.Tab lastTab = tabLayout.getTabAt(tabSyncController.tabPositions.size() - 1);
                    if (lastTab != null && !lastTab.isSelected()) {
                        lastTab.select();
                    }
                }
                return;
            }
        }
        int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        int lastStart = tabSyncController.tabPositions.size() - 1;
        for (int index = 0; index <= lastStart; index++) {
            int sectionStart = ((Number) tabSyncController.tabPositions.get(index)).intValue();
            int nextSectionStart = index < lastStart ? ((Number) tabSyncController.tabPositions.get(index + 1)).intValue() : Integer.MAX_VALUE;
            // Otherwise the tab whose section holds every visible row is chosen, and the last
            // section has no end. With starts [0, 5, 12], first 7 and last 10 give 7 > 5 and 10 <
            // 12, so tab 1 is selected. Rows that span two sections change nothing.
            if (findFirstCompletelyVisibleItemPosition > sectionStart && findLastVisibleItemPosition < nextSectionStart) {
                TabLayout.Tab sectionTab = tabLayout.getTabAt(index);
                if (sectionTab == null || sectionTab.isSelected()) {
                    return;
                }
                sectionTab.select();
                return;
            }
        }
    }
}
