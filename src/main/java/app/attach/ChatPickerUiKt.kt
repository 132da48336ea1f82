package app.attach

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A single shared no-op instance for places that need a callback.
 */
object EmptyCallback : (() -> Unit) {
    override fun invoke() {}
}

/**
 * Each call creates new, independent state.
 */
fun PickerModeState(): MutableState<PickerMode> =
    mutableStateOf(PickerMode.NONE)

fun TextFieldValueState(): MutableState<TextFieldValue> =
    mutableStateOf(TextFieldValue())
