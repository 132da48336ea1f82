/*
 * Builds the watermark list used when content has no placements of its own. Preferences are
 * checked in order: a disable flag returns an empty list, and a stored JSON placement list takes
 * priority. Only when that list is absent or parses to null does it fall back to one watermark
 * built from the stored position keys and the content-core seeded watermark. Any exception is
 * printed, and the list gathered so far is returned.
 */
package com.quadarix.bobblesdk.bigmoji.process

import com.squareup.moshi.Types
import com.quadarix.bobblesdk.bigmoji.data.dto.Placement
import com.quadarix.bobblesdk.bigmoji.data.local.Watermark2
import com.quadarix.bobblesdk.bigmoji.preference.BigmojiPreferences
import com.quadarix.bobblesdk.bigmoji.sdk.BigmojiSDK
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.content_core.util.WatermarkManager
import kotlinx.coroutines.coroutineScope

internal object DefaultWatermarkLoader {

    suspend fun getDefaultWatermark(): ArrayList<Watermark2> = coroutineScope {
        val arrayList = ArrayList<Watermark2>()
        try {
            val preferences = BigmojiPreferences.preferences
            // The flag counts as enabled when the key is missing.
            if (!preferences.getBoolean("bigmoji_default_watermarks_enable", true))
                return@coroutineScope arrayList

            val strWatermarks = preferences.getString("bigmoji_default_watermarks", null)

            strWatermarks?.let {
                val adapter = BigmojiSDK.moshi.adapter<List<Placement>>(
                        Types.newParameterizedType(List::class.java, Placement::class.java))
                val list = adapter.fromJson(it)

                list?.forEach { placement ->
                    if (placement.left > 0f && placement.width > 0f && placement.top > 0f) {
                        val path = WatermarkManager.getWatermark(placement.url, true).first

                        if(path != null){
                            arrayList.add(Watermark2(placement.width, placement.left, placement.top,
                                    path, null))
                        }
                    }
                }

                // A parsed placement list wins over the seeded watermark, even if nothing was added
                if(list != null)
                    return@coroutineScope arrayList
            }

            val contentCoreConfig = ContentCoreSDK.contentCoreConfig
            val seededWatermark = contentCoreConfig?.seededWatermark

            var watermarkPath: String? = null

            preferences.getString("bigmoji_watermark_position", null)?.let{
                watermarkPath = WatermarkManager.getWatermark(it, true).first
            }

            // A seeded value of 0 counts as absent, so with no stored path nothing is added and
            // the list stays empty.
            if ((seededWatermark != null && seededWatermark != 0) || watermarkPath != null) {
                // Missing position keys fall back to width 0.21, x 0.04 and y 0.85.
                arrayList.add(Watermark2(preferences.getFloat("bigmoji_watermark_width_position", 0.21f),
                        preferences.getFloat("bigmoji_watermark_x_position", 0.04f),
                        preferences.getFloat("bigmoji_watermark_y_position", 0.85f),
                        watermarkPath,
                        seededWatermark))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        arrayList

    }
}
