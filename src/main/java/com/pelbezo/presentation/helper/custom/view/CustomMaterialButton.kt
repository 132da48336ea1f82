/*
 * Compound button view: it inflates the custom_button layout into itself, sets its label from
 * styled attributes while it is being built, and then lets callers change the label and background
 * color through setText and setEnable. The progress bar and frame layout are exposed so callers
 * can show or hide them.
 */
package com.pelbezo.presentation.helper.custom.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.pelbezo.R

import androidx.core.content.ContextCompat

import app.di.StyleableIds

class CustomMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val txt: TextView
    /**
     * The array is recycled at the end of init, so it must not be read after construction.
     */
    var typedArray: TypedArray? = null
    val progress: ProgressBar
    var btnFl:FrameLayout
    /**
     * Enabling or disabling only swaps the text background color; clickability and the view's
     * enabled state are left unchanged.
     */
    fun setEnable(enable: Boolean = true) {

        if (enable) {
            txt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))

        } else {
            txt.setBackgroundColor(ContextCompat.getColor(context, R.color.custom_btn_bg))
        }
    }

    fun setText(value: String) {
        this.txt.text = value
    }

    init {
        // Passing this as the root attaches the inflated children to this view and returns this,
        // so view is the button itself.
        val view = inflate(context, R.layout.custom_button, this)
        this.orientation = HORIZONTAL
        if (attrs != null) this.typedArray =
            context.theme?.obtainStyledAttributes(attrs, StyleableIds.customMaterialButtonAttrs, defStyleAttr, 0)
        // These lookups throw a NullPointerException if the layout lacks any of these ids.
        txt = view.findViewById<TextView>(R.id.tv_btn_text)!!
        progress = view.findViewById<ProgressBar>(R.id.progress_bar)!!
        btnFl = view.findViewById<FrameLayout>(R.id.btn_fl)!!

        // Index 0 is the first attribute in the styleable array; if attrs was null or the
        // attribute is unset, the label is null and shows empty.
        txt.text = typedArray?.getString(0)
        typedArray?.recycle()
    }
}
