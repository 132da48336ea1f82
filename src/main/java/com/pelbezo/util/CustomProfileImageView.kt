/*
 * Inflates a ring-framed profile picture layout into this ConstraintLayout and configures it once
 * from XML attributes. The image comes from a drawable attribute, and a boolean attribute picks
 * the ring's background colour, primary or white. All attributes are read in the constructor, and
 * the TypedArray is recycled there, so later changes go only through the public iv and frameLayout
 * fields.
 */
package com.pelbezo.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.di.StyleableIds
import com.pelbezo.R

class CustomProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var typedArray: TypedArray? = null
    val iv: ImageView
    private val ringColor: Boolean
    var frameLayout: FrameLayout

    init {

        val view = inflate(context, R.layout.custom_ring_profile_picture, this)
        if (attrs != null) {
            typedArray = context.theme?.obtainStyledAttributes(
                attrs, StyleableIds.attrsStartingWith2130969360, defStyleAttr, 0
            )
        }
        iv = view.findViewById<ImageView>(R.id.iv_profile_ring)!!
        frameLayout = view.findViewById<FrameLayout>(R.id.fl_ring)!!
        // Index 0 of StyleableIds.attrsStartingWith2130969360; if it is absent, null is set and the
        // image stays empty.
        iv.setImageDrawable(typedArray?.getDrawable(0))
        // The view needs XML attributes: when attrs is null, typedArray stays null and !! throws,
        // so the view cannot be built from code alone.
        ringColor = typedArray?.getBoolean(2, false)!!
        typedArray?.recycle()
        if (ringColor) {
            frameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            frameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

    }
}
