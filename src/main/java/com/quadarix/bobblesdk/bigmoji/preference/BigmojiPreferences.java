/*
 * Holds one SharedPreferences store named bobble_bigmoji in mode 0, and a single editor on it;
 * both are created when the class loads and are shared by every user of the class.
 */
package com.quadarix.bobblesdk.bigmoji.preference;

import android.content.SharedPreferences;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;

public final class BigmojiPreferences {

    public static final SharedPreferences preferences = BobbleCoreSDK.getDefaultSharedPreferences("bobble_bigmoji", 0);
    public static final SharedPreferences.Editor editor = BigmojiPreferences.preferences.edit();
}
