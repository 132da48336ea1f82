/*
 * Keeps a single in-memory copy of pop text settings read from PopTextPreference, and parses the
 * style model and whitelisted words from JSON with Gson, falling back from cloud data to seeded
 * data. Every field is read once when the object is first used, so the update methods must be
 * called after the matching preference changes or the cached value stays stale. Styles are split
 * into generic defaults (no keywords and no languages), language-specific styles and
 * keyword-mapped styles, and getPopTextStyle chooses among them. Session counting writes back to
 * preferences and turns pop text off once the shown-session limit is reached.
 */
package com.quadarix.bobblesdk.poptext.utils

import androidx.annotation.Keep
import com.google.gson.Gson
import com.quadarix.bobblesdk.poptext.model.PopTextModel
import com.quadarix.bobblesdk.poptext.model.PopTextModelItem
import com.quadarix.bobblesdk.poptext.storage.database.FontEntity
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.PopTextKillSwitchEnable
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.SeedWhiteListedWordPopText
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.ServerWhiteListedWordPopText
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.cloudPopTextValue
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.fontSizePopText
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.isPopTextEnable
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.isPopTextSettingChangeManually
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.isPopWatermarkEnable
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.popTextMaxLimit
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.popTextMaxShownCount
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.popTextSessionCount
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.popTextShareWatermarkUrl
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.popTextWidthPercent
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.seededPopTextValue

@Keep
internal object PopTextData {
    val pref = PopTextPreference.pref
    var popTextMaxChar = pref.popTextMaxLimit
    var popTextWidthPercent = pref.popTextWidthPercent
    var popTextSize = pref.fontSizePopText
    var isPopWatermarkEnable = pref.isPopWatermarkEnable
    var popTextWatermarkUrl = pref.popTextShareWatermarkUrl ?: ""
    var fonts = HashMap<String, FontEntity>()

    /**
     * The seeded model is the fallback for the cloud model and for the default style list.
     */
    private val popTextModelItemSeed: PopTextModel = Gson().fromJson<PopTextModel>(
        pref.seededPopTextValue,
        PopTextModel::class.java
    )
    /**
     * A missing or malformed value makes the parse or toList throw, which leaves the seed list
     * null.
     */
    private val popTextWhiteListedWordSeed: List<String>? = try {
        Gson().fromJson(pref.SeedWhiteListedWordPopText, Array<String>::class.java).toList()
    } catch (e: Exception) {
        null
    }
    /**
     * If the cloud JSON fails to parse, the seed model is used instead.
     */
    private var popTextModelItemCloud: PopTextModel = try {
        Gson().fromJson(pref.cloudPopTextValue, PopTextModel::class.java)
    } catch (ex: Exception) {
        popTextModelItemSeed
    }
    /**
     * If the server list fails to parse, the seed list (which may itself be null) is used instead.
     */
    private var popTextWhiteListedWordServer: List<String>? = try {
        Gson().fromJson(pref.ServerWhiteListedWordPopText, Array<String>::class.java).toList()
    } catch (e: Exception) {
        popTextWhiteListedWordSeed
    }
    var isPopTextEnable: Boolean = pref.isPopTextEnable
    var isPopTextKillSwitchEnable: Boolean = pref.PopTextKillSwitchEnable

    /**
     * Set from outside this object and read by updatePopTextSessionCount to decide whether this
     * session counts toward the limit.
     */
    var isPopTextVisibleInCurrentSession: Boolean = false
    /**
     * Written only by updatePopTextSessionCount's sibling updatePopTextCurrentSession.
     */
    var popTextEnableSession: Boolean = false

    /**
     * Cloud styles with no keywords and no languages are kept, and if none qualify the seed styles
     * are used. For example, three cloud styles that all have keywords filter to an empty list,
     * and takeIf turns that into null, so the seed list is chosen.
     */
    private var defaultStyleList: List<PopTextModelItem>? = if (!popTextModelItemCloud.keyboardPopTextStyles.isNullOrEmpty()) {
        popTextModelItemCloud.keyboardPopTextStyles?.filter {
            it.keywords.isNullOrEmpty() && it.supportedLanguageCodeList.isNullOrEmpty()
        }?.takeIf { it.isNotEmpty() } ?: popTextModelItemSeed.keyboardPopTextStyles
    } else {
        popTextModelItemSeed.keyboardPopTextStyles
    }
    /**
     * Stays null at start when the cloud model has no styles, whereas updateCloudData uses
     * defaultStyleList in that case.
     */
    private var popTextStyleLanguageSupport: List<PopTextModelItem>? = popTextModelItemCloud.keyboardPopTextStyles?.filter {
        it.supportedLanguageCodeList.isNullOrEmpty().not()
    }

    private var popTextListWithWordMapping: List<PopTextModelItem>? =
        popTextModelItemCloud.keyboardPopTextStyles?.filter {
            it.keywords.isNullOrEmpty().not()
        }

    private fun isMaxVisibilitySessionOver(): Boolean {
        return pref.popTextSessionCount >= pref.popTextMaxShownCount
    }

    fun getPopTextStyleWithMapping(): List<PopTextModelItem>? {
        return popTextListWithWordMapping
    }

    fun getPopTextStyle(langCode: String?): List<PopTextModelItem>? {

        // For a langCode such as "en", the language-specific styles listing "en" are returned. If
        // none list it, or if no code or no language styles exist, the default list is returned.
        return if (langCode.isNullOrEmpty() || popTextStyleLanguageSupport.isNullOrEmpty()) {
            defaultStyleList
        } else {
            popTextStyleLanguageSupport!!.filter {
                (it.supportedLanguageCodeList?.contains(langCode) == true)
            }.takeIf { it.isNotEmpty() } ?: defaultStyleList
        }
    }

    fun getPopTextWhiteListedWord(): List<String>? {
        // An empty server list counts as absent, so the seed list is returned.
        return popTextWhiteListedWordServer?.takeIf { it.isNotEmpty() } ?: popTextWhiteListedWordSeed
    }

    fun getSessionCountWithoutShare(): Int {
        return pref.popTextSessionCount
    }

    fun isDecayLogicEnable(): Boolean {
        // Decay applies only when the kill-switch flag is true and the user has not changed the
        // setting manually.
        return if (isPopTextKillSwitchEnable.not()) {
            false
        } else {
            (pref.isPopTextSettingChangeManually.not())
        }
    }

    fun updateCharLimit() {
        popTextMaxChar = pref.popTextMaxLimit
    }

    fun updateCloudData() {
        // Like the initial parse, a failure falls back to the seed model. The lists below are
        // rebuilt from the new model.
        popTextModelItemCloud = try {
            Gson().fromJson<PopTextModel>(
                pref.cloudPopTextValue,
                PopTextModel::class.java
            ) ?: popTextModelItemSeed
        } catch (ex: Exception) {
            popTextModelItemSeed
        }
        // Unlike the initial value, this becomes an empty list rather than null when the cloud
        // model has no styles.
        popTextListWithWordMapping = popTextModelItemCloud.keyboardPopTextStyles?.filter {
            it.keywords.isNullOrEmpty().not()
        } ?: ArrayList()
        defaultStyleList = if (!popTextModelItemCloud.keyboardPopTextStyles.isNullOrEmpty()) {
            popTextModelItemCloud.keyboardPopTextStyles?.filter {
                it.keywords.isNullOrEmpty() && it.supportedLanguageCodeList.isNullOrEmpty()
            }?.takeIf { it.isNotEmpty() } ?: popTextModelItemSeed.keyboardPopTextStyles
        } else {
            popTextModelItemSeed.keyboardPopTextStyles
        }
        // When the cloud styles are null, the default list is reused, so a later getPopTextStyle
        // call filters those defaults by language.
        popTextStyleLanguageSupport = if (popTextModelItemCloud.keyboardPopTextStyles != null) {
            popTextModelItemCloud.keyboardPopTextStyles?.filter {
                it.supportedLanguageCodeList.isNullOrEmpty().not()
            }
        } else {
            defaultStyleList
        }
    }

    fun updateFontSize() {
        popTextSize = pref.fontSizePopText
    }

    fun updateMaxWidthPercent() {
        popTextWidthPercent = pref.popTextWidthPercent
    }

    fun updatePopTextCurrentSession(identifier: String?) {
        // The session is enabled only for a non-empty identifier while the kill-switch flag is
        // true.
        popTextEnableSession = identifier.isNullOrEmpty().not() && isPopTextKillSwitchEnable
    }

    fun updatePopTextSessionCount(changedByAdminSettipanel: Boolean) {
        // A manual setting change freezes the count, so neither branch runs.
        if (pref.isPopTextSettingChangeManually) return
        // Example: visible this session, not an admin change, count 2 and max 3 gives a count of
        // 3. Because 3 >= 3, pop text is disabled in preferences and the cached flags are
        // refreshed.
        if (isPopTextVisibleInCurrentSession && changedByAdminSettipanel.not() && pref.popTextSessionCount <= pref.popTextMaxShownCount
        ) {
            pref.popTextSessionCount = (
                pref.popTextSessionCount + 1
            )
            if (isMaxVisibilitySessionOver()) {
                pref.isPopTextEnable = (
                    false
                )
                updateVisibilityScope()
            }
        } else if (changedByAdminSettipanel) {
            // An admin-panel change re-enables pop text and restarts counting at 1.
            pref.isPopTextEnable = true
            pref.popTextSessionCount = 1
            updateVisibilityScope()
        }
    }

    fun updateVisibilityScope() {
        // Copies both flags from preferences so that readers of this object see the values just
        // written.
        isPopTextEnable = pref.isPopTextEnable
        isPopTextKillSwitchEnable = pref.PopTextKillSwitchEnable
    }

    fun updateWaterMarkVisibility() {
        isPopWatermarkEnable = pref.isPopWatermarkEnable
    }

    fun updateWatermarkUrl() {
        popTextWatermarkUrl = pref.popTextShareWatermarkUrl ?: ""
    }

    fun updateWhiteListedWord() {
        // Mirrors the initial parse, so a missing or bad value falls back to the seed list.
        popTextWhiteListedWordServer = try {
            Gson().fromJson(
                pref.ServerWhiteListedWordPopText,
                Array<String>::class.java
            ).toList()
        } catch (e: Exception) {
            popTextWhiteListedWordSeed
        }
    }
}
