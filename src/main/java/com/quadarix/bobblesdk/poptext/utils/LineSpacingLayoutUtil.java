/*
 * Calls setLineSpacing(1.0f, 0.0f) on a StaticLayout builder and returns that same builder so
 * further calls can chain.
 */
package com.quadarix.bobblesdk.poptext.utils;

import android.text.StaticLayout;

public final class LineSpacingLayoutUtil {
    public static StaticLayout.Builder withDefaultLineSpacing(StaticLayout.Builder builder) {
        return builder.setLineSpacing(1.0f, 0.0f);
    }
}
