package app.util2

import android.view.View
import util.hideKeyboard as closeKeyboard

/**
 * Java-facing keyboard helper (InputLayoutUtilsKt.hideKeyboard(view)): closes the soft keyboard
 * of the view's window.
 */
fun hideKeyboard(view: View) = view.closeKeyboard()
