/*
 * Round button view that inflates the rounded_button layout, which holds a floating action button
 * and a progress bar, into itself. setEnable recolors the button's background tint between the
 * primary color and the custom_btn_bg color. progressBar is public so callers can show loading
 * state over the button.
 */
package com.pelbezo.presentation.helper.custom.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelbezo.R

import androidx.core.content.ContextCompat

import app.di.StyleableIds

class EntryModuleRoundedBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val fabBtn: FloatingActionButton
    var typedArray: TypedArray? = null
    val progressBar: ProgressBar
    /**
     * Wrapping one color in ColorStateList.valueOf gives the same tint in every state, such as
     * pressed or focused; only the color changes, not whether the button is enabled.
     */
    fun setEnable(enable: Boolean = true) {
        if (enable)
            fabBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
        else
            fabBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.custom_btn_bg))

    }

    init {
        // With this as the root, the layout's children attach to this view and inflate returns
        // this.
        val view = inflate(context, R.layout.rounded_button, this)
        this.orientation = HORIZONTAL
        if (attrs != null) this.typedArray =
            context.theme?.obtainStyledAttributes(attrs, StyleableIds.attrsStartingWith2130969834, defStyleAttr, 0)
        // Both lookups throw a NullPointerException if the layout lacks the id.
        fabBtn = view.findViewById<FloatingActionButton>(R.id.fab_btn)!!
        progressBar = view.findViewById<ProgressBar>(R.id.rounded_progress_bar)!!
        typedArray?.recycle()
    }
}
