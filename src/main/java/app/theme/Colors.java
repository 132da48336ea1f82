package app.theme;

import graphics.ColorUtils;

/**
 * File defines and organizes color used in application.
 */
public final class Colors {


    /* Base colors */
    public static final long BrandLight = ColorUtils.hexToColor(0xFFBB86FCL);
    /**
     * The L suffix keeps each literal a long; as an int, values above 0x7FFFFFFF would be
     * negative.
     */
    public static final long BrandMid = ColorUtils.hexToColor(0xFF6200EEL);
    public static final long BrandDark = ColorUtils.hexToColor(0xFF3700B3L);
    public static final long BrandDeep = ColorUtils.hexToColor(0xFF03DAC5L);
    /* End base colors */
}
