package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDefaults
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The snackbar that OverlayLambda draws for a DismissibleMessage. Colours come as packed ARGB
 * values and the elevation in dp; a parameter left to its default takes the Material snackbar's.
 */
object MessageBar {
    @JvmStatic
    @Composable
    fun render(
        message: DismissibleMessage,
        modifier: Modifier? = null,
        actionOnNewLine: Boolean? = null,
        shape: Shape? = null,
        backgroundColor: Long? = null,
        contentColor: Long? = null,
        actionColor: Long? = null,
        elevation: Float? = null
    ) {
        Snackbar(
            snackbarData = MessageData(message),
            modifier = modifier ?: Modifier,
            actionOnNewLine = actionOnNewLine ?: false,
            shape = shape ?: MaterialTheme.shapes.small,
            backgroundColor = backgroundColor?.let { Color(it.toULong()) } ?: SnackbarDefaults.backgroundColor,
            contentColor = contentColor?.let { Color(it.toULong()) } ?: MaterialTheme.colors.surface,
            actionColor = actionColor?.let { Color(it.toULong()) } ?: SnackbarDefaults.primaryActionColor,
            elevation = (elevation ?: 6f).dp
        )
    }

    /** A DismissibleMessage as the Material snackbar reads it; its duration is the SnackbarDuration ordinal. */
    private class MessageData(val source: DismissibleMessage) : SnackbarData {
        override val message: String get() = source.message
        override val actionLabel: String? get() = source.actionLabel
        override val duration: SnackbarDuration get() = SnackbarDuration.values()[source.duration]
        override fun performAction() = source.show()
        override fun dismiss() = source.dismiss()
    }
}
