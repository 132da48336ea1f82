/*
 * Runs onImpression once this FrameLayout is at least 50 percent visible according to
 * ViewUtil.getVisiblePercentage. It checks on each global layout, pre-draw and draw while attached
 * to a window. The listeners are added on attach and removed on detach, and reset re-arms the
 * callback.
 */
package com.quadarix.bobblesdk.core.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.quadarix.bobblesdk.core.utils.ViewUtil

open class ImpressionFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
) {

    private var canLogEvent = true
    var onImpression: (() -> Unit)? = null
    private var onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        logImpression()
    }

    private val onPreDrawListener = ViewTreeObserver.OnPreDrawListener {
        logImpression()
        true
    }


    init {
        // Needed so that onDraw, which a ViewGroup otherwise skips, also triggers the check.
        setWillNotDraw(false)
    }

    private fun logImpression() {
        if (canLogEvent && onImpression != null) {
            if (ViewUtil.getVisiblePercentage(this) >= 50) {
                onImpression?.invoke()
                // Cleared only after invoking, so a view that stays visible reports once rather
                // than on every frame.
                canLogEvent = false
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        logImpression()
    }

    fun reset() {
        canLogEvent = true
    }
}
