package com.pelbezo.presentation.helper.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * Children still draw normally. Intercepted touches go to this view's own onTouchEvent.
 */
class GhostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // Intercepts every touch event so that child views never receive touches
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
