package com.quadarix.bobblesdk.cre_ui.utils

import android.animation.ValueAnimator

/**
 * Applies each animated width of the collapse animation to the search field.
 */
internal class CollapseUpdateListener(private val listener: CollapsibleViewTouchListener) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val field = listener.viewToCollapse
        field.layoutParams = field.layoutParams.apply { width = animation.animatedValue as Int }
    }
}

/**
 * Applies each animated width of the expand animation to the search field.
 */
internal class ExpandUpdateListener(private val listener: CollapsibleViewTouchListener) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val field = listener.viewToCollapse
        field.layoutParams = field.layoutParams.apply { width = animation.animatedValue as Int }
    }
}
