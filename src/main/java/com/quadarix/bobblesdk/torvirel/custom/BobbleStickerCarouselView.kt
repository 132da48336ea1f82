/*
 * Shows a looping carousel of drawables in a MotionLayout. The drawable ids are read once, in
 * init, from a resource array named by a styled attribute. Attaching to a window binds four
 * consecutive drawables to the four image views and starts the transition after 500 ms. Each
 * completed transition shifts the four shared indexes one step, resets progress, rebinds and
 * replays after another 500 ms. Detaching removes the listener and cancels the pending coroutines,
 * which stops the loop.
 */
package com.quadarix.bobblesdk.torvirel.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.pelbezo.R
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.torvirel.AttrIds
import com.quadarix.bobblesdk.torvirel.databinding.TorviRelMotionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BobbleStickerCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: TorviRelMotionBinding
    /**
     * Filled only in init. When it is empty, onAttachedToWindow returns before starting anything.
     */
    private val stickerResIds: MutableList<Int> = ArrayList()
    /**
     * The four indexes select the drawables for imageBack, imageCamera, imageGallery and imageFlip
     * in bindImages, and they are kept as consecutive positions modulo the list size.
     */
    var startIndex = 0
    var centerIndex = 0
    var rightIndex = 0
    var nextIndex = 0

    private val transitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout, startState: Int, endState: Int) {
        }

        override fun onTransitionChange(motionLayout: MotionLayout, startState: Int, endState: Int, progress: Float) {
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout, currentState: Int) {
            // Rotate indexes to the left
            startIndex = wrapIndex(startIndex + 1)   // center -> left
            // All three follow from the new startIndex. With 5 stickers, start 0 becomes 1, so
            // center is 2, right 3 and next 4; one step later, next wraps to 0.
            centerIndex = wrapIndex(startIndex + 1)  // right -> center
            rightIndex = wrapIndex(startIndex + 2)   // end -> right
            nextIndex = wrapIndex(startIndex + 3)   // next in list

            // Reset progress to start and run the transition again after a pause
            coroutineScope.launch {
                // This pause sits between rotations. Cancelling the scope's jobs on detach ends the
                // loop here.
                delay(500)
                // Jumping back to the start state with the shifted images makes the strip appear
                // to have moved one place. transitionToEnd then completes again and calls this
                // listener, which continues the loop.
                binding.contentLayout.setProgress(0f)
                // Re-bind after transition completes
                bindImages()
                binding.contentLayout.transitionToEnd()
            }
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
            BLog.d("MotionLayout","Motion layout transition trigger")
        }
    }

    init {
        // Inflated without attaching so it can be added as this view's only child. Its root must
        // be a MotionLayout, or the cast below throws.
        val view = LayoutInflater.from(context).inflate(R.layout.image_loader_layout, this, false)
        addView(view)

        val motionLayout = view as MotionLayout
        // Each required image view is looked up by id, and a missing one throws with its resource
        // name.
        binding = TorviRelMotionBinding(
            motionLayout,
            view.findViewById<AppCompatImageView>(R.id.img_center)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                        R.id.img_center
                    )}"),
            view.findViewById<AppCompatImageView>(R.id.img_left)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                        R.id.img_left
                    )}"),
            view.findViewById<AppCompatImageView>(R.id.img_right)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                        R.id.img_right
                    )}"),
            view.findViewById<AppCompatImageView>(R.id.imgRightNext)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                        R.id.imgRightNext
                    )}"),
            motionLayout
        )

        // The first attribute of AttrIds.singleAttrIds holds the array's resource id. A value of 0
        // means none was set, which leaves the list empty.
        val ta = context.obtainStyledAttributes(attrs, AttrIds.singleAttrIds)
        val arrayId = ta.getResourceId(0, 0)
        ta.recycle()

        if (arrayId != 0) {
            val typedArray = context.resources.obtainTypedArray(arrayId)
            for (i in 0 until typedArray.length()) {
                // Entries without a resource id are read as 0.
                val resId = typedArray.getResourceId(i, 0)
                stickerResIds.add(resId)
            }
            typedArray.recycle()
        }

    }
    /**
     * Example: with 5 stickers, 7 maps to 2.
     */
    fun wrapIndex(index: Int): Int {
        return index % stickerResIds.size
    }
    /**
     * Main.immediate runs the launched code at once when already on the main thread.
     * cancelChildren on detach stops its jobs but leaves the scope usable for the next attach.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (stickerResIds.isEmpty()) return

        // Initialize state
        binding.contentLayout.setTransition(R.id.start, R.id.end)
        binding.contentLayout.setProgress(0f)

        // Remove old listener if any
        binding.contentLayout.removeTransitionListener(transitionListener)
        binding.contentLayout.addTransitionListener(transitionListener)

        // Each attach restarts from the first sticker. With 2 stickers, the indexes are 0, 1, 0,
        // 1.
        startIndex = 0
        centerIndex = wrapIndex(1)
        rightIndex = wrapIndex(startIndex + 2)
        nextIndex = wrapIndex(startIndex + 3)

        bindImages()
        // The first transition starts after the same 500 ms pause used between rotations.
        coroutineScope.launch {
            delay(500)
            binding.contentLayout.transitionToEnd()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.contentLayout.removeTransitionListener(transitionListener)
        binding.contentLayout.setProgress(0f)
        coroutineScope.coroutineContext.cancelChildren()
    }

    fun bindImages() {
        binding.imageBack.setImageResource(stickerResIds[wrapIndex(startIndex)])
        binding.imageCamera.setImageResource(stickerResIds[wrapIndex(centerIndex)])
        // rightIndex and nextIndex are already wrapped when set, so they are used directly.
        binding.imageGallery.setImageResource(stickerResIds[rightIndex])
        binding.imageFlip.setImageResource(stickerResIds[nextIndex])
    }

}
