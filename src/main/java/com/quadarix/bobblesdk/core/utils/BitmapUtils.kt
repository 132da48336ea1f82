/*
 * Stateless bitmap helpers for drawing a blurred drop shadow, making a bitmap mutable, loading a
 * sized bitmap through Glide on the calling thread, saving a PNG and reading image dimensions.
 * toMutableBitmap recycles an immutable receiver, and applyShadow frees its intermediate bitmaps
 * before returning.
 */
package com.quadarix.bobblesdk.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

object BitmapUtils {

    @JvmStatic
    fun applyShadow(
        bitmap: Bitmap,
        color: String?,
        radius: Float,
        dx: Int,
        dy: Int,
        blur: BlurMaskFilter.Blur?
    ): Bitmap {
        // If shadow radius == 0 then just return source bitmap
        if (radius == 0f) return bitmap
        // The canvas grows by the truncated radius, e.g. 100x100 with radius 10.5 gives 110x110,
        // leaving room to draw the source at (10, 10).
        val dstBmp = Bitmap.createBitmap(
            bitmap.width + radius.toInt(),
            bitmap.height + radius.toInt(), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(dstBmp)
        //Create shadow
        val maskFilter = BlurMaskFilter(radius, blur)
        val paint = Paint()
        paint.maskFilter = maskFilter
        val shadow = bitmap.extractAlpha(paint, null)
        //Paint shadow
        paint.color = Color.parseColor(color)
        canvas.drawBitmap(shadow, dx.toFloat(), dy.toFloat(), paint)
        //Paint source
        canvas.drawBitmap(bitmap, radius.toInt().toFloat(), radius.toInt().toFloat(), Paint())
        // Cropping from (radius, radius) at the source's size returns a bitmap the same size as
        // the input, so only shadow pixels inside that window are kept.
        val result = Bitmap.createBitmap(dstBmp, radius.toInt(), radius.toInt(), bitmap.width, bitmap.height)
        //Release all the bitmaps created in between
        shadow.recycle()
        dstBmp.recycle()
        return result
    }

    fun Bitmap.toMutableBitmap(): Bitmap {
        // If the bitmap is not mutable, we will created mutable bitmap from it
        // and recycle the non mutable one
        if (!this.isMutable) {
            // A null config falls back to ARGB_8888; the original is recycled, so callers must use
            // only the returned bitmap.
            val resultBitmap = this.copy(this.config ?: Bitmap.Config.ARGB_8888, true)
            this.recycle()
            return resultBitmap
        }
        return this
    }

    /**
     * getBitMapFromUrlGlide
     * Method to get bitmap using Glide
     * Fetch bitmap for url
     * Blocks until the bitmap is loaded, so don't use this function on main thread
     */
    @JvmStatic
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getBitMapFromUrlGlide(
        context: Context?,
        urlString: String?,
        width: Int = 500,
        height: Int = 500
    ): Bitmap? {
        if (!GeneralUtils.isValidContextForGlide(context)) {
            return null
        }
        // The !! relies on the check above returning early for unusable contexts; override decodes
        // at width x height, 500x500 by default.
        val requestBuilder = Glide.with(context!!)
            .asBitmap().load(
                urlString
            ).fitCenter().apply(RequestOptions().override(width, height))
        val target = requestBuilder.submit()
        // get() blocks until Glide finishes and throws ExecutionException if the load fails.
        return target.get()
    }

    @JvmStatic
    fun saveImage(finalBitmap: Bitmap?, path: String) {
        if (finalBitmap == null) return
        val myDir = File(path)
        try {
            val saveFile = myDir.parentFile
            if (null != saveFile) {
                FileUtil.mkdirs(saveFile.absolutePath)
                myDir.createNewFile()

                val out = FileOutputStream(myDir)
                try {
                    // PNG is lossless, so the quality argument 0 has no effect; finally closes the
                    // stream even if compression throws.
                    finalBitmap.compress(Bitmap.CompressFormat.PNG, 0, out)
                    out.flush()
                } finally {
                    out.close()
                }
            }

        } catch (e: IOException) {
            // Failures are only logged, so callers get no signal that nothing was written.
            BLog.printStackTrace(e)
        }


    }

    fun getWidthAndHeightFromFile(file: String?): Pair<Int, Int> {
        val options = BitmapFactory.Options()
        // Only the header is read, so no pixel memory is allocated; a failed decode leaves
        // non-positive sizes and require throws IllegalArgumentException.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file, options)
        val imageHeight = options.outHeight
        val imageWidth = options.outWidth
        require(imageHeight > 0)
        require(imageWidth > 0)
        return Pair(imageWidth, imageHeight)
    }
}
