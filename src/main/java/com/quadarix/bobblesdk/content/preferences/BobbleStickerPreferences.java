/*
 * Lazily creates a shared wrapper over the "bobble_sticker" shared preferences and reads sticker
 * watermark settings from it. The constructor stores the preferences and one editor in static
 * fields, so every instance and caller sees the same pair. getInstance is synchronized, so racing
 * first calls create just one wrapper.
 */
package com.quadarix.bobblesdk.content.preferences;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;

public final class BobbleStickerPreferences {

    public static BobbleStickerPreferences instance;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public BobbleStickerPreferences() {
        preferences = BobbleCoreSDK.getDefaultSharedPreferences("bobble_sticker", 0);
        // One editor is made up front and reused; its changes take effect only when a caller
        // commits or applies them.
        editor = preferences.edit();
    }

    public static synchronized BobbleStickerPreferences getInstance() {
        if (instance == null) {
            instance = new BobbleStickerPreferences();
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    /**
     * The default sticker watermark set by the user config: its image url and its place as
     * fractions of the sticker size.
     */
    public String getWatermarkPosition() {
        // Null, not empty, when no watermark is stored, so callers must check before use.
        return preferences.getString("sticker_watermark_position", null);
    }

    public float getWatermarkX() {
        // Returns 0 when the key is missing, the same as a stored zero; the Y and width getters
        // behave alike.
        return preferences.getFloat("sticker_watermark_x_position", 0f);
    }

    public float getWatermarkY() {
        return preferences.getFloat("sticker_watermark_y_position", 0f);
    }

    public float getWatermarkWidth() {
        return preferences.getFloat("sticker_watermark_width_position", 0f);
    }
}
