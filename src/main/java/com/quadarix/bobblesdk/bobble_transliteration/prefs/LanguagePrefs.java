/*
 * Creates one shared preferences store named language_prefs and one editor for it when the class
 * is first loaded, so every caller shares the same store and the same editor.
 */
package com.quadarix.bobblesdk.bobble_transliteration.prefs;

import android.content.SharedPreferences;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagePrefs {
    public static final SharedPreferences preferences = BobbleCoreSDK.getDefaultSharedPreferences("language_prefs", 0);
    public static final SharedPreferences.Editor editor;

    static {
        SharedPreferences.Editor edit = preferences.edit();
        // If edit() returns null this throws, and class initialisation fails.
        Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
        editor = edit;
    }
}
