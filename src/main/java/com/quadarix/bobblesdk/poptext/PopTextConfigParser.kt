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

/**
 * Each key is applied in its own try block, so a malformed value only leaves that one stored
 * setting unchanged, and parsing of the rest continues.
 */
object PopTextConfigParser {

    /**
     * Persists the pop text settings present in the given config response.
     */
    fun handlePopTextConfig(response: JSONObject) {
        val preferences = PopTextPreference.getPref()

        if (response.has("transparentStickerMaxFilesize")) {
            try {
                PopTextPreference.setShareablePopTextMaxSizeInKb(
                    preferences,
                    response.getLong("transparentStickerMaxFilesize")
                )
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }
        // ---------- kill switches ----------
        if (response.has("enablePopText")) {
            try {
                // Saving the kill switch changes where pop text may show, so visibility is
                // recomputed right away.
                PopTextPreference.setPopTextKillSwitchEnable(preferences, response.getBoolean("enablePopText"))
                PopTextData.updateVisibilityScope()
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

            // ---------- intervals ----------
            if (response.has("popTextStylesAPIInterval")) {
                try {
                    PopTextPreference.setApiCallInterval(
                        preferences,
                        response.getLong("popTextStylesAPIInterval")
                    )
                } catch (ex: Exception) {
                    BLog.printStackTrace(ex)
                }
            }

        // ---------- nested popText block ----------
        if (response.has("popTextSetings")) {
            // Both spellings of the block are read. When both are present, popTextSettings runs
            // second and overwrites any keys they share.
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

    private fun setSettingInPref(
        settings: JSONObject,
        preferences: SharedPreferences
    ) {
        // ---------- numeric limits ----------
        if (settings.has("maxCharacterCount")) {
            try {
                PopTextPreference.setPopTextMaxLimit(
                    preferences,
                    settings.getInt("maxCharacterCount")
                )
                // Each saved limit is pushed to PopTextData at once, so the in-memory value
                // matches the stored one.
                PopTextData.updateCharLimit()
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

        if (settings.has("widthPercentage")) {
            try {
                PopTextPreference.setPopTextWidthPercent(
                    preferences,
                    settings.getInt("widthPercentage")
                )
                PopTextData.updateMaxWidthPercent()
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

        if (settings.has("fontSize")) {
            try {
                PopTextPreference.setFontSizePopText(
                    preferences,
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
                PopTextPreference.setPopWatermarkEnable(
                    preferences,
                    settings.getBoolean("enableWatermark")
                )
                PopTextData.updateWaterMarkVisibility()
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

        if (settings.has("enablePopTextShadowInPreview")) {
            try {
                PopTextPreference.setPoptextShadowPreviewEnable(
                    preferences,
                    settings.getBoolean("enablePopTextShadowInPreview")
                )
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }

        // ---------- session shown count & auto‑disable ----------
        if (settings.has("autoDisableSessionCount")) {
            try {
                val newCount = settings.getInt("autoDisableSessionCount")
                // State resets only when the count actually changes, so resending the same count
                // leaves everything as it is. Unless the user toggled the setting by hand, pop
                // text is re-enabled and the session count restarts at 1.
                if (PopTextPreference.getPopTextMaxShownCount(preferences) != newCount) {
                    PopTextPreference.setPopTextMaxShownCount(preferences, newCount)
                    if (!PopTextPreference.isPopTextSettingChangeManually(preferences)) {
                        PopTextPreference.setPopTextEnable(preferences, true)
                        PopTextPreference.setPopTextSessionCount(preferences, 1)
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

                // The list is downloaded again when the URL differs from the stored one, the local
                // file is missing, or no list text is stored. Otherwise the stored text is reused.
                if (
                    !PopTextPreference.getServerWhiteListedWordURL(preferences).equals(fileURL, ignoreCase = false) ||
                    !FileUtil.exists(PopTextSdk.getRootDir() + File.separator + "whitelistedPhrase") ||
                    PopTextPreference.getServerWhiteListedWordPopText(preferences) == null
                ) {
                    val file = ResourceDownloader.downloadResource(
                        fileURL,
                        PopTextSdk.getRootDir() + File.separator + "whitelistedPhrase"
                    )
                    PopTextPreference.setServerWhiteListedWordPopText(
                        preferences,
                        FileUtil.readFile(file)
                    )
                }

                val whiteListedNames =
                    PopTextPreference.getServerWhiteListedWordPopText(preferences)
                // PopTextData is refreshed only when the stored list has content, so an empty
                // result leaves the in-memory list unchanged.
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
                // The literal string "null", in any case, clears the stored URL to empty and skips
                // preloading.
                if (watermarkUrl.equals("null", ignoreCase = true)) {
                    PopTextPreference.setPopTextShareWatermarkUrl(preferences, "")
                } else {
                    PopTextPreference.setPopTextShareWatermarkUrl(preferences, watermarkUrl)
                    // Preloading is launched on the application scope, so parsing does not wait
                    // for it. The URL is saved first, however the preload ends.
                    BobbleCoreSDK.getApplicationScope().launch {
                        WatermarkManager.preloadWatermark(watermarkUrl)
                    }
                }
                // This runs in both branches, so a cleared URL also reaches PopTextData.
                PopTextData.updateWatermarkUrl()
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }
    }
}
