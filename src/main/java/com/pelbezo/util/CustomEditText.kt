/*
 * Wraps a single text field from the custom_edittext layout and configures it from XML attributes:
 * hint, inputType, imeOptions, centering, side padding, maximum length and a letters-only mode.
 * The constructor reads every value first and then builds the input filters. Letters-only mode
 * replaces the layout's filters with a letters-and-spaces filter followed by the cs filter, and a
 * positive maximum length appends a LengthFilter to whatever filters the field holds. Android runs
 * the filters in array order, each one working on the previous one's output.
 */
package com.pelbezo.util

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import com.pelbezo.R
import app.di.StyleableIds
import java.util.regex.Pattern

class CustomEditText : LinearLayout {
    val edt: EditText
    var typedArray: TypedArray? = null
    /**
     * These flags are fixed at construction and are used only while the field is being set up.
     */
    private val isCentered: Boolean
    private val isStartPadding: Boolean
    private val maxTextLength: Int
    private val isOnlyAllowAlphabets: Boolean
    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0)
            : super (context, attrs, defStyle) {
        val view = inflate(context, R.layout.custom_edittext, this)
        orientation = HORIZONTAL;
        if (null != attrs) {
            typedArray = context.theme?.obtainStyledAttributes(
                attrs, StyleableIds.attrsStartingWith16843296, defStyle, 0
            )
        }
        edt = view.findViewById<EditText>(R.id.ed_edit_text)!!

        edt.hint = typedArray?.getString(7)
        // Indexes are positions in StyleableIds.attrsStartingWith16843296; inputType defaults to the layout's,
        // imeOptions to 0, the flags to false; without attrs the layout's inputType and imeOptions are kept.
        edt.inputType = typedArray?.getInteger(0, edt.inputType) ?: edt.inputType
        edt.imeOptions = typedArray?.getInteger(1, 0) ?: edt.imeOptions
        isCentered = typedArray?.getBoolean(2, false) ?: false
        isStartPadding = typedArray?.getBoolean(5, false) ?: false
        maxTextLength = typedArray?.getInteger(4, 0) ?: 0
        isOnlyAllowAlphabets = typedArray?.getBoolean(3,false) ?: false
        typedArray?.recycle()

        if(isCentered)
            edt.gravity = Gravity.CENTER
        if(isStartPadding)
            // These are raw pixel values: 40 on the left and right, with top and bottom padding
            // set to 0.
            edt.setPadding(40,0,40,0)

        val b : String = "^[-~#^|\$€@%&*!_(){}₹≠≈;:'\"\\\\¥≥≤±×÷—π∞∝∑✓\\[\\]¢®©™℅°£√•¶∆?./+=`><,1234567890]*$"
        val string = Pattern.compile(b+"")
        // when the input starts with a symbol, digit or surrogate, keep only the other characters
        val cs: InputFilter = object : InputFilter {
            override fun filter(
                source: CharSequence, start: Int,
                end: Int, dest: Spanned?, dstart: Int, dend: Int
            ): CharSequence? {
                // An empty source, as when characters are deleted, is accepted unchanged.
                if (start >= end )
                    return null
                // Only the first character decides. If it passes isEmoji, the whole source is
                // kept, symbols included; otherwise every character that fails isEmoji is dropped.
                // Example: pasting "1ab" yields "ab", while "a1b" is kept as typed.
                if (!isEmoji(source[start])) {
                    val builder = StringBuilder()
                    for (i in start until end) {
                        val currentChar = source[i]
                        if (isEmoji(currentChar)) {
                            builder.append(currentChar)
                        }
                    }
                    return builder.toString()
                }
                return null
            }
        }
        if (isOnlyAllowAlphabets) {
            // Assigning the array replaces any filters set in the layout, so this branch must run
            // before the LengthFilter is appended below.
            edt.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                // return null to accept original input as result
                val sb = StringBuilder(end - start)
                var onlyLetters = true
                for (i in start until end) {
                    val c = source[i]
                    if (isCharAllowed(c)) {
                        sb.append(c)
                    } else {
                        onlyLetters = false
                    } }
                // Example: "ab c" passes untouched and returns null, while "ab1 c" becomes "ab c"
                // with the digit removed.
                if (onlyLetters) {
                    null
                } else {
                    // copy the source's spans onto the filtered text
                    var newText: CharSequence = sb
                    if (source is Spanned) {
                        val spannableString = SpannableString(newText)
                        TextUtils.copySpansFrom(source as Spanned?, start, sb.length, null, spannableString, 0)
                        newText = spannableString
                    }
                    newText
                }
            }, cs  )
        }

        if (maxTextLength > 0) {
            // Appends to the existing filters, so the length limit applies after the letters
            // filters. A value of 0 or less adds no limit.
            edt.filters += InputFilter.LengthFilter(maxTextLength)
        }
    }

    private fun isCharAllowed(c : Char): Boolean {
        // Letters in any script count, as does any whitespace, such as spaces and tabs.
        return Character.isLetter(c) || c.isWhitespace()
    }

    private fun MatchFilter(
        regex: Regex,
        source: CharSequence?,
        start: Int,
        end: Int,
        spanned: Spanned?,
        i2: Int,
        i3: Int
    ): CharSequence? {
        val isMatched = source?.let {
            regex.find(it)!= null
        } ?: false
        return if (isMatched) "" else null
        // return null to accept original input as result
    }

    /**
     * Checks if a character is emoji.
     *
     * @param c
     * The codepoint to check
     * @return True if char is an emoji
     */
    private fun isEmoji(c: Char): Boolean {
        // Returns false for surrogates, other symbols, dashes, other punctuation, math symbols and
        // decimal digits, and true for everything else, including letters and spaces. A character
        // outside the basic range arrives as two surrogate chars, so it gets false.
        val type = Character.getType(c)
        return type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt() && type != Character.DASH_PUNCTUATION.toInt() && type != Character.OTHER_PUNCTUATION.toInt() && type != Character.MATH_SYMBOL.toInt() && type != Character.DECIMAL_DIGIT_NUMBER.toInt()
    }
}
