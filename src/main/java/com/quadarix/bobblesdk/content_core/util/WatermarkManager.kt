/*
 * Downloads a watermark resource through ResourceDownloader into a "resources/watermark" folder
 * under the SDK cache directory. Both public methods first resolve that folder, then call the
 * downloader with one fixed cache key. getWatermark returns the downloader's pair, while
 * preloadWatermark always passes forceCache = true and drops the result.
 */
package com.quadarix.bobblesdk.content_core.util

import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.ResourceDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WatermarkManager {

    private suspend fun getWatermarkDir(): String {
        // The folder is created on Dispatchers.IO, so a caller on the main thread does not run
        // this file work itself.
        return withContext(Dispatchers.IO) {
            FileUtil.createDirAndGetPath(ContentCoreSDK.cacheDir, "resources", "watermark")
        }
    }

    suspend fun getWatermark(url: String, forceCache: Boolean): Pair<String?, Boolean> {
        val resourceDir = getWatermarkDir()
        // This cache key and folder are the same ones preloadWatermark passes to the downloader.
        return ResourceDownloader.downloadResourcesSuspend(
            url = url,
            destDir = resourceDir,
            cacheKey = "default_content_resource",
            forceCache = forceCache
        )
    }

    suspend fun preloadWatermark(url: String) {
        val resourceDir = getWatermarkDir()

        ResourceDownloader.downloadResourcesSuspend(
            url = url,
            destDir = resourceDir,
            cacheKey = "default_content_resource",
            forceCache = true
        )
    }

}
