/*
 * Static, Java-callable entry points that act on one shared PopTextUtil held in mPopTextUtil and
 * on session flags kept in PopTextData. setUpPopTextView recreates the util if it was cleared,
 * picks a random style for the language and starts that style's font download. getPopTextPreview
 * and getShareablePopText then render from that util and log impression or share trackers,
 * preferring the mapped style over the randomly picked item. clearPopText resets the util's fields
 * and drops it, so preview and share return None until setUpPopTextView runs again. Settings,
 * session counts and seeded JSON are written through PopTextPreference and PopTextData.
 */
package com.quadarix.bobblesdk.poptext.listeners

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.Keep
import com.google.gson.Gson
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.core.utils.It
import com.quadarix.bobblesdk.core.utils.Optional
import com.quadarix.bobblesdk.core.utils.ResourceUtils
import com.quadarix.bobblesdk.poptext.PoptextBobbleContent
import com.quadarix.bobblesdk.poptext.R
import com.quadarix.bobblesdk.poptext.model.PopTextModelItem
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference
import com.quadarix.bobblesdk.poptext.utils.PopTextData
import com.quadarix.bobblesdk.poptext.utils.PopTextEvents
import com.quadarix.bobblesdk.poptext.utils.PopTextUtil
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.Random
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.PopTextKillSwitchEnable
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.SeedWhiteListedWordPopText
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.isPopTextEnable
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.isPopTextSettingChangeManually
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.seededPopTextValue

@Keep
object PopTextActionHandler {
    /**
     * Shared by every call; null after clearPopText until setUpPopTextView recreates it, so most
     * methods reach it through null-safe calls.
     */
    var mPopTextUtil: PopTextUtil? = PopTextUtil()

    /**
     * Source of the random style index in setUpPopTextView.
     */
    var rand: Random = Random()

    @JvmStatic
    fun clearPopText() {
        // Fields are reset before the reference is dropped, so any other holder of the same
        // PopTextUtil object also sees no style, typeface or branding flag.
        mPopTextUtil?.mPopTextModelItem = null
        mPopTextUtil?.mTypeface = null
        PopTextData.popTextEnableSession = false
        mPopTextUtil?.forBrandingOnly = false
        mPopTextUtil?.isStyleSetFromWhiteList = false
        mPopTextUtil = null
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun getPopTextPreview(
        text: String,
        context: Context,
        maxWidth: Int,
        maxHeight: Int
    ): Optional<Pair<String, Bitmap>> {
        // Returns early so runBlocking is never entered without a util.
        if (mPopTextUtil == null) return Optional.None
        // runBlocking blocks the calling thread until the suspend preview finishes; a null result,
        // such as the util being cleared meanwhile, becomes None.
        var popText: Optional<Pair<String, Bitmap>> = runBlocking {
            mPopTextUtil?.generatePopTextPreview(text, context, maxWidth, maxHeight)
        } ?: Optional.None
        // Outside an enabled session, only non-branding previews are shown
        if (!PopTextData.popTextEnableSession && mPopTextUtil?.forBrandingOnly != false) return Optional.None
        // Impressions are logged once per non-empty preview, from the mapped style when present,
        // otherwise from the randomly picked item.
        if (popText != Optional.None) {
            if (mPopTextUtil?.mPopTextMappedStyle != null) {
                Tracker.logMultiple(mPopTextUtil?.mPopTextMappedStyle?.impressionTrackers)
            } else {
                mPopTextUtil?.mPopTextModelItem?.let { Tracker.logMultiple(it.impressionTrackers) }
            }
        }
        return popText
    }

    @JvmStatic
    suspend fun getShareablePopText(text: String, context: Context): Optional<File> = coroutineScope {
        // The captured local reference stays non-null for the rest of this call even if
        // clearPopText runs meanwhile.
        val util = mPopTextUtil ?: return@coroutineScope Optional.None
        val popText = util.bitmapToUriConverter(text, context)
        if (popText != Optional.None) {
            val styleId = util.currentStyleId
            val isBranded = util.isWaterMarkUsed
            // Same precedence as impressions: mapped style first, then the random item; both may
            // be null, and the null list is passed on.
            val trackers: List<Tracker>? =
                util.mPopTextMappedStyle?.shareTrackers ?: util.mPopTextModelItem?.shareTrackers

            PopTextEvents.onShared(text, styleId, isBranded, trackers)

        }
        // The watermark flag is read for the event above, then reset on every call, whether or not
        // a file was produced.
        util.isWaterMarkUsed = 0
        popText
    }

    @JvmStatic
    fun isKillSwitchEnable(): Boolean {
        return PopTextPreference.pref.PopTextKillSwitchEnable
    }

    @JvmStatic
    fun isPopTextEnable(): Boolean {
        return PopTextPreference.pref.isPopTextEnable
    }

    @JvmStatic
    fun onDismissEvent(mOtfText: String, dismissReason: String) {
        mPopTextUtil?.let {
            PopTextEvents.onDismiss(
                mOtfText,
                dismissReason,
                it.currentStyleId
            )
        }
    }

    @JvmStatic
    fun onDisplayEvent() {
        mPopTextUtil?.let {
            PopTextEvents.onDisplay(
                styleId = it.currentStyleId,
                list = it.mPopTextMappedStyle?.impressionTrackers
            )
        }
    }

    @JvmStatic
    fun onSettingChange(isChecked: Boolean) {
        val pref = PopTextPreference.pref
        // The new value is stored before PopTextData recomputes its visibility scope and before
        // the manual-change marker and event are recorded.
        pref.isPopTextEnable = isChecked
        PopTextData.updateVisibilityScope()
        pref.isPopTextSettingChangeManually = true
        PopTextEvents.onSettingChange(isChecked)
    }

    @JvmStatic
    fun setUpPopTextView(languageCode: String): Boolean {
        // Recreates the util after clearPopText even when the session is disabled and false is
        // returned.
        if (mPopTextUtil == null) mPopTextUtil = PopTextUtil()

        if (!PopTextData.popTextEnableSession) return false
        // An already chosen style is kept, so repeated calls reuse the same random pick until
        // clearPopText.
        if (mPopTextUtil?.mPopTextModelItem != null) return true
        var list: List<PopTextModelItem> = PopTextData.getPopTextStyle(languageCode) ?: emptyList()
        // No styles for the language still returns true, leaving previews without a model item.
        if (It.isEmptyList(list)) {
            mPopTextUtil?.mPopTextModelItem = null
            return true
        }
        // Uniform index in [0, size), e.g. size 3 gives 0, 1 or 2; the list is non-empty here, so
        // nextInt does not throw.
        val hasedValue = rand.nextInt(list.size)
        mPopTextUtil?.languageCode = languageCode
        if (PopTextData.isPopTextEnable) {
            mPopTextUtil?.mPopTextModelItem = list[hasedValue]
            // The font download runs on the application scope without being awaited, and its
            // result is not stored here.
            BobbleCoreSDK.applicationScope.launch {
                list[hasedValue].font?.url?.let { fontUrl ->
                    BobbleCoreSDK.fontDownloader?.getFontTypeface(fontUrl, -1)
                }
            }
        } else {
            // With pop text off, the item stays null; under decay logic the util is marked
            // branding-only, which getPopTextPreview suppresses outside an enabled session.
            if (PopTextData.isDecayLogicEnable()) mPopTextUtil?.forBrandingOnly = true
            mPopTextUtil?.mPopTextModelItem = null
        }
        return true
    }

    @JvmStatic
    fun updatePopTextCurrentSession(isSessionAllowed: Boolean) {
        // A session is enabled only when both the PopTextData kill-switch flag and
        // isSessionAllowed are true.
        PopTextData.popTextEnableSession = PopTextData.isPopTextKillSwitchEnable && isSessionAllowed
    }

    @JvmStatic
    fun updatePopTextSessionCount(isSessionAllowed: Boolean) {
        // The count is updated before the session flag is recomputed from the same argument.
        PopTextData.updatePopTextSessionCount(isSessionAllowed)
        updatePopTextCurrentSession(isSessionAllowed)
    }

    fun createPopText(text: String, popTextStyleJson: String): BobbleContent {
        // Gson parses the JSON into a style model; this path never touches the shared util.
        val popTextModelItem: PopTextModelItem =
            Gson().fromJson(popTextStyleJson, PopTextModelItem::class.java)
        return PoptextBobbleContent(popTextModelItem, text)
    }

    fun getCurrentSelectedPopTextStyle(): PopTextModelItem? {
        // Same precedence as the trackers: mapped style over the random item, and null after
        // clearPopText.
        return mPopTextUtil?.mPopTextMappedStyle ?: mPopTextUtil?.mPopTextModelItem
    }

    fun seedPopText(context: Context) {
        // Copies the raw resource text into preferences unchanged; no parsing happens here.
        PopTextPreference.pref.seededPopTextValue = (
            ResourceUtils.getResourceString(context, R.raw.pop_text)
        )
    }

    fun seedWhiteListPopTextJSON(context: Context) {
        // Same as seedPopText, for the whitelist resource and its own preference.
        PopTextPreference.pref.SeedWhiteListedWordPopText = (
            ResourceUtils.getResourceString(context, R.raw.white_list_pop_text)
        )
    }

}
