/*
 * Builds a JSON array for a head's accessories and wig. It starts both resource downloads
 * concurrently. It then adds one entry for each accessory whose front image is found locally. If
 * both the wig's alpha and front layers are found, it adds those two as well. Each entry is a
 * Moshi-serialized info object that carries a local assetPath.
 */
package com.quadarix.bobblesdk.content_core.head

import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.accessory.Info
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import com.quadarix.bobblesdk.content_core.model.wig.WigInfo
import com.quadarix.bobblesdk.content_core.util.ContentResourceDownloader
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.FileUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import org.json.JSONObject

object AccessoryAndWigsProcessor {

    /**
     * Downloads the assets of the accessories and wig and returns their info,
     * with the local asset paths, as a JSON array string (null if empty).
     * With [forceCache] the downloads are not awaited.
     */
    suspend fun getInfo(
        accessories: List<Accessory>?,
        wig: Wig?,
        forceCache: Boolean = false
    ): String? = coroutineScope {
        val json = JSONArray()
        val accessoriesJob = async {
            accessories?.let {
                ContentResourceDownloader.downloadAccessoryResources(it)
            }
        }
        val wigsJob = async {
            wig?.let { ContentResourceDownloader.downloadWigResources(it) }
        }
        // With forceCache the array is built from whatever files already exist, but coroutineScope
        // still waits for both async downloads before getInfo returns.
        if (!forceCache) {
            awaitAll(accessoriesJob, wigsJob)
        }
        accessories?.forEach { accessory ->
            val fileName =
                FileUtil.getFileNameFromUrl(accessory.images?.front)
            fileName?.let {
                val assetPath = ContentResourceDownloader.getAccessoryAssetPath(it)
                if (assetPath != null) {
                    // The accessory's info is serialized by Moshi and reparsed so assetPath can be
                    // added to it.
                    val jsonObject = JSONObject(
                        BobbleCoreSDK.moshi.adapter(Info::class.java)
                            .toJson(accessory.info)
                    )
                    jsonObject.put("assetPath", assetPath)
                    json.put(jsonObject)
                }
            }
        }
        var alphaStuff: WigInfo? = null
        var frontStuff: WigInfo? = null
        // Sets assetPath on the wig's own WigInfo objects; types match case-insensitively, and a
        // later entry of the same type replaces an earlier one.
        wig?.info?.forEach {
            val fileName = it.filename
            if (fileName != null) {
                val assetPath = ContentResourceDownloader.getWigAssetPath(fileName)
                if (assetPath != null) {
                    val type = it.type
                    if (type != null){
                        it.assetPath = assetPath
                        if (type.equals("wig_alpha_image", ignoreCase = true)) {
                            alphaStuff = it
                            it.overrideAlpha = true
                        }
                        if (type.equals("wig_front_image", ignoreCase = true)) {
                            frontStuff = it
                        }
                    }
                }
            }
        }
        // Copying the captured vars into vals allows the smart casts below; if either layer is
        // missing, no wig entry is added, and the order is alpha then front.
        val (alpha, front) = alphaStuff to frontStuff
        if (alpha != null && front != null) {
            json.put(
                JSONObject(
                    BobbleCoreSDK.moshi.adapter(WigInfo::class.java)
                        .toJson(alpha)
                )
            )
            json.put(
                JSONObject(
                    BobbleCoreSDK.moshi.adapter(WigInfo::class.java)
                        .toJson(front)
                )
            )
        }
        // An empty array, for example when nothing resolved to a local file, yields null rather
        // than "[]".
        if (json.length() == 0) {
            null
        } else {
            json.toString()
        }
    }

}
