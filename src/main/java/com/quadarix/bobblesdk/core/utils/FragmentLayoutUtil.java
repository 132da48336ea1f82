/*
 * Two static helpers: one asks a framework Fragment for the given permissions with a fixed request
 * code, and one resets a StaticLayout builder's line spacing.
 */
package com.quadarix.bobblesdk.core.utils;

import android.app.Fragment;
import android.text.StaticLayout;

public final class FragmentLayoutUtil {
    public static void requestFragmentPermissions(Fragment fragment, String[] names) {
        // The same request code comes back in the fragment's onRequestPermissionsResult.
        fragment.requestPermissions(names, 96489);
    }

    public static StaticLayout.Builder applyLineSpacing(StaticLayout.Builder builder) {
        // Zero extra pixels and a multiplier of 1 give plain single spacing; the builder is
        // returned for chaining.
        return builder.setLineSpacing(0.0f, 1.0f);
    }
}
