package com.quadarix.bobblesdk.core.utils

import android.content.Context
import android.util.DisplayMetrics

object ThemeUtil {
    /**
     * The density bucket of the screen, e.g. "xhdpi", as used to pick content sizes.
     */
    @JvmStatic
    fun getScreenResolution(context: Context): String {
        val density = context.resources.displayMetrics.densityDpi
        return when {
            density <= DisplayMetrics.DENSITY_LOW -> "ldpi"
            density <= DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            density <= DisplayMetrics.DENSITY_HIGH -> "hdpi"
            density <= DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            density <= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            else -> "xxxhdpi"
        }
    }
}
