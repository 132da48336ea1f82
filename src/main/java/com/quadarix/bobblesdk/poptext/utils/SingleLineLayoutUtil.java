/*
 * Caps a StaticLayout builder at one line through setMaxLines(1) and returns the builder for
 * further chaining.
 */
package com.quadarix.bobblesdk.poptext.utils;

import android.text.StaticLayout;

public final class SingleLineLayoutUtil {
    public static StaticLayout.Builder withSingleLine(StaticLayout.Builder builder) {
        return builder.setMaxLines(1);
    }
}
