/*
 * Remembers, per id, a last-called time in the private core_prefs preferences file.
 */
package com.quadarix.bobblesdk.core.prefs

import android.content.Context
import android.content.SharedPreferences
import com.quadarix.bobblesdk.core.BobbleCoreSDK

object BobbleCorePrefs {

    private const val PREF_NAME = "core_prefs"
    private const val LAST_TIME_API_CALLED = "lat_api_"

    /**
     * This is built when the object is first used, so BobbleCoreSDK.applicationContext must
     * already be set by then.
     */
    private var sharedPreferences: SharedPreferences = BobbleCoreSDK.applicationContext.getSharedPreferences(
        PREF_NAME, Context.MODE_PRIVATE)
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun getLastCalledTime(id: String): Long {
        // For id "feed" the key is "lat_api__feed", and 0 means no time was stored.
        return sharedPreferences.getLong(LAST_TIME_API_CALLED + "_" + id, 0)
    }

    fun putLastCalledTime(id: String, value: Long) {
        editor.putLong(LAST_TIME_API_CALLED + "_" + id, value).apply()
    }
}
