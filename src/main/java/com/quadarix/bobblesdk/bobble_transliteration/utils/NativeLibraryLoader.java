/*
 * Loads the phonetisaurus-transliterate native library through NativeLoader once, in static
 * initialisation, using the SDK's application context.
 */
package com.quadarix.bobblesdk.bobble_transliteration.utils;

import android.content.Context;
import android.util.Log;

import com.quadarix.bobblesdk.bobble_transliteration.sdk.TransliterationSDK;

import libloader.NativeLoader;

public final class NativeLibraryLoader {

    public static final int loadStatus;

    // Loading this class loads the native transliteration library once.
    static {
        // Set to 0 before the load and never changed afterwards, whatever the outcome.
        loadStatus = 0;
        try {
            Context context = TransliterationSDK.getApplicationContext();
            NativeLoader loader = new NativeLoader();
            loader.load(context, "phonetisaurus-transliterate");
        } catch (UnsatisfiedLinkError | ExceptionInInitializerError error) {
            Log.e("a", "Could not load native library ", error);
        }
    }

}
