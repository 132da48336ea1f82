package com.quadarix.bobblesdk.content_core.util

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.interfaces.BobbleModule
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.ResourceDownloader
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ContentResourceDownloader {
  const val CACHE_KEY = "default_content_resource"
  const val FONT_CACHE_KEY = "font_content_resource"

  /**
   * Get the location where accessories assets will be downloaded
   * @return fully qualified path for accessories assets
   */
  private suspend fun getAccessoryAssetDir(): String {
    return withContext(Dispatchers.IO) {
      FileUtil.createDirAndGetPath(
        ContentCoreSDK.cacheDir,
        "resources",
        "accessories"
      )
    }
  }

  private suspend fun getWigAssetDir(): String {
    return withContext(Dispatchers.IO) {
      FileUtil.createDirAndGetPath(
        ContentCoreSDK.cacheDir,
        "resources",
        "wigs"
      )
    }
  }

  /**
   * Download accessory resources for the given list of accessories
   * @param accessories list of accessories to download resources
   */
  internal suspend fun downloadAccessoryResources(accessories: List<Accessory>) {
    coroutineScope {
      val jobs = Collections.synchronizedList(mutableListOf<Job>())
      accessories.forEach {
        val accessoryAssetDirPath = getAccessoryAssetDir()
        val frontUrl = it.images?.front
        frontUrl?.let { url ->
          if (url.trim().isNotEmpty()) {
            // The launched download is a child of withContext, which returns only once it
            // finishes, so accessory downloads run one after another.
            jobs.add(withContext(Dispatchers.IO) {
              launch {
                ResourceDownloader.downloadResourcesSuspend(
                  frontUrl,
                  accessoryAssetDirPath,
                  -1L,
                  false,
                  CACHE_KEY,
                  false
                )
              }
            })
          } else {
            // A blank URL aborts the whole batch by failing the scope, while a null front image is
            // skipped.
            throw Exception("Empty URL for accessory ID $it")
          }
        }

      }
      jobs.forEach {
        it.join()
      }
    }
  }

  /**
   * Download the raw resources zip of the given BobbleContent
   *
   * @param content content whose raw resources are downloaded
   * @param module module whose cache directory holds the download
   * @param forceCache passed on to the downloader
   * @param cacheKey cache key used for the download
   * @return the path of the downloaded zip along with the downloader's flag
   * */
  suspend fun downloadRawResources(
    content: BobbleContent, module: BobbleModule, forceCache: Boolean = false,
    cacheKey: String = CACHE_KEY
  ): Pair<String, Boolean> {
    return withContext(Dispatchers.IO) {
      // Checked before creating the directory, so content without a URL leaves nothing on disk.
      if (content.getRawResourcesUrl() == null) {
        throw Exception("rawResources for $content empty")
      }
      val rawResourcesDirPath = FileUtil.createDirAndGetPath(module.cacheDir, "resources", "raw")
      val pair = ResourceDownloader.downloadResourcesSuspend(
        content.getRawResourcesUrl()!!,
        rawResourcesDirPath, -1L, false, cacheKey, forceCache
      )
      // A null path from the downloader means failure; the flag is passed through unchanged.
      Pair(pair.first ?: throw Exception("Failed to download raw resources zip for ${content.getRawResourcesUrl()}"), pair.second)
    }
  }

  /**
   * Each cache key is trimmed to its own limit, so fonts never use the general budget.
   */
  suspend fun trimResourceCache() {
    ResourceDownloader.restrictCacheDir(
      CACHE_KEY, evaluateCacheSize()
    )
    ResourceDownloader.restrictCacheDir(
      FONT_CACHE_KEY, evaluateFontCacheSize()
    )
  }

  private fun evaluateCacheSize(): Long {
    // 150 * 1024 * 1024 = 157,286,400 bytes, which fits in Int before widening.
    return (150 * 1024 * 1024).toLong() // 150 MB
  }

  private fun evaluateFontCacheSize(): Long {
    // 20 * 1024 * 1024 = 20,971,520 bytes.
    return (20 * 1024 * 1024).toLong() // 20 MB
  }

  /**
   * Download resources for the given Wig
   *
   * @param wig Wig to download resources
   */
  internal suspend fun downloadWigResources(wig: Wig) {
    coroutineScope {
      // A wig without an id downloads nothing.
      val id = wig.id ?: return@coroutineScope
      val wigDirectoryPath = getWigAssetDir()
      val jobs = Collections.synchronizedList(mutableListOf<Job>())

      wig.info?.forEach {
        it.url?.let { url ->
          if (url.trim().isNotEmpty()) {
            // Wig downloads are launched side by side, and coroutineScope waits for all of them; a
            // failure in one cancels the others and is rethrown.
            jobs.add(launch(Dispatchers.IO) {
              ResourceDownloader.downloadResourcesSuspend(
                url,
                wigDirectoryPath,
                -1L,
                false,
                CACHE_KEY,
                false
              )
            })
          } else {
            // A blank URL fails the scope and cancels downloads already launched for this wig.
            throw Exception("URL empty for WIG with $id ")
          }
        }
      }
      jobs.forEach {
        it.join()
      }
    }
  }

  /**
   * Get local asset path for the given accessory asset name
   * @param assetName name of the asset
   * @return path of the asset, or null if not available
   */
  internal suspend fun getAccessoryAssetPath(assetName: String): String? {
    return withContext(Dispatchers.IO) {
      val assetPath = FileUtil.join(getAccessoryAssetDir(), assetName)
      // Null here means the asset has not been downloaded yet.
      if (!FileUtil.exists(assetPath)) {
        null
      } else {
        assetPath
      }
    }
  }

  internal suspend fun getWigAssetPath(assetName: String): String? {
    return withContext(Dispatchers.IO) {
      val assetPath = FileUtil.join(getWigAssetDir(), assetName)
      if (!FileUtil.exists(assetPath)) {
        null
      } else {
        assetPath
      }
    }
  }
}
