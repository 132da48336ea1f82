package com.quadarix.bobblesdk.content_core.util

import android.view.View
import android.view.ViewGroup
import java.util.LinkedList

/**
 * Recyclable view pool for performant view recycling
 *
 * @param T Type of view
 * @property poolSize Max number of views to keep in pool
 */
abstract class ViewRecyclerPool<T : View>(var poolSize: Int) {

    /**
     * New views are appended at the tail, while reuse and eviction both take from the head, so the
     * oldest pooled view leaves first.
     */
    private val viewPool = LinkedList<T>()

    /**
     * To create a new view when pool is empty
     */
    abstract fun onCreateView(parent: ViewGroup): T

    /**
     * Called when view recycled
     */
    open fun onRecycled(view: T) {

    }

    /**
     * Called when view is evicted and destroyed from pool
     * @param view view that's destroyed
     */
    open fun onDestroyed(view: T) {

    }

    abstract fun canRecycle(view: T): Boolean

    private fun evictIfAboveThreshold() {
        // poolSize is mutable, but the pool is trimmed only at the end of recycle.
        while (viewPool.size > poolSize) {
            val poppedView = viewPool.remove()
            onDestroyed(poppedView)
        }
    }

    fun clear() {
        while (viewPool.isNotEmpty()) {
            val poppedView = viewPool.remove()
            onDestroyed(poppedView)
        }
    }

    /**
     * Inflate from the view pool or create new
     * @param parent parent to be attached to
     */
    fun inflateView(parent: ViewGroup): T {
        // All current children go back to the pool first, so afterwards the parent holds only the
        // returned view.
        recycle(parent)
        val view = if (viewPool.isEmpty()) {
            onCreateView(parent)
        } else {
            viewPool.pop()
        }
        // Index 0 matches recycle, which always detaches the child at index 0.
        parent.addView(view, 0)
        return view
    }

    /**
     * Recycle all children of given parent into the pool
     * @param parent parent whose children are recycled
     */
    fun recycle(parent: ViewGroup) {
        // Views rejected by canRecycle are still detached from the parent but are not pooled.
        while (parent.childCount > 0) {
            val child = parent.getChildAt(0)
            parent.removeView(child)
            try {
                if (canRecycle(child as T)) {
                    viewPool.add(child)
                    onRecycled(child)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        evictIfAboveThreshold()
    }
}
