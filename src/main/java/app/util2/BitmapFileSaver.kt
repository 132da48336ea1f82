package app.util2

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a bitmap as a JPEG file in the app's cache folder and returns that file.
 */
class BitmapFileSaver(private val context: Context, private val bitmap: Bitmap?) {
    fun save(image: Bitmap? = bitmap): File {
        val file = File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { out ->
            image?.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        return file
    }
}
