package download

import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

object ResponseBodySaver {
    /**
     * Writes the body to destDir/fileName and returns the file's path. Throws when there is no
     * body or the file can't be written.
     */
    fun saveToFile(body: ResponseBody?, destDir: String, fileName: String): String {
        if (body == null) throw IOException("No body to save for $fileName")
        val file = File(destDir, fileName)
        file.parentFile?.mkdirs()
        body.byteStream().use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file.absolutePath
    }
}
