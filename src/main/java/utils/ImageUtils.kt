package utils

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Bitmap helpers of the photo filter screen.
 */
object ImageUtils {
    /** Returns the bitmap turned clockwise by the given degrees (the EXIF orientation). */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
