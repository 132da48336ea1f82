package app.ui.theme;

import ql.d_2;

/**
 * Color constants used by AppThemeWrapper to build its light and dark color sets.
 */
public final class AppColors {
    public static final long primaryColor = d_2.d(4290479868L);
    public static final long secondaryColor = d_2.d(4284612846L);
    public static final long surfaceColor = d_2.d(4281794739L);
    public static final long outlineColor = d_2.d(4278442693L);
    public static final long accentColor = d_2.d(4285058520L);
}
