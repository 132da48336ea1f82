/*
 * Converts image files to WebP and narrows content types to those the current content adapter
 * supports. convertToWebp picks a converter by file extension: GIFs go through the native module's
 * converter, WebP files are left alone, and anything else is decoded to a Bitmap and recompressed.
 * The work runs on background dispatchers, and conversion failures are logged rather than thrown.
 */
package com.quadarix.bobblesdk.content_core.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
import com.quadarix.bobblesdk.content_core.interfaces.bobble_native_api.BobbleNativeApiModule
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.FileUtil
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun convertToWebp(image: String) {
    withContext(Dispatchers.Default) {
        val file = File(image)
        // The output sits beside the source with the same base name, e.g. /a/b/pic.gif becomes
        // /a/b/pic.webp; for a .webp source this is the source itself, so the existence check
        // returns early.
        val outputPath = FileUtil.join(FileUtil.getParent(image), "${file.nameWithoutExtension}.webp")
        if (FileUtil.exists(outputPath)) {
            return@withContext
        }
        try {
            when {
                file.extension == "gif" -> {
                    convertGifToWebP(image, outputPath)
                }
                file.extension == "webp" -> {
                    // Already in webp format
                }
                else -> {
                    convertImageToWebP(image, outputPath)
                }
            }
        } catch (e: Throwable) {
            BLog.printStackTrace(e)
        }
    }
}

private suspend fun convertGifToWebP(source: String, outputPath: String) {
    withContext(Dispatchers.Default) {
        // A missing native module and a false result both throw; convertToWebp catches and logs
        // either one.
        val nativeApiModule = com.quadarix.bobblesdk.core.BobbleCoreSDK.getModule(BobbleNativeApiModule::class.java)
                ?: throw Exception("No native module present")
        val success = nativeApiModule.webpConvertor.getWebpFromGif(source, outputPath, 5F, 2)
        if (success.not()) {
            throw Exception("Failed to convert")
        }
    }
}

suspend fun convertImageToWebP(source: String, outputPath: String) = withContext(Dispatchers.IO) {
    val bitmap = BitmapFactory.decodeFile(source) ?: throw Exception("Failed to decode")
    FileOutputStream(File(outputPath)).use {
        // From API 30 the lossless WebP format is used; older versions use the generic WEBP format
        // at quality 100.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, it)
        } else {
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, it)
        }
    }
}

/**
 * The result is empty unless some entry of supportedMimeTypes appears in the adapter's supported
 * content types; in that case it is the adapter's whole set, kept only where it also appears in
 * contentTypes.
 */
fun filterContentTypes(supportedMimeTypes: List<String>, contentTypes: List<String>): List<String> {
    val newContentTypes = ArrayList<String>()
    val contentAdapter: BobbleContentAdapter = ContentCoreSDK.getBobbleContentAdapter()
    return supportedMimeTypes.forEach {
        if (contentAdapter.getSupportedContentTypes().contains(it)) {
            newContentTypes.addAll(contentAdapter.getSupportedContentTypes())
        }
    }.let {
        newContentTypes.intersect(contentTypes.toSet()).toList()
    }
}
