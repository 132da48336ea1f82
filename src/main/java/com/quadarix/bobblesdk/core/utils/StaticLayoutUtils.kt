/*
 * Builds a centred StaticLayout with a line-spacing multiplier of 1, no extra spacing and padding
 * included. It uses StaticLayout.Builder from API 23 (M) on and the older constructor below that,
 * with the same settings on both paths.
 */
package com.quadarix.bobblesdk.core.utils

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

internal inline fun newStaticLayout(text: CharSequence, textPaint: TextPaint, width: Int): StaticLayout {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.0f)
            .setIncludePad(true)
            .build()
    } else {
        val spacingMultiplier = 1.0f
        val extraSpacingIncludePadding = true
        StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, spacingMultiplier, 0f, extraSpacingIncludePadding)
    }
}
