/*
 * A single object that exposes the PopText SharedPreferences file as typed extension properties on
 * SharedPreferences. Every key is a Pair of stored name and default. Private Pair-taking overloads
 * read with that default and write under the name. Each setter opens an editor, runs its put and
 * applies it, so callers read and assign settings like plain fields on pref.
 */
package com.quadarix.bobblesdk.poptext.storage.pref

import android.content.Context
import android.content.SharedPreferences

import com.quadarix.bobblesdk.core.BobbleCoreSDK

object PopTextPreference {
    /**
     * Opened on first access through the core SDK's preference helper in private mode, and reused
     * by every later read.
     */
    val pref: SharedPreferences by lazy {
        BobbleCoreSDK.getDefaultSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    /**
     * apply updates the in-memory values at once and writes to disk asynchronously, so a read
     * right after a set sees the new value.
     */
    private inline fun prefEditor(
        sharedPreferences: SharedPreferences, block: SharedPreferences.Editor.() -> Unit
    ) {
        with(sharedPreferences.edit()) {
            block()
            apply()
        }
    }

    /**
     * String setters call the platform putString with the Pair's name because no Pair overload
     * exists for strings. Passing null removes the key, so the next read returns the default, for
     * example "[]" here.
     */
    var SharedPreferences.ServerWhiteListedWordPopText: String?
        get() = this.getString(serverWhiteListedWord)
        set(value) = prefEditor(this) {
            putString(serverWhiteListedWord.first, value)
        }

    var SharedPreferences.SeedWhiteListedWordPopText: String?
        get() = this.getString(seededWhiteListWord)
        set(value) = prefEditor(this) {
            putString(seededWhiteListWord.first, value)
        }

    var SharedPreferences.ServerWhiteListedWordURL: String?
        get() = this.getString(whiteListedWordUrl)
        set(value) = prefEditor(this) {
            putString(whiteListedWordUrl.first, value)
        }

    var SharedPreferences.seededPopTextValue: String?
        get() = this.getString(seedData)
        set(value) = prefEditor(this) {
            putString(seedData.first, value)
        }

    var SharedPreferences.cloudPopTextValue: String?
        get() = this.getString(cloudPopData)
        set(value) = prefEditor(this) {
            putString(cloudPopData.first, value)
        }

    /**
     * Boolean, Int and Long properties from here on read and write through the private Pair
     * overloads at the end of the object.
     */
    var SharedPreferences.isPoptextShadowPreviewEnable: Boolean
        get() = this.getBoolean(canShowPoptextShadow)
        set(value) = prefEditor(this) {
            putBoolean(canShowPoptextShadow, value)
        }

    var SharedPreferences.isPopTextEnable: Boolean
        get() = this.getBoolean(isEnable)
        set(value) = prefEditor(this) {
            putBoolean(isEnable, value)
        }

    var SharedPreferences.isPopWatermarkEnable: Boolean
        get() = this.getBoolean(isWaterMarkEnable)
        set(value) = prefEditor(this) {
            putBoolean(isWaterMarkEnable, value)
        }

    var SharedPreferences.PopTextKillSwitchEnable: Boolean
        get() = this.getBoolean(isKillSwitchEnable)
        set(value) = prefEditor(this) {
            putBoolean(isKillSwitchEnable, value)
        }

    /**
     * Stored and returned as a raw number with no conversion, and returns 21600 when unset.
     */
    var SharedPreferences.apiCallInterval: Long
        get() {
            return this.getLong(popTextApiFetchInterval)
        }
        set(value) =
            prefEditor(this) { this.putLong(popTextApiFetchInterval, value) }

    var SharedPreferences.isPopTextSettingChangeManually: Boolean
        get() = this.getBoolean(popTextSettingChange)
        set(value) = prefEditor(this) {
            putBoolean(popTextSettingChange, value)
        }

    var SharedPreferences.fontSizePopText: Int
        get() = this.getInt(fontTextSize)
        set(value) = prefEditor(this) {
            putInt(fontTextSize, value)
        }

    var SharedPreferences.popTextMaxShownCount: Int
        get() = this.getInt(popTextMaxVisibleCount)
        set(value) = prefEditor(this) {
            putInt(popTextMaxVisibleCount, value)
        }

    var SharedPreferences.popTextSessionCount: Int
        get() = this.getInt(popTextVisibilityCount)
        set(value) = prefEditor(this) {
            putInt(popTextVisibilityCount, value)
        }

    /**
     * Returns 0 until a value is first written.
     */
    var SharedPreferences.lastTimeApiCalledSuccessfully: Long
        get() {
            return this.getLong(lastSuccessApiCall)
        }
        set(value) =
            prefEditor(this) { this.putLong(lastSuccessApiCall, value) }
    var SharedPreferences.popTextMaxLimit: Int
        get() = this.getInt(popTextMaxChar)
        set(value) = prefEditor(this) {
            putInt(popTextMaxChar, value)
        }
    var SharedPreferences.popTextWidthPercent: Int
        get() = this.getInt(popTextMaxWidthPercent)
        set(value) = prefEditor(this) {
            putInt(popTextMaxWidthPercent, value)
        }

    var SharedPreferences.popTextShareWatermarkUrl: String?
        get() = this.getString(watermarkURL)
        set(value) = prefEditor(this) {
            putString(watermarkURL.first, value)
        }

    /**
     * The setter stores value * 1024, but the getter returns the stored number unchanged. Setting
     * 300 writes 307200 and reading returns 307200, which is also the default when unset (300 *
     * 1024).
     */
    var SharedPreferences.shareablePopTextMaxSizeInKb: Long
        get() = this.getLong(sharePopTextMaxSizeInKb)
        set(value) = prefEditor(this) {
            putLong(
                sharePopTextMaxSizeInKb,
                value * 1024
            )
        }

    /**
     * Read only inside the lazy block above, which runs on first access after the object has
     * finished initializing, so it is already set when used.
     */
    private val prefName = "POP_TEXT_PREF"
    /**
     * Each Pair holds the stored key name first and the default returned for a missing key second.
     */
    private val seededWhiteListWord = Pair("SEEDED_WHITE_LISTED_WORD", "[]")
    private val serverWhiteListedWord = Pair("SERVER_WHITE_LISTED_WORD", "[]")
    private val whiteListedWordUrl = Pair("WHITE_LISTED_WORD_URL", "")
    private val seedData = Pair("SEEDED_POP_TEXT_DATA", "[]")
    private val cloudPopData = Pair("CLOUD_POP_TEXT_DATA", "[]")
    private val isWaterMarkEnable = Pair("IS_WATERMARK_ENABLE", false)
    private val isEnable = Pair("IS_ENABLE", true)
    private val popTextSettingChange = Pair("POP_TEXT_SETTING_CHANGE", false)

    //killswitch configuration
    private val isKillSwitchEnable = Pair("IS_KILL_SWITCH_ENABLE", true)
    private val canShowPoptextShadow = Pair("CAN_SHOW_POPTEXT_SHADOW", false)

    //popText configuration
    private val popTextMaxChar = Pair("POP_MAX_CHAR", 14)
    private val popTextMaxWidthPercent = Pair("POP_MAX_WIDTH", 40)
    private val lastSuccessApiCall = Pair("LAST_SUCCESS_API_CALL", 0L)
    private val popTextApiFetchInterval = Pair("FETCH_INTERVAL_POP_TEXT", 21600L)
    private val fontTextSize = Pair("FONT_TEXT_SIZE", 14)
    private val popTextMaxVisibleCount = Pair("POPTEXT_MAX_SHOWN_COUNT", 1000)
    private val popTextVisibilityCount = Pair("POPTEXT_SESSION_COUNT", 1)

    //watermark configuration
    private val watermarkURL = Pair("WATERMARK_URL", "")

    //share configuration size.
    private val sharePopTextMaxSizeInKb = Pair("MAX_STICKER_WEBP_SHARE_SIZE", 300 * 1024L)

    /**
     * These are chosen over the platform methods because the argument is a Pair. Each forwards the
     * Pair's name and default.
     */
    private fun SharedPreferences.getString(key: Pair<String, String>): String? = getString(key.first, key.second)

    private fun SharedPreferences.getBoolean(key: Pair<String, Boolean>): Boolean = getBoolean(key.first, key.second)

    private fun SharedPreferences.getInt(key: Pair<String, Int>): Int = getInt(key.first, key.second)

    private fun SharedPreferences.getLong(key: Pair<String, Long>): Long = getLong(key.first, key.second)

    /**
     * Only Boolean, Int and Long get Pair-taking put overloads, and each writes under key.first.
     */
    private fun SharedPreferences.Editor.putBoolean(key: Pair<String, Boolean>, value: Boolean) = putBoolean(key.first, value)

    private fun SharedPreferences.Editor.putInt(key: Pair<String, Int>, value: Int) = putInt(key.first, value)

    private fun SharedPreferences.Editor.putLong(key: Pair<String, Long>, value: Long) = putLong(key.first, value)
}
