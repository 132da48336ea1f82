/*
 * Draws a ring split into totalItems arcs on a TextureView surface. Segments before
 * currentItemIndex are drawn whole in progressPaint, the current one as an arc scaled by
 * timerElapsedPerItem / timeIntervalPerItem, and those from currentItemIndex on in initialPaint.
 * Callers drive state through initialize, start, updateDraw, update and renderFinalState; every
 * method except initialize redraws at once by locking the canvas. onMeasure sets the arc bounds
 * and the stroke's angular size, and updateValues recomputes the segment and gap angles after
 * totalItems changes.
 */
package com.pelbezo.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Log
import android.view.TextureView
import androidx.core.content.withStyledAttributes
import app.di.StyleableIds

class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyle: Int = 0
) : TextureView(
    context, attrs, defStyleAttr, defStyle
), TextureView.SurfaceTextureListener {

    private var totalItems: Int = 4
    private var currentItemIndex: Int = 0
    /**
     * Fraction of each segment left as a gap; with 4 items and 0.08 the gap is 90 * 0.08 = 7.2
     * degrees.
     */
    private var gapPercent: Float =
        0.08f
    private var customStrokeWidth: Float = 5f
    private var progressColor = Color.RED
    private var initialColor = Color.LTGRAY
    private val circularAngle = 360f
    private var perProgressAngle = 0f
    private var gapAngle: Float = 0f
    /**
     * Angle the stroke width covers on the ring, set in onMeasure; subtracted from each arc
     * because round caps add half a stroke at each end.
     */
    private var degreeEquivalentOfStroke: Float = 0f
    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the first segment at twelve
     * o'clock.
     */
    private val startAnglePosition = -90f
    private var timerElapsedPerItem = 0L
    private var timeIntervalPerItem = 5000L
    private var isPaused: Boolean = false
    private var reDrawInterval: Int = 100

    private val progressPaint = Paint().apply {
        color = progressColor
        style = Paint.Style.STROKE
        flags = Paint.ANTI_ALIAS_FLAG
        strokeWidth = customStrokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val initialPaint = Paint().apply {
        color = initialColor
        style = Paint.Style.STROKE
        flags = Paint.ANTI_ALIAS_FLAG
        strokeCap = Paint.Cap.ROUND
        strokeWidth = customStrokeWidth
    }

    /**
     * CLEAR mode erases pixels to transparent whatever the paint color, wiping the previous frame
     * left on the locked canvas.
     */
    private val resetPaint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL_AND_STROKE
        maskFilter = null
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private var innerRectangle = RectF()

    private var outerRectangle = RectF()

    init {
        surfaceTextureListener = this
        isOpaque = false

        // Styled attributes override the field defaults above; updateValues then applies them to
        // the paints and angles.
        context.withStyledAttributes(
            attrs, StyleableIds.attrsStartingWith2130969085, defStyleAttr, 0
        ) {
            totalItems = this.getInteger(6, totalItems)
            progressColor = this.getInteger(4, Color.RED)
            initialColor = this.getInteger(1, initialColor)
            customStrokeWidth = this.getDimensionPixelSize(0, customStrokeWidth.toInt()).toFloat()
            gapPercent = this.getFloat(2, gapPercent)
            reDrawInterval = this.getInteger(5, reDrawInterval)
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        updateValues()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    private fun draw() {
        // lockCanvas gives null until the surface exists; that frame is skipped and
        // onSurfaceTextureAvailable draws later.
        lockCanvas()?.let {
            resetCanvas(it)
            drawPreviousProgressBeforeInvalidate(it)
            drawCurrentProgress(it)
            drawNonVisited(it)
            unlockCanvasAndPost(it)
        }
    }

    private fun drawCurrentProgress(canvas: Canvas?) {
        // With one item the loops draw a full gapless circle, so no partial arc is added.
        if (totalItems == 1) return
        val angleStartInPosition =
            startAnglePosition + perProgressAngle * (currentItemIndex % totalItems)
        // Example: 4 items on a 200 px view with a 5 px stroke give 90 - 7.2 - 2.86 ≈ 79.9
        // degrees, so 2500 of 5000 ms sweeps about 40 degrees.
        val progressAngle: Float =
            perProgressAngle - gapAngle - degreeEquivalentOfStroke
        canvas?.drawArc(
            outerRectangle,
            angleStartInPosition + (gapAngle / 2),
            (timerElapsedPerItem.toFloat() / timeIntervalPerItem) * progressAngle,
            false,
            progressPaint
        )
    }

    private fun drawNonVisited(canvas: Canvas?) {
        for (i in currentItemIndex until totalItems) {
            val angleStartPostion =
                startAnglePosition + (i * perProgressAngle) + if (totalItems == 1) 0f else (gapAngle / 2)
            val progressAngle =
                perProgressAngle - if (totalItems == 1) 0f else (gapAngle + degreeEquivalentOfStroke)
            canvas?.drawArc(
                outerRectangle,
                angleStartPostion,
                progressAngle,
                false,
                initialPaint
            )
        }
    }

    private fun drawPreviousProgressBeforeInvalidate(canvas: Canvas?) {
        for (i in 0 until currentItemIndex) {
            val angleStartPostion =
                startAnglePosition + (i * perProgressAngle) + if (totalItems == 1) 0f else (gapAngle / 2)
            val progressAngle =
                perProgressAngle - if (totalItems == 1) 0f else (gapAngle + degreeEquivalentOfStroke)
            canvas?.drawArc(
                outerRectangle,
                angleStartPostion,
                progressAngle,
                false,
                progressPaint
            )
        }
    }

    /**
     * outerRectangle is inset by the stroke width, so widening it by that width again covers the
     * stroke's outer half too.
     */
    private fun resetCanvas(canvas: Canvas?) = canvas?.drawRect(
        outerRectangle.left - customStrokeWidth,
        outerRectangle.top - customStrokeWidth,
        outerRectangle.right + customStrokeWidth,
        outerRectangle.bottom + customStrokeWidth,
        resetPaint
    )

    private fun updateValues() {
        // totalItems must be at least 1 for these angles to stay finite.
        perProgressAngle = circularAngle / (totalItems)
        gapAngle = perProgressAngle * gapPercent
        progressPaint.apply {
            color = progressColor
            strokeWidth = customStrokeWidth
        }
        initialPaint.apply {
            color = initialColor
            strokeWidth = customStrokeWidth
        }
        resetPaint.apply {
            color = initialColor
            strokeWidth = customStrokeWidth
        }
    }

    /**
     * Resets to the first item and recomputes angles but does not redraw; a later start or update
     * draws.
     */
    fun initialize(totalItems: Int, timeInMilliSeconds: Long) {
        currentItemIndex = 0
        this.totalItems = totalItems
        this.timeIntervalPerItem = timeInMilliSeconds
        updateValues()
    }

    fun start(currentItemIndex: Int) {
        Log.d("CircularProgressView", "Start called with current position $currentItemIndex for $this")
        timerElapsedPerItem = 0L
        this.currentItemIndex = currentItemIndex
        draw()
    }

    fun updateDraw(currentItemIndex: Int, timerElapsedPerItem: Long) {
        this.currentItemIndex = currentItemIndex
        this.timerElapsedPerItem = timerElapsedPerItem
        draw()
    }

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        draw()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // measuredWidth / 2 is integer division, and that value is used as the ring's radius.
        val circumference = 2 * Math.PI * ( measuredWidth/2)
        degreeEquivalentOfStroke =
            ((circularAngle / circumference) * customStrokeWidth).toFloat()
        // Arcs follow outerRectangle, inset by one stroke width so the centered stroke stays
        // inside the view.
        outerRectangle.set(
            customStrokeWidth,
            customStrokeWidth,
            measuredWidth - customStrokeWidth,
            measuredHeight - customStrokeWidth
        )
        innerRectangle.set(
            2 * customStrokeWidth,
            2 * customStrokeWidth,
            measuredWidth - 2 * customStrokeWidth,
            measuredHeight - 2 * customStrokeWidth
        )
    }

    fun pause(){
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    fun renderFinalState() {
        currentItemIndex = 0
        timerElapsedPerItem = 0L
        draw()
    }

    /**
     * With isCurrent false the position counts as finished: update(2, false) sets index 3, so
     * segments 0 to 2 draw in progressPaint.
     */
    fun update(position: Int, isCurrent: Boolean) {
        Log.d("CircularProgressView", "Update received for position $position")
        timerElapsedPerItem = 0L
        currentItemIndex = if (isCurrent) position else position + 1
        draw()
    }
}
