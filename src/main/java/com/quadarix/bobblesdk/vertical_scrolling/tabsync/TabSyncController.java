/*
 * Links a TabLayout and a RecyclerView and owns the state used by both directions of syncing. The
 * constructor builds the listeners and registers TabUserSelectHandler as the first click callback.
 * sync then runs once: it may scroll to the already selected tab, then calls attachListeners,
 * which installs click listeners on the tab views plus the tab-selected and scroll listeners.
 * Callers must set tabPositions and add the tabs and the adapter before sync; otherwise sync
 * returns without attaching anything and can be called again.
 */
package com.quadarix.bobblesdk.vertical_scrolling.tabsync;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quadarix.bobblesdk.cre_ui.presentation.views.InterceptableTabLayout;

import kotlin.collections.CollectionsKt;

import java.util.List;

// Keeps the selected tab and the list's scroll position in step.
public final class TabSyncController {
    // Set while a tab selection drives the list, so scrolling does not reselect tabs.
    public boolean awaitingSync;
    public final RecyclerView recyclerView;
    /**
     * The last RecyclerView scroll state reported through TabScrollSyncListener: 0 idle, 1
     * dragging, 2 settling.
     */
    public int scrollState;
    public final boolean smoothScroll;
    public final TabSnapScroller smoothScroller;
    public final TabLayout tabLayout;
    public final TabListenerRegistry tabListeners;
    // Adapter position at which each tab's section starts.
    public List<Integer> tabPositions;
    public final TabSelectSyncListener tabSelectListener;
    public final TabScrollSyncListener scrollListener;
    /**
     * Lets sync scroll to the tab that was selected before the listeners were attached.
     */
    public boolean selectOnAttach = true;
    /**
     * Set at the end of a completed sync, so later calls return at once and no listener is added
     * twice.
     */
    public boolean synced = false;

    public TabSyncController(RecyclerView recyclerView, InterceptableTabLayout tabLayout) {
        List<Integer> noPositions;
        noPositions = CollectionsKt.emptyList();
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tabPositions = noPositions;
        this.smoothScroll = false;
        final Context context = recyclerView.getContext();
        this.smoothScroller = new TabSnapScroller(context);
        this.tabListeners = new TabListenerRegistry(tabLayout);
        TabUserSelectHandler tabUserSelectHandler = new TabUserSelectHandler(this);
        TabListenerRegistry tabListenerRegistry = this.tabListeners;
        // Added before any callback from registerOnTabClickListener, so on a tab click
        // awaitingSync is set before those callbacks run.
        tabListenerRegistry.listeners.add(tabUserSelectHandler);
        this.tabSelectListener = new TabSelectSyncListener(this);
        this.scrollListener = new TabScrollSyncListener(this);
    }

    /**
     * Adds a callback that runs with the tab and its index whenever a tab view is clicked.
     */
    public final void registerOnTabClickListener(kotlin.jvm.functions.Function2<TabLayout.Tab, Integer, kotlin.Unit> listener) {
        this.tabListeners.listeners.add(listener);
    }

    public final void sync(boolean scrollToSelected) {
        if (this.synced) {
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        TabLayout tabLayout = this.tabLayout;
        // sync waits until there is an adapter, at least one tab, and no more section starts than
        // tabs. For example, 4 positions with 3 tabs returns early and leaves synced false, so a
        // later call can retry.
        if (recyclerView.getAdapter() == null || tabLayout.getTabCount() == 0 || this.tabPositions.size() > tabLayout.getTabCount()) {
            return;
        }
        if (this.selectOnAttach) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
            if (tabAt != null) {
                // With scrollToSelected false, awaitingSync keeps its value; since it starts
                // false, scrollToTab then does nothing.
                if (scrollToSelected) {
                    this.awaitingSync = true;
                }
                TabSelectSyncListener tabSelectSyncListener = this.tabSelectListener;
                tabSelectSyncListener.getClass();
                tabSelectSyncListener.scrollToTab(tabAt);
            }
        }
        attachListeners();
        this.synced = true;
    }

    public final void attachListeners() {
        TabListenerRegistry tabListenerRegistry = this.tabListeners;
        TabLayout registryTabLayout = tabListenerRegistry.tabLayout;
        int tabCount = registryTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = registryTabLayout.getTabAt(i);
            if (tabAt != null) {
                View view = tabAt.view;
                if (view != null) {
                    // Each tab view's click listener is replaced with one that runs the registry
                    // callbacks for that index; tabs added after sync get none.
                    view.setOnClickListener(new TabClickListener(tabListenerRegistry, i));
                }
            }
        }
        // These are added only here, and attachListeners is called only from sync after the synced
        // check, so each listener is attached once.
        this.tabLayout.addOnTabSelectedListener(this.tabSelectListener);
        this.recyclerView.addOnScrollListener(this.scrollListener);
    }
}
