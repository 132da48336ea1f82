/*
 * Narrows an AppCompatEditText toward a square (width equal to height) as a tab strip is dragged
 * left, and widens it back to full width on a rightward drag. onIntercept records the touch-down
 * point and onTouch tracks drag direction and per-move distance. onTouch widens the view, while
 * onScrollChange narrows it. On release, a DragReleaseRunnable is posted with the drag state.
 * onDragReleased settles the result, or onFlingStopped does while a fling runs, by animating
 * through expand or collapse.
 */
package com.quadarix.bobblesdk.cre_ui.utils

import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.math.MathUtils
import camera.DragReleaseRunnable
import com.quadarix.bobblesdk.cre_ui.interfaces.ScrollInterceptable
import com.quadarix.bobblesdk.cre_ui.presentation.views.InterceptableTabLayout

/**
 * CollapsibleViewTouchListener class that implements various listeners for Tab Layout and EditText
 */
class CollapsibleViewTouchListener(
    val tabLayout: InterceptableTabLayout,
    @JvmField val viewToCollapse: AppCompatEditText
) : View.OnScrollChangeListener, View.OnTouchListener, ScrollInterceptable.OnInterceptListener {

    /**
     * Both collapse and expand call this as their animation starts, not when it ends.
     */
    interface CollapseListener {
        fun onCollapsed()
        fun onExpanded()
    }
    enum class DragState {
        IDLE,
        DRAG_LEFT,
        DRAG_RIGHT,
    }

    private var downRawX = -1f
    /**
     * Distance in pixels since the previous move event. It is positive for leftward movement
     * because it is computed as lastRawX minus the new rawX.
     */
    private var dragDelta: Int = 0
    private var lastRawX: Float = 0f
    /**
     * The upper bound for any drag, the expand target, and the divisor in the left-release ratio.
     */
    @JvmField var originalWidth = 0
    private var isFlinging = false
    private var dragState = DragState.IDLE
    /**
     * Holds the drag state from ACTION_UP for onFlingStopped, because dragState is reset to IDLE
     * right after.
     */
    private var releasedDragState = DragState.IDLE
    var collapseListener: CollapseListener? = null

    init {
        // is view already laid out ?
        if (ViewCompat.isLaidOut(viewToCollapse) && !viewToCollapse.isLayoutRequested) {
            originalWidth = viewToCollapse.width
        } else {
            // The width is not known yet, so originalWidth stays 0 here and a layout-change
            // listener holding this instance is added.
            viewToCollapse.addOnLayoutChangeListener(
                WidthCaptureListener(
                    this
                )
            )
        }
        downRawX = -1f
    }

    // collapse animation
    fun collapse() {
        // The collapsed size is square, so the width animates toward the view's height, e.g. from
        // 400 to 100 over 100 ms.
        val va = ValueAnimator.ofInt(viewToCollapse.width, (viewToCollapse.height))
        va.duration = 100
        va.interpolator = DecelerateInterpolator()
        va.addUpdateListener(CollapseUpdateListener(this))
        va.start()
        collapseListener?.onCollapsed()
    }

    // expand animation
    fun expand() {
        val va = ValueAnimator.ofInt(viewToCollapse.width, originalWidth)
        va.duration = 100
        va.interpolator = DecelerateInterpolator()
        va.addUpdateListener(ExpandUpdateListener(this))
        va.start()
        collapseListener?.onExpanded()

    }

    /**
     * The finger left the tab strip: unless a fling takes over (onFlingStopped decides then), a
     * drag ends expanded or collapsed as onFlingStopped would decide.
     */
    internal fun onDragReleased(releasedState: DragState) {
        if (isFlinging || releasedState == DragState.IDLE) return
        // A left drag expands if the width is still above 90% of full width, e.g. 560/600 = 0.93.
        // A right drag expands once the width exceeds 1.1 times the height, e.g. 120/100 = 1.2.
        // Anything else collapses.
        if (releasedState == DragState.DRAG_LEFT && viewToCollapse.width.toFloat() / originalWidth > 0.9
            || releasedState == DragState.DRAG_RIGHT && viewToCollapse.width.toFloat() / viewToCollapse.height > 1.1
        ) {
            expand()
        } else {
            collapse()
        }
    }

    override fun onFlingStarted() {
        isFlinging = true
    }

    /**
     * on fling stop, we just expand or collapse the view
     */
    override fun onFlingStopped() {
        isFlinging = false
        // Uses the same thresholds as onDragReleased, but reads releasedDragState because
        // dragState is IDLE by now.
        if (releasedDragState == DragState.DRAG_LEFT && viewToCollapse.width.toFloat() / originalWidth > 0.9
            || releasedDragState == DragState.DRAG_RIGHT && viewToCollapse.width.toFloat() / viewToCollapse.height > 1.1
        ) {
            expand()

        } else {
            collapse()
        }
    }

    override fun onIntercept(event: MotionEvent) {
        // Only a down event resets tracking. lastRawX starts at the down point, so the first
        // move's delta is measured from there.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            dragState = DragState.IDLE
            downRawX = event.rawX
            lastRawX = downRawX
        }
    }

    /**
     * While the user drags to the left, shrink the view down to its collapsed size
     */
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // A negative scrollX counts as 0, so overscroll at the start edge never shrinks the view.
        if (viewToCollapse.width > viewToCollapse.height && // not collapsed
            dragState == DragState.DRAG_LEFT && // draging to left
            scrollX.let { if (it < 0) 0 else it } !=0   // and not back to initial position
            ) {
                viewToCollapse.layoutParams.let {
                    // Shrinks by the last move's delta, kept between the height and originalWidth.
                    // For example, width 400, delta 30 and height 100 give 370.
                    it.width = MathUtils.clamp(viewToCollapse.width - dragDelta, viewToCollapse.height, originalWidth)
                    if (it.width == viewToCollapse.height) {
                        collapseListener?.onCollapsed()
                    }
                    viewToCollapse.layoutParams = it
                }
            }
            return

    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (viewToCollapse.visibility != View.VISIBLE) {
            return v.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                downRawX = -1f
                // The runnable receives the drag state before it is reset below.
                v.post(
                    DragReleaseRunnable(
                        1,
                        this, dragState
                    )
                )
                releasedDragState = dragState
                dragState = DragState.IDLE
            }
            MotionEvent.ACTION_MOVE -> {
                // Direction is measured from the down point, not the previous move. The state
                // stays DRAG_RIGHT while the finger is right of where it went down, even when
                // moving back left.
                if (event.rawX > downRawX) {
                    dragState = DragState.DRAG_RIGHT
                    dragDelta = (lastRawX - event.rawX).toInt()

                } else {
                    if (event.rawX < downRawX) {
                        dragState = DragState.DRAG_LEFT
                        dragDelta = (lastRawX - event.rawX).toInt()
                    }
                }
                lastRawX = event.rawX
                // Widening only happens when the strip is scrolled to its start. The width grows
                // by -dragDelta, capped at originalWidth, e.g. 100 becomes 120 after a 20 px
                // rightward move.
                if (dragState == DragState.DRAG_RIGHT && v.scrollX == 0) {
                    viewToCollapse.layoutParams.let {
                        it.width =
                            (it.width + -dragDelta).let { if (it > originalWidth) originalWidth else it }
                        if (it.width == originalWidth) {
                            collapseListener?.onExpanded()
                        }
                        viewToCollapse.layoutParams = it
                    }
                }
            }
        }
        return v.onTouchEvent(event)
    }
}
