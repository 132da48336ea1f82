package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * File defines and organizes color used in application.
 */
public final class Colors {


    /* Base colors */
    public static final long BrandLight = ColorKt.Color(0xFFBB86FCL);
    /**
     * The L suffix keeps each literal a long; as an int, values above 0x7FFFFFFF would be
     * negative.
     */
    public static final long BrandMid = ColorKt.Color(0xFF6200EEL);
    public static final long BrandDark = ColorKt.Color(0xFF3700B3L);
    public static final long BrandDeep = ColorKt.Color(0xFF03DAC5L);
    /* End base colors */
}
