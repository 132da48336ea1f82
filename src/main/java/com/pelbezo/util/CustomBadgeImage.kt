/*
 * Compound view that inflates an image-plus-text layout into itself as a horizontal LinearLayout.
 * In init it reads a drawable and a string from styled XML attributes and applies them to the
 * image and text views.
 */
package com.pelbezo.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelbezo.R
import app.di.StyleableIds

class CustomBadgeImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var typedArray : TypedArray? = null

    private val iv : ImageView
    private val tv : TextView

    init {
        val inflatedView = View.inflate(context, R.layout.custom_image_with_badge,this)
        orientation= HORIZONTAL

        // Without attrs, typedArray stays null and the image and text are both set to null.
        attrs?.let {
            typedArray = context.theme?.obtainStyledAttributes(
                attrs,
                StyleableIds.attrsStartingWith2130968676,
                defStyleAttr,
                0
            )
        }

        iv = inflatedView.findViewById<ImageView>(R.id.iv_badge_image)!!
        tv = inflatedView.findViewById<TextView>(R.id.tv_badge_text)!!

        // Index 0 is the drawable and index 1 the text within StyleableIds.attrsStartingWith2130968676.
        iv.setImageDrawable(typedArray?.getDrawable(0))
        tv.text = typedArray?.getString(1)
        // After recycle, the public typedArray still refers to the recycled array and must not be
        // read.
        typedArray?.recycle()
    }

}
