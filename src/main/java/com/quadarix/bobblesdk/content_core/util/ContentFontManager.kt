/*
 * Turns a font URL into a Typeface by trying three sources in order: a bundled asset, a file
 * downloaded earlier, and then a new download into the SDK's resources/font directory. Only a URL
 * whose last path segment is obelix.ttf maps to the bundled asset. Any other name is looked up as
 * a file of the same name in the font directory. All of this work runs on the IO dispatcher. If a
 * stage fails to build a typeface, the code moves on to the next one, and it returns null when the
 * download gives no path or an unreadable file.
 */
package com.quadarix.bobblesdk.content_core.util

import android.graphics.Typeface
import android.util.Log
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.interfaces.fonts.FontManager
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.ResourceDownloader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentFontManager : FontManager {

    private val TAG = "FontDownloader"

    override fun exists(url: String): Boolean {
        // An empty asset path means the font is not bundled, so the result depends on the
        // downloaded file. For example, x/obelix.ttf is true without touching disk.
        return if (isFontPresentInAssets(url).isEmpty())
            isFontPresent(url)
        else
            true
    }

    override suspend fun getFontTypeface(url: String, timeoutInMillis: Long, forceCache: Boolean): Typeface? = withContext(Dispatchers.IO) {
        val assetFont = isFontPresentInAssets(url)

        if (assetFont.isNotEmpty()) {
            try {
                return@withContext Typeface.createFromAsset(ContentCoreSDK.applicationContext.assets, assetFont)
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }
        }

        // A cached file that fails to load is only logged, so control falls through to a fresh
        // download attempt.
        if (isFontPresent(url)) {
            try {
                return@withContext Typeface.createFromFile(getLocalFullFontPath(url)?.absolutePath)
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }
        }

        // The first element of the downloader's pair is used as the local path. A null path ends
        // the lookup with no typeface.
        val fontPath = downloadFont(url, timeoutInMillis, forceCache) ?: return@withContext null
        return@withContext try {
            Typeface.createFromFile(fontPath)
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            null
        }
    }

    override fun getDefaultTypeface(): Typeface {
        return Typeface.createFromAsset(
            ContentCoreSDK.applicationContext.assets,
            "fonts/obelix.ttf"
        )
    }
    private suspend fun downloadFont(url: String, timeoutInMillis: Long, forceCache: Boolean): String? {
        return ResourceDownloader.downloadResourcesSuspend(
            url,
            getFontDirPath(),
            timeoutInMillis,
            checkCache = true,
            "font_content_resource",
            forceCache
        ).first
    }

    private fun isFontPresent(url: String): Boolean {
        val splits = url.split("/")
        if (splits.size < 0) {
            Log.e(TAG, "File name is wrong")
            return false
        }
        // The file name is the text after the last slash, so x/y/b.ttf gives b.ttf. A URL with no
        // slash is used whole.
        val fileName = splits[splits.size - 1]

        val file = File(FileUtil.join(getFontDirPath(), fileName))
        return file.exists()
    }

    private fun isFontPresentInAssets(url: String): String {
        val splits = url.split("/")
        if (splits.size < 0) {
            Log.e(TAG, "File name is wrong")
            return  ""
        }
        val fileName = splits[splits.size - 1]
        // Returns the asset-relative path for the one bundled font, or an empty string, which
        // callers treat as not bundled.
        return if("obelix.ttf" == fileName)
            "fonts/obelix.ttf"
        else
            ""
    }

    private fun getLocalFullFontPath(url: String): File? {
        val splits = url.split("/")
        if (splits.size < 0) {
            Log.e(TAG, "File name is wrong")
            return null
        }
        val fileName = splits[splits.size - 1]
        val filePath = FileUtil.join(getFontDirPath(), fileName)

        return File(filePath)
    }

    private fun getFontDirPath(): String {
        return FileUtil.createDirAndGetPath(ContentCoreSDK.rootDir, "resources", "font")
    }
}
