/*
 * Builds a menu row from the custom_report_profile_menu layout, with a title and a divider image.
 * The constructor sets the title text and the divider's visibility from XML attributes. tv and iv
 * are public, so callers can change the title or the divider afterwards.
 */
package com.pelbezo.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import com.pelbezo.R
import app.di.StyleableIds

class CustomMenuItems : LinearLayout {

    val tv: MaterialTextView
    val iv: ImageView
    var typedArray: TypedArray? = null
    private var isDividerVisible = false
    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0)
            : super (context, attrs, defStyle) {
        val view = inflate(context, R.layout.custom_report_profile_menu, this)
        orientation = HORIZONTAL;
        if (null != attrs) {
            typedArray = context.theme?.obtainStyledAttributes(
                attrs, StyleableIds.attrsStartingWith16843087, defStyle, 0
            )
        }
        tv = view.findViewById<MaterialTextView>(R.id.tv_menu_title)!!
        iv = view.findViewById<ImageView>(R.id.iv_menu_divider)!!

        tv.setText(typedArray?.getString(0))
        // The divider shows by default; only a false attribute hides it, as GONE so it takes no
        // space. Without attrs it stays visible.
        isDividerVisible = typedArray?.getBoolean(1,true) ?: true
        typedArray?.recycle()
        // Cleared after recycling so that the public field no longer holds the recycled array.
        typedArray = null
        if (!isDividerVisible) iv.visibility = View.GONE
    }



}
