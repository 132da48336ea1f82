/*
 * Turns raw touches on a view into click, double-tap and long-click callbacks that a subclass
 * implements. With double tap enabled, events go through a GestureDetector whose listener maps
 * confirmed single taps, double taps and long presses to those callbacks. With it disabled,
 * onTouch times each press itself using a main-thread handler. setDoubleTapEnabled switches
 * between the two modes, and double tap is on by default.
 */
package com.quadarix.bobblesdk.core.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

abstract class DoubleTapTouchListener(val context: Context) : View.OnTouchListener {
    private val longClickTimeout: Long = ViewConfiguration.getLongPressTimeout().toLong()
    private var lastClickTime = 0L
    private var isDoubleTapActive = true
    private var isUpEventPending = false
    val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes the detector report the down event as handled, so the view keeps
        // receiving the rest of the gesture.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(event: MotionEvent) {
            onLongClick()
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onClick()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            this@DoubleTapTouchListener.onDoubleTap()
            return true
        }
    }
    private val gestureDetector = GestureDetector(context, gestureListener)
    private val handler = Handler(Looper.getMainLooper())


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (isDoubleTapActive) {
            return gestureDetector.onTouchEvent(event)
        } else {
            // A press posts onLongClick to run after the system long-press timeout; if that fires
            // first it clears isUpEventPending, so the later release gives no onClick.
            if (event?.action == MotionEvent.ACTION_DOWN) {
                isUpEventPending = true
                lastClickTime = SystemClock.elapsedRealtime()
                handler.postDelayed({
                    isUpEventPending = false
                    onLongClick()
                }, longClickTimeout)
            }
            // Releasing or cancelling before the timeout drops the pending long click, and the
            // handler holds no other posts.
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacksAndMessages(null)
            }
            if (event?.action == MotionEvent.ACTION_UP && isUpEventPending) {
                onClick()
            }
        }

        return true

    }

    abstract fun onClick()
    abstract fun onDoubleTap()

    open fun onLongClick() {

    }

    fun setDoubleTapEnabled(isDoubleTapActive: Boolean) {
        this.isDoubleTapActive = isDoubleTapActive
        if (isDoubleTapActive) {
            gestureDetector.setOnDoubleTapListener(gestureListener)
        } else {
            gestureDetector.setOnDoubleTapListener(null)
        }

    }
}
