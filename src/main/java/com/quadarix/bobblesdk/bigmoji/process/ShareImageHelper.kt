/*
 * Prepares Bigmoji images for sharing and gathers the watermarks to draw on them.
 * saveBitmapForSharing writes a bitmap into the "sharing" directory under the SDK root and retries
 * at lower quality to fit a size cap taken from preferences. collectWatermarks uses the content's
 * own placements or falls back to the default list. createBigmojiBitmap runs the drawing work on
 * Dispatchers.Default.
 */
package com.quadarix.bobblesdk.bigmoji.process

import android.graphics.Bitmap
import android.os.SystemClock
import com.quadarix.bobblesdk.bigmoji.data.dto.BigmojiContentData
import com.quadarix.bobblesdk.bigmoji.data.local.Watermark2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.quadarix.bobblesdk.bigmoji.mapper.BigmojiContent
import com.quadarix.bobblesdk.bigmoji.preference.BigmojiPreferences
import com.quadarix.bobblesdk.bigmoji.sdk.BigmojiSDK
import com.quadarix.bobblesdk.content_core.util.WatermarkManager
import com.quadarix.bobblesdk.core.utils.FileUtil
import java.io.File
import java.io.FileOutputStream

internal object ShareImageHelper {
    fun saveBitmapForSharing(bitmap: Bitmap?, ext: String): File? {
        if (bitmap == null) return null
        try {
            // The name uses elapsed realtime in milliseconds, and ext must include the dot. Only
            // an exact ".png" selects PNG, so ".PNG" or ".webp" both write WEBP.
            val filename = "bigmoji_${SystemClock.elapsedRealtime()}$ext"
            val file = File(FileUtil.createDirAndGetPath(BigmojiSDK.rootDir, "sharing"), filename)
            val out = FileOutputStream(file)
            out.use {
                bitmap.compress(if (ext == ".png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.WEBP, 100, out)
                out.flush()
            }
            val length = file.length()

            val preferences = BigmojiPreferences.preferences
            // The cap defaults to 307200 bytes. A file at or above it is rewritten in place at
            // quality 70, and if it is still too large, null is returned while the file stays on
            // disk.
            if (length < preferences.getLong("bigmoji_max_share_size", 307200L)) {
                // The bitmap is recycled on both size paths, so the caller must not use it after
                // this method returns normally.
                bitmap.recycle()
                return file
            } else {
                val out = FileOutputStream(file)
                out.use {
                    bitmap.compress(if (ext == ".png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.WEBP, 70, out)
                    out.flush()
                }
                bitmap.recycle()
                if (file.length() < preferences.getLong("bigmoji_max_share_size", 307200L)) {
                    return file
                } else {
                    return null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun collectWatermarks(content: BigmojiContent): ArrayList<Watermark2> {
        val arrayList = ArrayList<Watermark2>()
        // Null placements means the content defines none, so the defaults are used. An empty list
        // instead yields no watermarks.
        if (content.content.watermarkDetails?.placements == null) {
            arrayList.addAll(DefaultWatermarkLoader.getDefaultWatermark())
        } else {
            content.content.watermarkDetails?.placements?.forEach { placement ->
                if (placement.left > 0f && placement.width > 0f && placement.top > 0f) {
                    val path = WatermarkManager.getWatermark(placement.url, true).first
                    if(path != null){
                        arrayList.add(Watermark2(placement.width, placement.left, placement.top, path, null))
                    }
                }
            }
        }
        return arrayList
    }

    /**
     * Draws the emoji into a 512x512 bitmap, with the watermarks when the content asks for them.
     */
    suspend fun createBigmojiBitmap(content: BigmojiContentData, watermarks: List<Watermark2>): Bitmap? =
        withContext(Dispatchers.Default, GenerateBigmojiCoroutine(content, this, watermarks, null) as suspend CoroutineScope.() -> Bitmap?)
}
