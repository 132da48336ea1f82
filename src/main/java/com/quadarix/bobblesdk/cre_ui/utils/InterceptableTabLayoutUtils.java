/*
 * Removes whatever scroll-change listener is set on an InterceptableTabLayout by setting it to
 * null.
 */
package com.quadarix.bobblesdk.cre_ui.utils;

import com.quadarix.bobblesdk.cre_ui.presentation.views.InterceptableTabLayout;

public final class InterceptableTabLayoutUtils {
    public static void clearScrollListener(InterceptableTabLayout interceptableTabLayout) {
        interceptableTabLayout.setOnScrollChangeListener(null);
    }
}
