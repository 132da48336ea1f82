package com.quadarix.bobblesdk.core.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Path based file helpers of the SDK. Paths are plain strings; a failed operation returns false or
 * null rather than throwing, unless the doc of the member says otherwise.
 */
object FileUtil {

    /**
     * Joins the parts (paths, files, numbers) with the file separator, skipping null parts, e.g.
     * ("a", "b", 1) gives "a/b/1".
     */
    @JvmStatic
    fun join(vararg parts: Any?): String {
        return parts.filterNotNull().joinToString(File.separator)
    }

    /**
     * Joins the parts, creates that directory when missing and returns its path.
     */
    @JvmStatic
    fun createDirAndGetPath(vararg parts: Any?): String {
        val path = join(*parts)
        mkdirs(path)
        return path
    }

    @JvmStatic
    fun exists(path: String?): Boolean {
        return path != null && File(path).exists()
    }

    @JvmStatic
    fun isFilePresent(context: Context, path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val uri = Uri.parse(path)
        if (uri.scheme == null || uri.scheme == "file") return exists(uri.path)
        return try {
            context.contentResolver.openInputStream(uri)?.use { true } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Deletes a file or a whole directory tree.
     */
    @JvmStatic
    fun delete(path: String?): Boolean {
        return path != null && delete(File(path))
    }

    @JvmStatic
    fun delete(file: File?): Boolean {
        return file != null && (!file.exists() || file.deleteRecursively())
    }

    /**
     * Deletes only the entries of the directory that the filter accepts.
     */
    @JvmStatic
    fun delete(dirPath: String?, filter: FileFilter): Boolean {
        val files = dirPath?.let { File(it).listFiles(filter) } ?: return false
        var deletedAll = true
        for (file in files) {
            if (!delete(file)) deletedAll = false
        }
        return deletedAll
    }

    /**
     * Creates the directory with its parents. With overwrite set, a file standing at the path is
     * deleted first; a directory there is kept with what it holds.
     */
    @JvmStatic
    @JvmOverloads
    fun mkdirs(path: String?, overwrite: Boolean = false): Boolean {
        if (path == null) return false
        val dir = File(path)
        if (overwrite && dir.isFile) delete(dir)
        return dir.isDirectory || dir.mkdirs()
    }

    /**
     * Creates an empty file and its parent directories. With overwrite set an existing file is
     * replaced by an empty one.
     */
    @JvmStatic
    @JvmOverloads
    fun create(path: String?, overwrite: Boolean = false): Boolean {
        if (path == null) return false
        return try {
            val file = File(path)
            if (file.exists()) {
                if (!overwrite) return true
                delete(file)
            }
            file.parentFile?.mkdirs()
            file.createNewFile()
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            false
        }
    }

    @JvmStatic
    fun copy(srcPath: String?, destPath: String?): Boolean {
        if (srcPath == null || destPath == null || !exists(srcPath)) return false
        return try {
            File(destPath).parentFile?.mkdirs()
            FileInputStream(srcPath).use { copy(it, FileOutputStream(destPath)) }
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            false
        }
    }

    /**
     * Copies the stream to the end and closes both streams.
     */
    @JvmStatic
    fun copy(inputStream: InputStream, outputStream: OutputStream): Boolean {
        return try {
            inputStream.use { input ->
                outputStream.use { output -> input.copyTo(output) }
            }
            true
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            false
        }
    }

    @JvmStatic
    fun rename(srcPath: String?, destPath: String?): Boolean {
        if (srcPath == null || destPath == null) return false
        val dest = File(destPath)
        if (dest.exists()) delete(dest)
        return File(srcPath).renameTo(dest)
    }

    /**
     * The size in bytes of a file, or of everything below a directory; 0 when nothing is there.
     */
    @JvmStatic
    fun size(path: String?): Long {
        if (path == null) return 0
        return File(path).walkBottomUp().filter { it.isFile }.sumOf { it.length() }
    }

    @JvmStatic
    fun write(path: String, text: String): Boolean {
        return try {
            File(path).parentFile?.mkdirs()
            File(path).writeText(text)
            true
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            false
        }
    }

    @JvmStatic
    fun readFile(path: String?): String? {
        if (path == null || !File(path).isFile) return null
        return try {
            File(path).readText()
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            null
        }
    }

    /**
     * Throws when the file can't be read.
     */
    @JvmStatic
    fun readAllBytes(path: String): ByteArray = File(path).readBytes()

    @JvmStatic
    fun getRawFileContents(rawResId: Int): String {
        return BobbleCoreSDK.applicationContext.resources.openRawResource(rawResId)
            .bufferedReader().use { it.readText() }
    }

    @JvmStatic
    fun getFileNameFromUrl(url: String?): String? {
        return url?.substringBefore('?')?.getFileNameFromUrl()
    }

    @JvmStatic
    fun getName(path: String?): String? = path?.let { File(it).name }

    @JvmStatic
    fun getParent(path: String?): String? = path?.let { File(it).parent }

    @JvmStatic
    fun removeExtension(fileName: String): String = fileName.substringBeforeLast(".", fileName)

    /**
     * Copies the image into the shared Pictures collection of the device.
     */
    @JvmStatic
    fun saveImageToGallery(path: String?): Boolean {
        if (!exists(path)) return false
        val file = File(path!!)
        val mimeType = when (file.extension.lowercase()) {
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "jpg", "jpeg" -> "image/jpeg"
            else -> "image/png"
        }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        return try {
            // The image is opened before the gallery entry is made, so a file that can't be read
            // leaves no empty entry behind.
            FileInputStream(file).use { inputStream ->
                val resolver = BobbleCoreSDK.applicationContext.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                val outputStream = resolver.openOutputStream(uri) ?: return false
                copy(inputStream, outputStream)
            }
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            false
        }
    }
}
