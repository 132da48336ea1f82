package app.filter.save

import android.graphics.Bitmap
import com.pelbezo.presentation.filter.FilterActivity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes FilterActivity.sharedBitmap as a PNG into the activity's cache directory and passes the
 * resulting file to the callback.
 */
class SaveImageTask(
    private val activity: FilterActivity,
    private val fileName: String?,
    private val callback: (File) -> Unit
) {
    /**
     * Returns without calling back when sharedBitmap is null.
     */
    suspend fun save() {
        withContext(Dispatchers.IO) {
            FilterActivity.sharedBitmap?.let { bitmap ->
                val f = File(activity.cacheDir, fileName ?: ("filterFile" + System.currentTimeMillis() + ".png"))
                // A file with the same name is overwritten, because FileOutputStream truncates it.
                if (!f.exists()) {
                    f.createNewFile()
                }

                val stream = BufferedOutputStream(FileOutputStream(f))
                // use closes the stream even if compress throws; PNG is lossless, so the quality
                // 100 has no effect.
                stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The callback is delivered on the main thread
                withContext(Dispatchers.Main) {
                    callback(f)
                }
            }
        }
    }
}
