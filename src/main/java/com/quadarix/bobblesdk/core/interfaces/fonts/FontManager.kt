package com.quadarix.bobblesdk.core.interfaces.fonts

import android.graphics.Typeface

interface  FontManager {
    /**
     * The return type is non-null even when url is null. forceCache defaults to false.
     */
    suspend fun getFontTypeface(url: String?, timeoutInMillis: Long, forceCache: Boolean = false): Typeface
    val defaultTypeface: Typeface
    fun exists(url: String): Boolean
}
