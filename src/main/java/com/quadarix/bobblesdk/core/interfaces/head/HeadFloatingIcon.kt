package com.quadarix.bobblesdk.core.interfaces.head

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView

abstract class HeadFloatingIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr) {

    interface HeadFloatingIconListener {

        fun onOpenChooseHeadPanel()

        fun onLaunchTorviRelFlow()

    }

    /**
     * A listener to handle taps on elements in this view
     */
    var listener: HeadFloatingIconListener? = null

    /**
     * Same effect as assigning listener directly. Passing null detaches all tap callbacks.
     */
    fun setOnHeadPanelOpenListener(listener: HeadFloatingIconListener?) {
        this.listener = listener
    }

    /**
     * A method to update basic animation on the view
     */
    abstract fun animateText()

    /**
     * A method to set the primary color of the view
     */
    abstract fun setPrimaryColor(@ColorInt primaryColor: Int)

    /**
     * A method to update the parameters related to events and configuration related to this view
     */
    abstract fun updateEventParams(isKeyboardView: Boolean, screenName: String, sourcePackId: Int?)

}
