/*
 * Wraps a description field from the custom_description_edit_text layout and takes its hint and
 * imeOptions from XML attributes. On every text change it passes the full current text to the
 * textWatcher callback. It also sets flag to whether that text has at least three characters, so
 * callers can read flag or getText at any time.
 */
package com.pelbezo.util

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.pelbezo.R
import app.di.StyleableIds
import logging.logMe

class CustomDescriptionEditText : LinearLayout {

    val edt: EditText
    var typedArray: TypedArray? = null
    /**
     * Set by the caller and read on each change, so assigning it after construction still takes
     * effect.
     */
    var textWatcher: ((text: String) -> Unit)? = null
    var flag=false
    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0)
            : super (context, attrs, defStyle) {
        val view = inflate(context, R.layout.custom_description_edit_text, this)
        orientation = HORIZONTAL;
        if (null != attrs) {
            typedArray = context.theme?.obtainStyledAttributes(
                attrs, StyleableIds.attrsStartingWith16843364, defStyle, 0
            )
        }
        edt = view.findViewById<EditText>(R.id.edt_report_profile_desc)!!

        edt.hint = typedArray?.getString(2)
        // imeOptions defaults to 0 when unset or when there are no attrs.
        edt.setImeOptions(typedArray?.getInt(0, 0) ?: 0)
        typedArray?.recycle()

        edt.addTextChangedListener( object:TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged (s: CharSequence?, start: Int, before: Int, count: Int) {
                // The callback runs before flag is updated, so inside it flag still holds the
                // state for the previous text.
                textWatcher?.invoke(s.toString())
                // Example: typing "ab" leaves flag false, and the third character, giving "abc",
                // makes it true. Deleting back below three characters sets it false again.
                flag = s.toString().length>=3
                "watcher: ${s.toString()} , flag - $flag".logMe()
            }

        })
    }

    fun getText() = edt.text.toString()

}
