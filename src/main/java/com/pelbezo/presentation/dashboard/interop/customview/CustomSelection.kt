/*
 * Provides an Android view whose content is drawn with Compose: one full-width text row inside a
 * rounded border. The border is a pink-to-yellow gradient when selected and plain light gray
 * otherwise. The text and the selection flag are both held in Compose state, so setTextValue and
 * setSelect cause a redraw without any manual invalidation. Callers may also keep the MutableState
 * returned by getTextValue and write to it directly.
 */
package com.pelbezo.presentation.dashboard.interop.customview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import com.pelbezo.R

class CustomSelection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Both branches use the same layout: 6dp padding on the sides outside the border, a 2dp border
     * with 8dp rounded corners, and 8dp padding inside. Only the border colours differ.
     */
    @Composable
    override fun Content() {
        // Reads the current state object through a Compose state, so a later setTextValue with
        // a new object recomposes, and writes to that object's value are picked up too.
        val compositeValue = textState
        // isSelect() reads the Compose state, so this composition re-runs when setSelect changes
        // it.
        if (isSelect())
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 6.dp,
                        top = 0.dp,
                        end = 6.dp,
                        bottom = 0.dp
                    )
                    .border(
                        width = 2.dp,
                        brush = Brush.linearGradient(
                            listOf(
                                colorResource(id = R.color.g_pink),
                                colorResource(id = R.color.g_yellow)
                            )
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(8.dp)
            ) {
                // The outer value is the current MutableState<String>, and the inner value is the
                // displayed string.
                Text(
                    color = colorResource(id = R.color.black),
                    text = compositeValue.value.value,
                    fontSize = 14.sp
                )
            }
        else
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 6.dp,
                        top = 0.dp,
                        end = 6.dp,
                        bottom = 0.dp
                    )
                    .border(
                        width = 2.dp,
                        brush = Brush.linearGradient(
                            listOf(
                                colorResource(id = R.color.light_gray), colorResource(
                                    id = R.color.light_gray
                                )
                            )
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(8.dp)
            ) {
                Text(
                    color = colorResource(id = R.color.black),
                    text = compositeValue.value.value,
                    fontSize = 14.sp
                )
            }
    }

    /**
     * Returns the live state object, so setting its value changes the displayed text.
     */
    fun getTextValue(): MutableState<String> {
        return textValue
    }

    /**
     * Both fields must change: textValue so getTextValue returns the new object, and textState so
     * Content recomposes with it.
     */
    fun setTextValue(textValue: MutableState<String>) {
        this.textValue = textValue
        textState.value = textValue
    }

    private var textValue = mutableStateOf("")
    /**
     * Starts out wrapping the same state object as textValue.
     */
    private val textState = mutableStateOf(textValue)
    private val isItemSelected = mutableStateOf(false)

    private var isSelect: Boolean = false

    /**
     * Content reads only the Compose flag, so a redraw follows this call.
     */
    fun setSelect(value: Boolean) {
        isItemSelected.value = value
        isSelect = value
    }

    /**
     * Reads the Compose state rather than the plain field, so callers inside a composition also
     * recompose.
     */
    fun isSelect(): Boolean {
        return isItemSelected.value
    }
}
