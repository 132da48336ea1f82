package com.quadarix.bobblesdk.core.interfaces.fonts

import android.graphics.Typeface

interface  FontManager {
    /**
     * Null when no typeface could be loaded for the url. forceCache defaults to false.
     */
    suspend fun getFontTypeface(url: String, timeoutInMillis: Long, forceCache: Boolean = false): Typeface?
    fun getDefaultTypeface(): Typeface
    fun exists(url: String): Boolean
}
