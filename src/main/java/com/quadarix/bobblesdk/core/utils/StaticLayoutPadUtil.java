/*
 * Sets includePad on a StaticLayout builder and returns the builder for chaining.
 */
package com.quadarix.bobblesdk.core.utils;

import android.text.StaticLayout;

public final class StaticLayoutPadUtil {
    public static StaticLayout.Builder includePadding(StaticLayout.Builder builder) {
        return builder.setIncludePad(true);
    }
}
