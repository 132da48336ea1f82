/*
 * Produces a file in destPath that another app can receive, in a format chosen from the receiver's
 * supported MIME types. getShareableUri picks a format by a fixed priority and returns the
 * resulting path, or null on failure, paired with the MIME type to report. getShareablePath copies
 * the file unchanged when no format is requested or the extension already matches, and otherwise
 * decodes and re-encodes it. getWhatsappShareablePath always writes a 512x512 WebP.
 * shouldUseTransparentBackground reports true when a WebP or PNG type is listed.
 */
package com.quadarix.bobblesdk.content_core.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object StaticContentFileUtil {

    private fun getShareablePath(destPath: String, path: String, compressFormat: Bitmap.CompressFormat? = null): String? {
        val file = File(path)
        var sharableFilePath = FileUtil.join(destPath, file.name)
        // The file keeps its name, so a.png requested as PNG, or any file with no requested
        // format, is copied as-is to destPath/a.png.
        return if (compressFormat == null || (compressFormat == Bitmap.CompressFormat.PNG && path.endsWith(".png")) ||
            (compressFormat == Bitmap.CompressFormat.WEBP && path.endsWith(".webp")) ||
            (compressFormat == Bitmap.CompressFormat.JPEG && (path.endsWith(".jpg") || path.endsWith(".jpeg")))) {
            FileUtil.copy(file.absolutePath, sharableFilePath)
            // A failed copy yields null rather than a path to a missing file.
            if (FileUtil.exists(sharableFilePath)) {
                sharableFilePath
            } else {
                null
            }
        } else {
            val extension = file.extension
            // With no extension, the format's extension is appended (a becomes a.webp); otherwise
            // the text after the last dot is replaced (a.gif becomes a.png). Any format other than
            // WEBP or JPEG maps to png.
            val extensionWithDot = if (extension.isBlank()) {
                when (compressFormat) {
                    Bitmap.CompressFormat.WEBP -> ".webp"
                    Bitmap.CompressFormat.JPEG -> ".jpeg"
                    else -> ".png"
                }
            } else {
                null
            }
            sharableFilePath = if (extensionWithDot != null) {
                "$sharableFilePath$extensionWithDot"
            } else {
                when (compressFormat) {
                    Bitmap.CompressFormat.WEBP -> sharableFilePath.replaceAfterLast('.', "webp")
                    Bitmap.CompressFormat.JPEG -> sharableFilePath.replaceAfterLast('.', "jpeg")
                    else -> sharableFilePath.replaceAfterLast('.', "png")
                }
            }

            try {
                // A source that cannot be decoded returns null; only IOException is caught here.
                val bitmap = BitmapFactory.decodeFile(path) ?: return null
                val saveFile = File(sharableFilePath)
                saveFile.createNewFile()
                val out = FileOutputStream(sharableFilePath)
                out.use {
                    bitmap.compress(compressFormat, 100, out)
                    out.flush()
                }
                bitmap.recycle()
                sharableFilePath
            } catch (e: IOException) {
                BLog.printStackTrace(e)
                null
            }
        }
    }

    private fun getWhatsappShareablePath(destPath: String, path: String): String? {
        return try {
            val bitmap = BitmapFactory.decodeFile(path) ?: return null
            val file = File(path)
            val sharableFilePath = FileUtil.join(destPath, file.name)
            val extension = File(sharableFilePath).extension
            // Any extension is swapped for webp, e.g. pic.png becomes pic.webp; a name without an
            // extension gets .webp appended.
            val rightFilePath = if (extension.isNotBlank()) {
                sharableFilePath.replaceAfterLast('.', "webp")
            } else {
                "$sharableFilePath.webp"
            }
            val saveFile = File(rightFilePath)
            saveFile.createNewFile()

            // The image is stretched to exactly 512 by 512 regardless of aspect ratio and written
            // as WebP at quality 70.
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, true)
            val out = FileOutputStream(saveFile.absolutePath)
            out.use {
                scaledBitmap.compress(Bitmap.CompressFormat.WEBP, 70, out)
                out.flush()
            }
            scaledBitmap.recycle()
            saveFile.absolutePath
        } catch (e: IOException) {
            BLog.printStackTrace(e)
            null
        }
    }

    fun getShareableUri(destPath: String, path: String, supportedMimeTypes: List<String>): Pair<String?, String> {
        // The first match wins. An empty list, or a list with no recognised type, copies the file
        // unchanged but labels it image/png. The sticker type outranks png, which outranks webp,
        // then jpeg, then jpg. For image/jpg the JPEG encoder is used, but the reported type stays
        // image/jpg.
        return when {
            supportedMimeTypes.isEmpty()
            -> Pair(getShareablePath(destPath, path), "image/png")
            supportedMimeTypes.contains("image/webp.wasticker")
            -> Pair(getWhatsappShareablePath(destPath, path), "image/webp.wasticker")
            supportedMimeTypes.contains("image/png") -> Pair(getShareablePath(destPath, path, Bitmap.CompressFormat.PNG), "image/png")
            supportedMimeTypes.contains("image/webp") -> Pair(getShareablePath(destPath, path, Bitmap.CompressFormat.WEBP), "image/webp")
            supportedMimeTypes.contains("image/jpeg") -> Pair(getShareablePath(destPath, path, Bitmap.CompressFormat.JPEG), "image/jpeg")
            supportedMimeTypes.contains("image/jpg") -> Pair(getShareablePath(destPath, path, Bitmap.CompressFormat.JPEG), "image/jpg")
            else -> Pair(getShareablePath(destPath, path), "image/png")
        }
    }

    fun shouldUseTransparentBackground(supportedMimeTypes: List<String>): Boolean {
        // Lists that are empty or hold only JPEG types give false; any WebP, sticker or PNG type
        // gives true.
        return when {
            supportedMimeTypes.isEmpty() -> false
            supportedMimeTypes.contains("image/webp.wasticker") -> true
            supportedMimeTypes.contains("image/webp") -> true
            supportedMimeTypes.contains("image/png") -> true
            else -> false
        }
    }
}
