/*
 * Converts a watermark JSON object into a Watermark through Gson. Only when it passes valid() does
 * it preload the image and write its URL, x, y and width to sticker preferences under fixed keys.
 */
package com.quadarix.bobblesdk.content.singleton

import com.quadarix.bobblesdk.content.model.api.Watermark
import com.quadarix.bobblesdk.content.preferences.BobbleStickerPreferences
import com.quadarix.bobblesdk.content_core.util.WatermarkManager
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

@Throws(InterruptedException::class)
internal fun handleDefaultStickerWatermarkDetails(watermarkJSONObject: JSONObject) {
    val watermark = BobbleCoreSDK.getGson().fromJson(
        watermarkJSONObject.toString(),
        Watermark::class.java
    )
    if (watermark.valid()) {
        // Preloading runs only for a non-null URL and blocks the caller until it completes.
        watermark.url?.let { runBlocking { WatermarkManager.preloadWatermark(it) } }
        BobbleStickerPreferences.getInstance().editor
            .putString(
                "sticker_watermark_position",
                watermark.url
            )
            .putFloat("sticker_watermark_x_position", watermark.x)
            .putFloat("sticker_watermark_y_position", watermark.y)
            .putFloat(
                "sticker_watermark_width_position",
                watermark.width
            )
    }
}
