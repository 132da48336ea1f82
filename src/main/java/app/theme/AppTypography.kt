package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * To use app specific typography properties
 */
object AppTypography {

    // The body text is 16 sp, with normal weight and the default family; the other styles keep
    // their defaults.
    @JvmField
    val typography = Typography(
        body1 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default
        )
    )
}
