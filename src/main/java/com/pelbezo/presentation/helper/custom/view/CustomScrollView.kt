/*
 * ScrollView that over-scrolls by a configurable extra distance when it brings a child rectangle
 * on screen, for example when a child takes focus. A child rectangle is brought on screen after
 * the extra distance has been set with setScrollOffset.
 */
package com.pelbezo.presentation.helper.custom.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ScrollView

class CustomScrollView : ScrollView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    /**
     * Stays 0 until set, which leaves the scroll distance unchanged from a plain ScrollView.
     */
    private var scrollOffset: Int = 0

    fun setScrollOffset(scrollOffset: Int) {
        this.scrollOffset = scrollOffset
    }

    // Extends the scroll distance by scrollOffset in the direction of the scroll
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect): Int {
        val scrollDelta: Int = super.computeScrollDeltaToGetChildRectOnScreen(rect)
        val sign: Int = Math.signum(scrollDelta.toFloat()).toInt()
        // For example, a base delta of -30 with an offset of 20 gives -1 × 50 = -50; a base delta
        // of 0 gives sign 0, so no scroll happens whatever the offset.
        return sign * (Math.abs(scrollDelta) + scrollOffset)
    }
}
