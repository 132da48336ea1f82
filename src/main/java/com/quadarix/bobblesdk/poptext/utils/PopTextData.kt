package com.quadarix.bobblesdk.poptext.utils

import androidx.annotation.Keep
import com.google.gson.Gson
import com.quadarix.bobblesdk.poptext.model.PopTextModel
import com.quadarix.bobblesdk.poptext.model.PopTextModelItem
import com.quadarix.bobblesdk.poptext.storage.database.FontEntity
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference

@Keep
internal object PopTextData {
    val pref = PopTextPreference.pref
    var popTextMaxChar = PopTextPreference.getPopTextMaxLimit(pref)
    var popTextWidthPercent = PopTextPreference.getPopTextWidthPercent(pref)
    var popTextSize = PopTextPreference.getFontSizePopText(pref)
    var isPopWatermarkEnable = PopTextPreference.isPopWatermarkEnable(pref)
    var popTextWatermarkUrl = PopTextPreference.getPopTextShareWatermarkUrl(pref) ?: ""
    var fonts = HashMap<String, FontEntity>()

    /**
     * Parsed first because the cloud model, the server word list and the default style list all
     * fall back to this seed.
     */
    private val popTextModelItemSeed: PopTextModel = Gson().fromJson<PopTextModel>(
        PopTextPreference.getSeededPopTextValue(pref),
        PopTextModel::class.java
    )
    private val popTextWhiteListedWordSeed: List<String>? = try {
        Gson().fromJson(PopTextPreference.getSeedWhiteListedWordPopText(pref), Array<String>::class.java).toList()
    } catch (e: Exception) {
        null
    }
    /**
     * Any parse failure falls back to the seed model, so the style filters below always have a
     * model to read.
     */
    private var popTextModelItemCloud: PopTextModel = try {
        Gson().fromJson(PopTextPreference.getCloudPopTextValue(pref), PopTextModel::class.java)
    } catch (ex: Exception) {
        popTextModelItemSeed
    }
    /**
     * Falls back to the seed words, which are null when the seed itself failed to parse.
     */
    private var popTextWhiteListedWordServer: List<String>? = try {
        Gson().fromJson(PopTextPreference.getServerWhiteListedWordPopText(pref), Array<String>::class.java).toList()
    } catch (e: Exception) {
        popTextWhiteListedWordSeed
    }
    var isPopTextEnable: Boolean = PopTextPreference.isPopTextEnable(pref)
    var isPopTextKillSwitchEnable: Boolean = PopTextPreference.getPopTextKillSwitchEnable(pref)

    var isPopTextVisibleInCurrentSession: Boolean = false
    var popTextEnableSession: Boolean = false

    /**
     * Default styles have neither keywords nor language codes. With no cloud styles, or none of
     * that kind, the seed styles are used instead.
     */
    private var defaultStyleList: List<PopTextModelItem>? = if (!popTextModelItemCloud.keyboardPopTextStyles.isNullOrEmpty()) {
        popTextModelItemCloud.keyboardPopTextStyles?.filter {
            it.keywords.isNullOrEmpty() && it.supportedLanguageCodeList.isNullOrEmpty()
        }?.takeIf { it.isNotEmpty() } ?: popTextModelItemSeed.keyboardPopTextStyles
    } else {
        popTextModelItemSeed.keyboardPopTextStyles
    }
    private var popTextStyleLanguageSupport: List<PopTextModelItem>? = popTextModelItemCloud.keyboardPopTextStyles.filter {
        it.supportedLanguageCodeList.isNullOrEmpty().not()
    }

    private var popTextListWithWordMapping: List<PopTextModelItem>? =
        popTextModelItemCloud.keyboardPopTextStyles.filter {
            it.keywords.isNullOrEmpty().not()
        }

    private fun isMaxVisibilitySessionOver(): Boolean {
        return PopTextPreference.getPopTextSessionCount(pref) >= PopTextPreference.getPopTextMaxShownCount(pref)
    }

    fun getPopTextStyleWithMapping(): List<PopTextModelItem>? {
        return popTextListWithWordMapping
    }

    /**
     * Returns the defaults when no language is given, no style declares languages, or none lists
     * langCode. For example, "hi" with only "en" styles gives the defaults.
     */
    fun getPopTextStyle(langCode: String?): List<PopTextModelItem>? {

        return if (langCode.isNullOrEmpty() || popTextStyleLanguageSupport.isNullOrEmpty()) {
            defaultStyleList
        } else {
            popTextStyleLanguageSupport!!.filter {
                (it.supportedLanguageCodeList?.contains(langCode) == true)
            }.takeIf { it.isNotEmpty() } ?: defaultStyleList
        }
    }

    fun getPopTextWhiteListedWord(): List<String>? {
        // An empty server list counts as absent, so the seed words are returned.
        return popTextWhiteListedWordServer?.takeIf { it.isNotEmpty() } ?: popTextWhiteListedWordSeed
    }

    fun getSessionCountWithoutShare(): Int {
        return PopTextPreference.getPopTextSessionCount(pref)
    }

    /**
     * Decay applies only while the kill-switch flag is on and the user has not changed the setting
     * by hand.
     */
    fun isDecayLogicEnable(): Boolean {
        return if (isPopTextKillSwitchEnable.not()) {
            false
        } else {
            (PopTextPreference.isPopTextSettingChangeManually(pref).not())
        }
    }

    fun updateCharLimit() {
        popTextMaxChar = PopTextPreference.getPopTextMaxLimit(pref)
    }

    fun updateCloudData() {
        // This parse is not guarded like the initial one. The lists below are rebuilt from the new
        // model.
        popTextModelItemCloud = Gson().fromJson<PopTextModel>(
            PopTextPreference.getCloudPopTextValue(pref),
            PopTextModel::class.java
        )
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
        // When the cloud has no style list, the language styles become the defaults. This relies
        // on defaultStyleList being computed just above.
        popTextStyleLanguageSupport = if (popTextModelItemCloud.keyboardPopTextStyles != null) {
            popTextModelItemCloud.keyboardPopTextStyles?.filter {
                it.supportedLanguageCodeList.isNullOrEmpty().not()
            }
        } else {
            defaultStyleList
        }
    }

    fun updateFontSize() {
        popTextSize = PopTextPreference.getFontSizePopText(pref)
    }

    fun updateMaxWidthPercent() {
        popTextWidthPercent = PopTextPreference.getPopTextWidthPercent(pref)
    }

    fun updatePopTextCurrentSession(identifier: String?) {
        // A session counts as enabled only with a non-empty identifier and the kill-switch flag
        // on.
        popTextEnableSession = identifier.isNullOrEmpty().not() && isPopTextKillSwitchEnable
    }

    fun updatePopTextSessionCount(changedByAdminSettipanel: Boolean) {
        // Once the user has changed the setting by hand, the session counter and enable flag are
        // never touched here.
        if (PopTextPreference.isPopTextSettingChangeManually(pref)) return
        // Only sessions where pop text was visible are counted, and admin-panel changes are
        // excluded.
        if (isPopTextVisibleInCurrentSession && changedByAdminSettipanel.not() && PopTextPreference.getPopTextSessionCount(
                pref
            ) <= PopTextPreference.getPopTextMaxShownCount(pref)
        ) {
            PopTextPreference.setPopTextSessionCount(
                pref,
                PopTextPreference.getPopTextSessionCount(pref) + 1
            )
            // Reaching the max disables pop text and refreshes the cached flags. With a max of 3,
            // the third visible session writes 3 and disables it.
            if (isMaxVisibilitySessionOver()) {
                PopTextPreference.setPopTextEnable(
                    pref,
                    false
                )
                updateVisibilityScope()
            }
        } else if (changedByAdminSettipanel) {
            PopTextPreference.setPopTextEnable(pref, true)
            PopTextPreference.setPopTextSessionCount(pref, 1)
            updateVisibilityScope()
        }
    }

    fun updateVisibilityScope() {
        isPopTextEnable = PopTextPreference.isPopTextEnable(pref)
        isPopTextKillSwitchEnable = PopTextPreference.getPopTextKillSwitchEnable(pref)
    }

    fun updateWaterMarkVisibility() {
        isPopWatermarkEnable = PopTextPreference.isPopWatermarkEnable(pref)
    }

    fun updateWatermarkUrl() {
        popTextWatermarkUrl = PopTextPreference.getPopTextShareWatermarkUrl(pref) ?: ""
    }

    fun updateWhiteListedWord() {
        popTextWhiteListedWordServer =
            Gson().fromJson(
                PopTextPreference.getServerWhiteListedWordPopText(pref),
                Array<String>::class.java
            ).toList()
    }
}
