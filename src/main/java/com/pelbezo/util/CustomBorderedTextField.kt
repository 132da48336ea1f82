/*
 * Builds a horizontal row from the custom_text_field layout, holding a text field and an end icon,
 * and styles both from XML attributes. The constructor reads these attributes by index from
 * StyleableIds.attrsStartingWith2130969167 and then recycles them, so they are not read after
 * construction. After that, only setText changes the field.
 */
package com.pelbezo.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pelbezo.R
import app.di.StyleableIds

class CustomBorderedTextField : LinearLayout {

    private final val edt: EditText
    final val iv: ImageView
    private var textHint: String? = null
    var typedArray: TypedArray? = null
    var onClick : ((view: View) -> Unit)? = null
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Only the XML path with non-null attrs fills typedArray; without it the attributes' defaults apply.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val view = inflate(context, R.layout.custom_text_field, this)
        orientation = HORIZONTAL
        if (null != attrs) {
            typedArray = context.theme?.obtainStyledAttributes(
                attrs, StyleableIds.attrsStartingWith2130969167, defStyle, 0
            )
        }
        // Both views come from the inflated layout, and the !! throws during construction if
        // either id is missing from it.
        iv = view.findViewById<ImageView>(R.id.iv_end)!!
        edt = view.findViewById<EditText>(R.id.tv_text)!!

        iv.setImageDrawable(typedArray?.getDrawable(0))
        edt.setHint(typedArray?.getString(4))
        // The field is disabled by default. Only an attribute set to true enables editing, so a
        // field built from code with no attrs is not editable.
        edt.isEnabled = typedArray?.getBoolean(2, false) ?: false

        val color = typedArray?.getColor(1, ContextCompat.getColor(context, R.color.grey3))
        // grey3 is the hint color both when the attribute is unset and when there are no attrs at
        // all.
        edt.setHintTextColor(color ?: ContextCompat.getColor(context, R.color.grey3))
        typedArray?.recycle()

        if (edt.isEnabled) edt.isEnabled = true
        iv.setOnClickListener(onClick?.let { listener -> View.OnClickListener { v -> listener.invoke(v) } })

        edt.addTextChangedListener(EmptyTextWatcher())
    }

    /**
     * Puts the value into the hint and leaves any typed text as it is.
     */
    fun setText(text: String?){
        edt.setHint(text)

    }

}
