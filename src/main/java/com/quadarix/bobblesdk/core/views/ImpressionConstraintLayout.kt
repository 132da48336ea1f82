/*
 * Wraps a ConstraintLayout so that onImpression runs once the layout is at least half visible, as
 * measured by ViewUtil.getVisiblePercentage. Visibility is checked on each global layout, pre-draw
 * and draw pass while the view is attached. After the callback fires, the check does nothing until
 * reset is called.
 */
package com.quadarix.bobblesdk.core.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadarix.bobblesdk.core.utils.ViewUtil

class ImpressionConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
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
        // Returning true lets the pending draw go ahead.
        true
    }

    init {
        // ViewGroups skip onDraw by default, and clearing this flag lets the onDraw check run.
        setWillNotDraw(false)
    }

    private fun logImpression() {

        // With no callback set nothing is consumed, so an impression can still fire once one is
        // assigned.
        if (canLogEvent && onImpression != null) {
            if (ViewUtil.getVisiblePercentage(this) >= MINIMUM_PERCENTAGE_FOR_IMPRESSION) {
                onImpression?.invoke()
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

    companion object {
        private const val MINIMUM_PERCENTAGE_FOR_IMPRESSION = 50
    }
}
