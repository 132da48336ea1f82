/*
 * Periodically fetches pop-text style definitions from the server, caches them, and downloads each
 * style's font and background image. The periodic updater base calls onUpdate at an interval read
 * from preferences, and onUpdate reports success or failure back to it. handleResponse records the
 * fetch time, then reprocesses styles only when the serialized response differs from the cached
 * copy, restoring that copy if a download throws.
 */
package com.quadarix.bobblesdk.poptext.data

import android.webkit.URLUtil
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.interfaces.PeriodicUpdater
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.GeneralUtils.toResult
import com.quadarix.bobblesdk.core.utils.It
import com.quadarix.bobblesdk.core.utils.ResourceDownloader
import com.quadarix.bobblesdk.poptext.model.PopTextModel
import com.quadarix.bobblesdk.poptext.sdk.PopTextSdk
import com.quadarix.bobblesdk.poptext.storage.database.FontEntity
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.apiCallInterval
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.cloudPopTextValue
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.lastTimeApiCalledSuccessfully
import com.quadarix.bobblesdk.poptext.utils.PopTextData

object PopTextStyleDownloader : PeriodicUpdater() {

    override fun getId(): String = "pop-text-style"

    override suspend fun getTimeIntervalInMillis(): Long {
        // The stored interval is in seconds, so 3600 becomes 3,600,000 ms.
        return PopTextPreference.run { pref.apiCallInterval }*1000L
    }

    suspend override fun onUpdate() {
        // Any exception from the call or from handleResponse is caught here and recorded as a
        // failure, so it does not propagate out of the updater.
        runCatching {
            val response = RetrofitBuilder.apiService.getPopTextStyle()
            val result = response.toResult()
            // A failed result is returned as a value, not thrown, so registerFailure runs once
            // here and the onFailure block below is not reached for it.
            if(result.isFailure)
                registerFailure()
            if(result.isSuccess) {
                // handleResponse rethrows its exceptions, so success is only registered when
                // style processing completes.
                handleResponse(result.getOrThrow())
                registerSuccess()
            }
            result
        }.onFailure {
            registerFailure()
        }
    }

    private suspend fun handleResponse(response: PopTextModel) {
        try {
            val popData = response.keyboardPopTextStyles
            PopTextPreference.run {
                val sharedPref = pref
                // The timestamp is written as soon as a response arrives, even when the style list
                // is empty or unchanged.
                sharedPref.lastTimeApiCalledSuccessfully = System.currentTimeMillis()
                val dir = FileUtil.join(PopTextSdk.rootDir, "BackgroundPopText")
                FileUtil.mkdirs(dir)
                val fontDownloader = BobbleCoreSDK.fontDownloader
                // The whole response is serialized, so the comparison below detects a change in
                // any field, not only in the style list.
                val newValue = BobbleCoreSDK.getGson().toJson(response)
                if (popData != null && !popData.isEmpty()){
                    val cachePopText = sharedPref.cloudPopTextValue
                    // only process the styles when the cloud data has changed
                    if (cachePopText == null || newValue != cachePopText) {
                        // The new value is cached before any font or image download; the previous
                        // value is put back if one of them throws, so the next run tries again.
                        sharedPref.cloudPopTextValue = newValue
                        PopTextData.updateCloudData()
                        try {
                        if (It.isNotEmptyList(popData)) {
                            for (cloud in popData) {
                                val font = cloud.font
                                if (font != null) {
                                    val url = font.url
                                    if (url != null) {
                                        val fontEntity = FontEntity().apply {
                                            // The file name is derived from the URL; for example,
                                            // a URL ending in /bold.ttf gives bold.ttf.
                                            name = URLUtil.guessFileName(url, null, null)
                                            this.url = url
                                            backgroundImageUrl = cloud.backgroundImageURL
                                            supportedLanguages = cloud.supportedLanguageCodeList?.toString()
                                        }
                                        // The font download is skipped when the core font
                                        // downloader is null or reports that the URL already
                                        // exists.
                                        if ((fontDownloader != null && !fontDownloader.exists(url)))
                                                fontDownloader.getFontTypeface(url, -1)
                                        if (fontEntity.backgroundImageUrl?.isBlank() == true || !FileUtil.exists(fontEntity.backgroundImagePath)) {
                                            // A null image URL leaves backgroundImagePath null;
                                            // otherwise the path is whatever downloadResource
                                            // returns for the directory created above.
                                            fontEntity.backgroundImagePath = (
                                                fontEntity.backgroundImageUrl?.let {
                                                    ResourceDownloader.downloadResource(it, dir)
                                                })
                                        }
                                    }
                                }
                            }
                        }
                        } catch (e: Exception) {
                            sharedPref.cloudPopTextValue = cachePopText
                            throw e
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The stack trace is printed and the exception rethrown, so onUpdate records a
            // failure.
            e.printStackTrace()
            throw e
        }
    }
}
