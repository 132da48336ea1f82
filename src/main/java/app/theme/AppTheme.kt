package app.theme

import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Resolves which color scheme to apply and wraps the given content
 * in the app's theme.
 */
object AppTheme {

    /* Colors */
    // Built once at class load, so every ThemeContent call shares these two schemes.
    val LightColors = lightColors(
        primary = Color(Colors.BrandLight),
        primaryVariant = Color(Colors.BrandDark),
        secondary = Color(Colors.BrandDeep)
    )

    val DarkColors = darkColors(
        primary = Color(Colors.BrandMid),
        primaryVariant = Color(Colors.BrandDark),
        secondary = Color(Colors.BrandDeep)
    )
    /* End Colors */

    /**
     * A defaulted darkTheme follows the system night mode.
     */
    @Composable
    fun ThemeContent(
        darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES,
        content: @Composable () -> Unit
    ) {
        val colors = if (darkTheme) DarkColors else LightColors
        MaterialTheme(
            colors = colors,
            typography = AppTypography.typography,
            shapes = ContentPadding.padding,
            content = content
        )
    }
}
