/*
 * Paints a translucent overlay with a transparent circular hole and a white ring into an
 * off-screen bitmap the first time the view is measured, then draws only that bitmap. The hole is
 * centred horizontally and raised verticalOffset pixels above the vertical centre. Its radius is
 * the smaller of a dimension resource and 35% of the screen width. The bitmap is built only once,
 * so later measures keep the first size and contents.
 */
package com.quadarix.bobblesdk.torvirel.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.pelbezo.R

class GalleryMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var maskBitmap: Bitmap? = null
    private val ringPaint = Paint()
    private val holePaint = Paint()
    private val bitmapPaint = Paint()
    private val overlayPaint = Paint()
    private var cutOffRadius = resources.getDimension(R.dimen.cut_off_radius).toInt()
    private val verticalOffset = 250f

    init {
        overlayPaint.color = -939524096
        // Drawing with CLEAR erases the bitmap's pixels to transparent, which is what cuts the
        // hole through the overlay.
        val portrait = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        holePaint.color = Color.TRANSPARENT
        holePaint.xfermode = portrait
        val widthPixels =
            resources.displayMetrics.widthPixels * 0.35f
        ringPaint.style = Paint.Style.STROKE
        ringPaint.isAntiAlias = true
        ringPaint.strokeWidth = 4f
        ringPaint.color =
            if (Build.VERSION.SDK_INT >= 23) ResourcesCompat.getColor(context.resources, R.color.white, null)
            else context.resources.getColor(R.color.white)
        // The hole never grows beyond 35% of the screen width
        cutOffRadius =
            if (widthPixels.toInt() > cutOffRadius) cutOffRadius else widthPixels.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maskBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, bitmapPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(maskBitmap!!).apply {
                drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
                // The hole is cleared before the ring is drawn at the same centre and radius. In
                // the reverse order, CLEAR would erase the inner half of the ring's stroke.
                drawCircle(
                    (width / 2).toFloat(),
                    (height / 2).toFloat() - verticalOffset,
                    cutOffRadius.toFloat(),
                    holePaint
                )
                drawCircle(
                    (width / 2).toFloat(),
                    (height / 2).toFloat() - verticalOffset,
                    cutOffRadius.toFloat(),
                    ringPaint
                )
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
