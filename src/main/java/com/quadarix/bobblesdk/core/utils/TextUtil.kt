/*
 * Measures text for layout: a count by grapheme cluster and a drawn width from the given Paint,
 * each 0 for null or empty text.
 */
package com.quadarix.bobblesdk.core.utils

import android.graphics.Paint
import java.text.BreakIterator

object TextUtil {
    /**
     * Counts user-perceived characters, so an emoji made of several code points counts once.
     */
    @JvmStatic
    fun getLengthWithUnicode(text: String?): Int {
        if (text.isNullOrEmpty()) return 0
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        var count = 0
        // The iterator starts at boundary 0, so each further boundary closes one cluster.
        while (iterator.next() != BreakIterator.DONE) {
            count++
        }
        return count
    }

    @JvmStatic
    fun getTextWidth(text: String?, paint: Paint): Float {
        return if (text.isNullOrEmpty()) 0f else paint.measureText(text)
    }
}
