/*
 * Holds the tab layout and a mutable list of click callbacks shared by each TabClickListener. The
 * list is read at click time, so callbacks added later still run on later clicks.
 */
package com.quadarix.bobblesdk.vertical_scrolling.tabsync;

import com.google.android.material.tabs.TabLayout;
import com.quadarix.bobblesdk.cre_ui.presentation.views.InterceptableTabLayout;

import java.util.ArrayList;

public final class TabListenerRegistry {
    public final TabLayout tabLayout;
    public final ArrayList listeners;

    public TabListenerRegistry(InterceptableTabLayout interceptableTabLayout) {
        this.tabLayout = interceptableTabLayout;
        this.listeners = new ArrayList();
    }
}
