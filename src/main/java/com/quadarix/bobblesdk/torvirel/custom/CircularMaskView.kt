/*
 * Draws a translucent tint over the whole view in overlayColor, then a white anti-aliased ring
 * centred in the view and sized from its width. Setting overlayColor updates the tint paint and
 * requests a redraw; the ring's paint is public, so callers can restyle it.
 */
package com.quadarix.bobblesdk.torvirel.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.pelbezo.R

class CircularMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    @ColorInt
    var overlayColor: Int = 0
        set(@ColorRes value) {
            field = ContextCompat.getColor(context, value)
            overlayPaint.color = field
            invalidate()
        }
    var paint: Paint
    private val overlayPaint: Paint = Paint()

    init {
        paint = Paint().apply {
            color = Color.parseColor("#FFFFFF")
            strokeWidth = context.resources.getDimension(R.dimen.stroke_width)
            style = Paint.Style.STROKE
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        // The radius is half the width minus one pixel, and height is ignored: a 400 px wide view
        // gets a ring centred at x 200 with radius 199.
        canvas.drawCircle(width / 2f, height / 2f, width.toFloat() / 2 - 1, paint)
    }
}
