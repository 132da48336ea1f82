/*
 * Holds five colour constants made with Compose's Color factory; AppThemeWrapper builds its light
 * and dark colour sets from them.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {
    public static final long primaryColor = ColorKt.Color(4290479868L);
    public static final long secondaryColor = ColorKt.Color(4284612846L);
    public static final long surfaceColor = ColorKt.Color(4281794739L);
    public static final long outlineColor = ColorKt.Color(4278442693L);
    public static final long accentColor = ColorKt.Color(4285058520L);
}
