package prefs

import android.content.Context
import android.content.SharedPreferences
import com.quadarix.bobblesdk.core.BobbleCoreSDK

/**
 * The app's own preferences for the SDK: registration state and the ids the SDK server gave.
 * Opened on first use, so BobbleCoreSDK must be initialised by then.
 */
object PrefsHolder {
    val preferences: SharedPreferences by lazy {
        BobbleCoreSDK.applicationContext.getSharedPreferences("bobble_app_prefs", Context.MODE_PRIVATE)
    }

    /**
     * A fresh editor on each read; apply() each one.
     */
    val editor: SharedPreferences.Editor
        get() = preferences.edit()
}
