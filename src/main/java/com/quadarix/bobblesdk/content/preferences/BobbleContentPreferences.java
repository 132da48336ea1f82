package com.quadarix.bobblesdk.content.preferences;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;

public final class BobbleContentPreferences {

    public static BobbleContentPreferences instance;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /**
     * Each construction replaces the shared static preferences and editor; edits made through the
     * editor take effect only once a caller applies or commits them.
     */
    @SuppressLint("CommitPrefEdits")
    public BobbleContentPreferences() {
        preferences = BobbleCoreSDK.getDefaultSharedPreferences("bobble_content", 0);
        editor = preferences.edit();
    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized BobbleContentPreferences getInstance() {
        if (instance == null) {
            instance = new BobbleContentPreferences();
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
     * The head gender ("male", "female"), or "all" / "unisex", whose stickers are made without
     * expressions; empty when none is set.
     */
    public String getDisableExpression() {
        return preferences.getString("disable_expressions", "");
    }

    /**
     * Same as getDisableExpression, for the head accessories.
     */
    public String getDisableAccessories() {
        return preferences.getString("disable_accessories", "");
    }
}
