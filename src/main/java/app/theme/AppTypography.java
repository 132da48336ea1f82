package app.theme;

import app.gifs.MediaUtils;

import material.Typography;

import font.FontFamily;
import font.FontWeight;

import text.TextStyle;

/**
 * To use app specific typography properties
 */
public final class AppTypography {

    public static final Typography typography;

    static {

        // The font size passes through MediaUtils.intToTextUnit, and normal weight and the default
        // family complete the style.
        typography = new Typography(
                new TextStyle(
                        MediaUtils.intToTextUnit(16),
                        FontWeight.Normal,
                        FontFamily.Default,
                        (int) 16777177
                ),
                15871
        );
    }
}
