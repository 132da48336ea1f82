/*
 * Loads images through Glide and runs onImpression once the view is at least 50 percent visible
 * and its image has loaded. setImageUrl re-arms the impression and blocks it until Glide's
 * listener reports completion. Layout, pre-draw and draw passes then retry the check.
 * shouldLoadExternally lifts the load requirement.
 */
package com.quadarix.bobblesdk.core.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.quadarix.bobblesdk.core.interfaces.GlideRequestListener
import com.quadarix.bobblesdk.core.utils.GeneralUtils
import com.quadarix.bobblesdk.core.utils.ViewUtil

open class ImpressionImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(
    context,
    attrs,
    defaultStyle
) {

    private var canLogEvent = true
    /**
     * Starts true so an image shown without setImageUrl can still report an impression; reset and
     * the load listener change it.
     */
    private var isLoadComplete = true
    var shouldLoadExternally = false
    var onImpression: (() -> Unit)? = null
    private var onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        logImpression()
    }

    private val onPreDrawListener = ViewTreeObserver.OnPreDrawListener {
        logImpression()
        true
    }

    private fun logImpression() {
        // All conditions must hold, and the visibility check runs last, only when the others pass.
        if (canLogEvent && (isLoadComplete || shouldLoadExternally) && onImpression != null && (ViewUtil.getVisiblePercentage(
                this
            ) >= 50)
        ) {
            onImpression?.invoke()
            canLogEvent = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        logImpression()
    }

    fun reset() {
        canLogEvent = true
        // Blocks impressions until the next load reports completion, unless shouldLoadExternally
        // is set.
        isLoadComplete = false
    }

    fun setImageUrl(
        data: Any?,
        shouldUsePlaceholderColor: Boolean = true,
        requestBuilder: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null
    ) {
        reset()
        var builder = Glide.with(this).asDrawable().load(data)
        if (shouldUsePlaceholderColor) {
            val drawable = GeneralUtils.getRandomDrawableColor(context)
            builder = builder.placeholder(ColorDrawable(drawable))
        }
        if (requestBuilder != null) {
            // Applied after the placeholder, so the caller's builder can replace it or add options
            // on top.
            builder = requestBuilder(builder)
        }

        builder.addListener(object : GlideRequestListener {
            override fun onComplete(isCompleted: Boolean) {
                // If the load reports false, impressions stay blocked until a later load reports
                // true.
                isLoadComplete = isCompleted
            }
        }).into(this)
    }
}
