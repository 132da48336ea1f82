/*
 * Exposes a settable listener for intercepted touch events and fling start and stop.
 */
package com.quadarix.bobblesdk.cre_ui.interfaces

import android.view.MotionEvent

interface ScrollInterceptable {

    var onInterceptTouchListener: OnInterceptListener?

    interface OnInterceptListener {
        fun onIntercept(event: MotionEvent)
        fun onFlingStarted()
        fun onFlingStopped()
    }
}
