package storage

import android.content.Context
import java.io.File

object CacheDirs {
    /**
     * The folder under the app's cache dir that trimmed videos are written to; made on first use.
     */
    @JvmStatic
    fun getCacheDir(context: Context): File {
        val dir = File(context.cacheDir, "video_editor")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }
}
