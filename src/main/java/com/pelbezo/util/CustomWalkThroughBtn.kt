/*
 * Inflates a horizontal walkthrough button whose single label comes from the first attribute of
 * its styleable set. setText can replace the label later.
 */
package com.pelbezo.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.di.StyleableIds
import com.pelbezo.R

class CustomWalkThroughBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var typedArray: TypedArray? = null
    private val tv: TextView

    init {

        val view = inflate(context, R.layout.custom_walkthrough_btn, this)
        orientation = HORIZONTAL
        if (attrs != null) {
            typedArray = context.theme?.obtainStyledAttributes(
                attrs, StyleableIds.attrsStartingWith2130968746, defStyleAttr, 0
            )
        }
        tv = view.findViewById<TextView>(R.id.tv_wk_btn)!!
        // The text attribute is required: if it is missing, or the view is built without attrs, !!
        // throws. It is read before recycle, which invalidates the array.
        val text = typedArray?.getString(0)!!
        typedArray?.recycle()
        tv.text = text
    }

    fun setText(text: String) {
        tv.text = text
    }
}
