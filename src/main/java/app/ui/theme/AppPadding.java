/*
 * Holds one shared y2_2 that AppThemeWrapper passes to h2_2.a.
 */
package app.ui.theme;

import a1.f_2;

import app.ui.y2_2;

public final class AppPadding {
    public static final y2_2 defaultPadding = new y2_2(
            f_2.a(4),
            f_2.a(4),
            f_2.a(0)
    );
}
