/*
 * Lets the user pinch-zoom a picture between 1x and 4x and drag it while zoomed. Both gestures
 * edit one Matrix, which is then set as the image matrix. The scale detector sees every touch
 * first.
 */
package com.pelbezo.presentation.helper.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can pinch to zoom (1x to 4x) and drag while zoomed.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Holds both zoom and pan. It is reset to identity whenever the scale returns to 1, which also
     * drops any pan.
     */
    private val zoom = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The pinch factor applies to the current scale, and the matrix gets only the ratio to
            // the clamped result. At 3.5 with a pinch of 1.5, next is 4 and the matrix scales by
            // 4/3.5, about 1.14.
            val next = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            val factor = next / scale
            scale = next
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            if (scale == 1f) zoom.reset()
            imageMatrix = zoom
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, tracking continues from a finger still down so the next
                // move does not jump. If index 0 lifted, index 1 is used.
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
            }
            // Pans only while zoomed in and not in the middle of a pinch.
            MotionEvent.ACTION_MOVE -> if (scale > 1f && !scaleDetector.isInProgress) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = zoom
                lastX = event.x
                lastY = event.y
            }
        }
        return true
    }
}
