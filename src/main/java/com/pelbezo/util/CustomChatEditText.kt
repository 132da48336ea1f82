/*
 * Builds a horizontal row from the custom_chat_edit_text layout, with a text field, a send icon
 * and a filter icon. The constructor sets their icons, hint and enabled state from XML attributes.
 * It attaches no listeners, and the three views are private, so callers can't reach them through
 * this class.
 */
package com.pelbezo.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.pelbezo.R
import app.di.StyleableIds

class CustomChatEditText : LinearLayout {

    private final val edt: EditText
    private final val sendIv: ImageView
    private final val filterIv: ImageView
    var typedArray: TypedArray? = null
    /**
     * A code-built instance passes null attrs, so no icons or hint are set and the field keeps its
     * enabled default of true.
     */
    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0)
            : super(context, attrs, defStyle) {
        val view = inflate(context, R.layout.custom_chat_edit_text, this)
        orientation = HORIZONTAL;
        if (null != attrs) {
            typedArray = context.theme?.obtainStyledAttributes(
                attrs, StyleableIds.attrsStartingWith2130969228, defStyle, 0
            )
        }
        edt = view.findViewById<EditText>(R.id.tv_text)!!
        sendIv = view.findViewById<ImageView>(R.id.iv_send)!!
        filterIv = view.findViewById<ImageView>(R.id.iv_filter)!!

        // Indexes are positions in StyleableIds.attrsStartingWith2130969228: 2 send icon, 0 filter icon, 3 hint, 1
        // enabled.
        sendIv.setImageDrawable(typedArray?.getDrawable(2))

        filterIv.setImageDrawable(typedArray?.getDrawable(0))

        edt.hint = typedArray?.getString(3)
        // The field stays enabled unless the attribute says false.
        edt.setEnabled(typedArray?.getBoolean(1, true) ?: true)
        if (!edt.isEnabled) edt.isEnabled = false
        // Every attribute read must come before this call.
        typedArray?.recycle()

    }

}
