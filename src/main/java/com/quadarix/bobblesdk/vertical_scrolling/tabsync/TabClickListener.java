/*
 * When a tab view is clicked, runs every callback held by a TabListenerRegistry, in list order,
 * with the tab at the stored position and that position.
 */
package com.quadarix.bobblesdk.vertical_scrolling.tabsync;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final TabListenerRegistry listeners;
    public final int position;

    public TabClickListener(TabListenerRegistry tabListenerRegistry, int position) {
        this.listeners = tabListenerRegistry;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        final TabListenerRegistry tabListenerRegistry = this.listeners;
        Intrinsics.checkNotNullParameter(tabListenerRegistry, "this$0");
        Iterator<Object> it = tabListenerRegistry.listeners.iterator();
        while (it.hasNext()) {
            Function2 function2 = (Function2) it.next();
            // The tab is looked up again for each callback. If the position no longer has a tab,
            // getTabAt returns null and that callback is skipped instead of failing.
            TabLayout.Tab tabAt = tabListenerRegistry.tabLayout.getTabAt(this.position);
            if (tabAt != null) {
                function2.invoke(tabAt, Integer.valueOf(this.position));
            }
        }
    }
}
