/*
 * Applies a remote JSON configuration to the animated sticker DataStore preferences. handle looks
 * for six optional keys. For each key that is present, it reads the value with the matching typed
 * getter and saves it through its own edit with its own action. Every key has its own try/catch,
 * so a wrong type or a failed write for one key is logged and the other keys are still processed.
 */
package com.quadarix.bobblesdk.animated_stickers.singletons

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig
import com.quadarix.bobblesdk.animated_stickers.data.datastore.SetMaxWhatsappShareSizeAction
import com.quadarix.bobblesdk.animated_stickers.data.datastore.SetPackUpdateIntervalAction
import com.quadarix.bobblesdk.animated_stickers.data.datastore.SetWaStickerMimeSupportedAction
import com.quadarix.bobblesdk.animated_stickers.data.datastore.SetWatermarkUrlAction
import com.quadarix.bobblesdk.animated_stickers.data.datastore.SetWebpCompressionLevelAction
import com.quadarix.bobblesdk.animated_stickers.data.datastore.SetWebpQualityAction
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK
import com.quadarix.bobblesdk.core.utils.BLog
import org.json.JSONObject

internal object AnimatedStickersConfigHandler {

    suspend fun handle(config: JSONObject) {

        // Update Watermark Url if present
        if (config.has("defaultGIFWatermarkDetails")) {
            try {
                // The outer catch handles a value that is not a JSON object. The inner catch
                // covers a bad url value or a failed write.
                val defaultWatermarkDetails = config.getJSONObject("defaultGIFWatermarkDetails")
                if (defaultWatermarkDetails.has("url")) {
                    try {
                        val url = defaultWatermarkDetails.getString("url")
                        // The action object is cast to the transform type that edit expects. Each
                        // setting is saved in its own edit, so an earlier one stays written if a
                        // later key fails.
                        AnimatedStickerConfig.getDataStore(AnimatedStickersSDK.applicationContext).edit(SetWatermarkUrlAction(url, null) as suspend (MutablePreferences) -> Unit)
                    } catch (e: Exception) {
                        BLog.printStackTrace(e)
                    }
                }
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }
        }

        // Update pack update interval if present
        if (config.has("defaultGifPacksApiRequestInterval")) {
            try {
                // The value is read as seconds and stored as milliseconds: 3600 becomes 3,600,000.
                val defaultGifPacksApiRequestInterval = config.getLong("defaultGifPacksApiRequestInterval")
                AnimatedStickerConfig.getDataStore(AnimatedStickersSDK.applicationContext).edit(SetPackUpdateIntervalAction(defaultGifPacksApiRequestInterval * 1000, null) as suspend (MutablePreferences) -> Unit)
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }
        }

        // Size of WA GIF sticker if present
        if (config.has("transparentGifMaxFilesize")) {
            try {
                // The value is stored as given, with no unit conversion.
                val transparentGifMaxFilesize = config.getLong("transparentGifMaxFilesize")
                AnimatedStickerConfig.getDataStore(AnimatedStickersSDK.applicationContext).edit(SetMaxWhatsappShareSizeAction(transparentGifMaxFilesize, null) as suspend (MutablePreferences) -> Unit)
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }
        }

        // WA GIF sharing if present
        if (config.has("enableTransparentGifSharing")) {
            try {
                // getBoolean accepts a JSON boolean or the strings "true" and "false"; anything
                // else throws, and nothing is written for this key.
                val enableTransparentGifSharing = config.getBoolean("enableTransparentGifSharing")
                AnimatedStickerConfig.getDataStore(AnimatedStickersSDK.applicationContext).edit(SetWaStickerMimeSupportedAction(enableTransparentGifSharing, null) as suspend (MutablePreferences) -> Unit)
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }
        }

        // WebP Quality if present
        if (config.has("transparentGifQualityLevel")) {
            try {
                // The value is read as a double and narrowed to Float, so 87.5 stays 87.5.
                val transparentGifQualityLevel = config.getDouble("transparentGifQualityLevel").toFloat()
                // Values outside 0 to 100 inclusive are skipped without a log: 150 writes nothing,
                // while 100 is kept.
                if (transparentGifQualityLevel.toDouble() in 0.0..100.0) {
                    AnimatedStickerConfig.getDataStore(AnimatedStickersSDK.applicationContext).edit(SetWebpQualityAction(transparentGifQualityLevel, null) as suspend (MutablePreferences) -> Unit)
                }
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }
        }

        // WebP Compression if present
        if (config.has("transparentGifCompressionLevel")) {
            try {
                // getInt truncates a fractional number, so 4.7 is saved as 4.
                val transparentGifCompressionLevel = config.getInt("transparentGifCompressionLevel")
                AnimatedStickerConfig.getDataStore(AnimatedStickersSDK.applicationContext).edit(SetWebpCompressionLevelAction(transparentGifCompressionLevel, null) as suspend (MutablePreferences) -> Unit)
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }
        }
    }
}
