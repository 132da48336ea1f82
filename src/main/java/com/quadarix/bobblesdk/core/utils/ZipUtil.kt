package com.quadarix.bobblesdk.core.utils

import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipInputStream

object ZipUtil {
    /**
     * Extracts the archive into destDir (created when missing). Entries that would land outside
     * destDir are skipped. Returns false when the archive can't be read.
     */
    @JvmStatic
    fun unzip(zipPath: String, destDir: String): Boolean {
        return try {
            val root = File(destDir).apply { mkdirs() }.canonicalFile
            ZipInputStream(FileInputStream(zipPath)).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val target = File(root, entry.name).canonicalFile
                    if (target.path.startsWith(root.path + File.separator)) {
                        if (entry.isDirectory) {
                            target.mkdirs()
                        } else {
                            target.parentFile?.mkdirs()
                            target.outputStream().use { zip.copyTo(it) }
                        }
                    }
                    entry = zip.nextEntry
                }
            }
            true
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            false
        }
    }
}
