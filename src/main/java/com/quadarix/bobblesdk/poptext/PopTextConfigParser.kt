/*
 * Copies pop text settings from a server config JSON into the SharedPreferences behind
 * PopTextPreference, then tells PopTextData to refresh whichever value changed. Each key sits in
 * its own try/catch, so a value of the wrong type is logged and skipped while the other keys are
 * still applied. The nested settings object is accepted under two spellings, and both go through
 * setSettingInPref. The whitelist file is downloaded on the calling thread, while the watermark
 * preload is launched on the application coroutine scope.
 */
package com.quadarix.bobblesdk.poptext

import android.content.SharedPreferences
import com.quadarix.bobblesdk.content_core.util.WatermarkManager
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.ResourceDownloader
import com.quadarix.bobblesdk.poptext.sdk.PopTextSdk
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference
import com.quadarix.bobblesdk.poptext.utils.PopTextData
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.PopTextKillSwitchEnable
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.ServerWhiteListedWordPopText
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.ServerWhiteListedWordURL
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.apiCallInterval
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.fontSizePopText
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.isPopTextEnable
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.isPopTextSettingChangeManually
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.isPopWatermarkEnable
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.isPoptextShadowPreviewEnable
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.popTextMaxLimit
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.popTextMaxShownCount
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.popTextSessionCount
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.popTextShareWatermarkUrl
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.popTextWidthPercent
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.shareablePopTextMaxSizeInKb

object PopTextConfigParser {

    /**
     * Persists the pop text settings present in the given config response.
     */
    fun handlePopTextConfig(response: JSONObject) {
        val preferences = PopTextPreference.pref

        // getLong also accepts a numeric string such as "512" and truncates 512.9 to 512. A
        // non-numeric value throws, so the stored size keeps its previous value.
        if (response.has("transparentStickerMaxFilesize")) {
            try {
                preferences.shareablePopTextMaxSizeInKb = (
                    response.getLong("transparentStickerMaxFilesize")
                )
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }
        // ---------- kill switches ----------
        if (response.has("enablePopText")) {
            try {
                // The preference is written before updateVisibilityScope runs, so the refresh
                // reads the new flag. If getBoolean throws, neither the write nor the refresh
                // happens.
                preferences.PopTextKillSwitchEnable = response.getBoolean("enablePopText")
                PopTextData.updateVisibilityScope()
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

            // ---------- intervals ----------
            if (response.has("popTextStylesAPIInterval")) {
                try {
                    preferences.apiCallInterval = (
                        response.getLong("popTextStylesAPIInterval")
                    )
                } catch (ex: Exception) {
                    BLog.printStackTrace(ex)
                }
            }

        // ---------- nested popText block ----------
        if (response.has("popTextSetings")) {
            try {
                setSettingInPref(response.getJSONObject("popTextSetings"), preferences)
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }
        if (response.has("popTextSettings")) {
            try {
                setSettingInPref(response.getJSONObject("popTextSettings"), preferences)
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

    }

    /**
     * Takes the nested settings object and writes each recognised key on its own. After a
     * successful write, it calls the matching PopTextData update so that in-memory values follow
     * the preference. Keys that are absent leave their stored values untouched.
     */
    private fun setSettingInPref(
        settings: JSONObject,
        preferences: SharedPreferences
    ) {
        // ---------- numeric limits ----------
        if (settings.has("maxCharacterCount")) {
            try {
                // getInt coerces numeric strings and truncates fractions, so "40" and 40.7 both
                // store 40. Because of the try/catch, updateCharLimit runs only when the write
                // succeeded.
                preferences.popTextMaxLimit = (
                    settings.getInt("maxCharacterCount")
                )
                PopTextData.updateCharLimit()
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

        if (settings.has("widthPercentage")) {
            try {
                preferences.popTextWidthPercent = (
                    settings.getInt("widthPercentage")
                )
                PopTextData.updateMaxWidthPercent()
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

        if (settings.has("fontSize")) {
            try {
                preferences.fontSizePopText = (
                    settings.getInt("fontSize")
                )
                PopTextData.updateFontSize()
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

        // ---------- booleans ----------
        if (settings.has("enableWatermark")) {
            try {
                preferences.isPopWatermarkEnable = (
                    settings.getBoolean("enableWatermark")
                )
                PopTextData.updateWaterMarkVisibility()
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

        if (settings.has("enablePopTextShadowInPreview")) {
            try {
                // Unlike the other settings, this one has no PopTextData refresh after it is
                // written.
                preferences.isPoptextShadowPreviewEnable = (
                    settings.getBoolean("enablePopTextShadowInPreview")
                )
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

        // ---------- session shown count & auto‑disable ----------
        if (settings.has("autoDisableSessionCount")) {
            try {
                // Something happens only when the server count differs from the stored one. For
                // example, stored 5 and server 5 changes nothing. Stored 5 and server 8 stores 8,
                // and unless the user changed the setting by hand, it also re-enables pop text and
                // resets the session count to 1.
                val newCount = settings.getInt("autoDisableSessionCount")
                if (preferences.popTextMaxShownCount != newCount) {
                    preferences.popTextMaxShownCount = newCount
                    if (!preferences.isPopTextSettingChangeManually) {
                        preferences.isPopTextEnable = true
                        preferences.popTextSessionCount = 1
                    }
                }
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

        // ---------- white‑listed words ----------
        if (settings.has("whitelistPhrasesFileURL")) {
            try {
                val fileURL = settings.getString("whitelistPhrasesFileURL")

                // The file is fetched again when the URL differs (a case-sensitive comparison),
                // when the local whitelistedPhrase file is gone, or when no cached text exists.
                // Otherwise the cached text is reused without any network call.
                if (
                    !preferences.ServerWhiteListedWordURL.equals(fileURL, ignoreCase = false) ||
                    !FileUtil.exists(PopTextSdk.rootDir + File.separator + "whitelistedPhrase") ||
                    preferences.ServerWhiteListedWordPopText == null
                ) {
                    val file = ResourceDownloader.downloadResource(
                        fileURL,
                        PopTextSdk.rootDir + File.separator + "whitelistedPhrase"
                    )
                    // The downloaded file is read straight into the preference. A download or read
                    // error throws into the catch below, so neither the cached text nor the
                    // refresh is updated.
                    preferences.ServerWhiteListedWordPopText = (
                        FileUtil.readFile(file)
                    )
                }

                val whiteListedNames =
                    preferences.ServerWhiteListedWordPopText
                // A null or empty whitelist leaves PopTextData's whitelist as it was, rather than
                // clearing it.
                if (!whiteListedNames.isNullOrEmpty()) {
                    PopTextData.updateWhiteListedWord()
                }
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

        // ---------- watermark URL ----------
        if (settings.has("watermarkURL")) {
            try {
                val watermarkUrl = settings.getString("watermarkURL")
                // org.json's getString returns "null" for a JSON null, so both a null value and
                // the literal text "null" (in any case) clear the stored URL to an empty string.
                if (watermarkUrl.equals("null", ignoreCase = true)) {
                    preferences.popTextShareWatermarkUrl = ""
                } else {
                    preferences.popTextShareWatermarkUrl = watermarkUrl
                    // The preload is started and not awaited, so updateWatermarkUrl below can run
                    // before the watermark has finished loading.
                    BobbleCoreSDK.applicationScope.launch {
                        WatermarkManager.preloadWatermark(watermarkUrl)
                    }
                }
                PopTextData.updateWatermarkUrl()
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }
    }
}
