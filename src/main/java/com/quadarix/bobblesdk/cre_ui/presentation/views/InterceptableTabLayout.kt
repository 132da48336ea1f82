/*
 * A tab layout that passes every intercepted touch event to an optional listener and still lets
 * TabLayout handle it normally. After each fling it polls the horizontal scroll offset every
 * DELAY_MILLIS, and once two readings match it calls onFlingStopped and stops polling.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout
import com.quadarix.bobblesdk.cre_ui.interfaces.ScrollInterceptable

class InterceptableTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs), ScrollInterceptable {

    private var previousPosition = 0
    override var onInterceptTouchListener: ScrollInterceptable.OnInterceptListener? = null
    override fun fling(velocity: Int) {
        super.fling(velocity)
        post(scrollChecker)
    }

    private val scrollChecker = object : Runnable {
        override fun run() {
            val newPosition = scrollX
            // For example, with offsets of 0, then 240, then 240, the second check reschedules
            // itself and the third check reports the stop.
            if (previousPosition - newPosition == 0) {//has stopped
                onInterceptTouchListener?.onFlingStopped()
                removeCallbacks(this)
            } else {
                previousPosition = newPosition
                postDelayed(this, DELAY_MILLIS)//it hasn't stopped yet, check again in 0.1 sec
            }
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        onInterceptTouchListener?.onIntercept(event)
        return super.onInterceptTouchEvent(event)
    }

    companion object {
        const val DELAY_MILLIS = 100L
    }
}
