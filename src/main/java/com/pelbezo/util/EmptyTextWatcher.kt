/*
 * Implements every TextWatcher callback with an empty body, so attaching it to a field has no
 * effect on the text.
 */
package com.pelbezo.util

import android.text.Editable
import android.text.TextWatcher

class EmptyTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        
    }

    override fun beforeTextChanged(
        s: CharSequence?, start: Int, count: Int, after: Int
    ) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
