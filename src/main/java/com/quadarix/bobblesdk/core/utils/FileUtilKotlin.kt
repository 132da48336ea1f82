/*
 * Loads JSON text either from the app's assets or from a file on disk. loadJson picks the source
 * by whether the name starts with "/". Both loaders return the whole content as one String, and on
 * failure they print the stack trace and return null.
 */
package com.quadarix.bobblesdk.core.utils

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.charset.Charset

internal class FileUtilKotlin {
    companion object {
        private fun loadJsonFromAsset(context: Context, assetName: String): String? {
            return try {
                val inputStream = context.assets.open(assetName)
                // available() sets the buffer length and a single read fills it; the bytes are
                // decoded as UTF-8.
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        private fun loadJsonFromFile(fileName: String): String? {
            return try {
                val file = File(fileName)
                val inputStream = FileInputStream(file)
                val fileChannel = inputStream.channel
                // Maps the whole file read-only and decodes it with the platform default charset,
                // unlike the UTF-8 asset path.
                val buffer = fileChannel.map(
                    FileChannel.MapMode.READ_ONLY,
                    0,
                    fileChannel.size()
                )
                val charset: Charset = Charset.defaultCharset()
                val charBuffer = charset.decode(buffer)
                val json = charBuffer.toString()
                inputStream.close()
                json
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun loadJson(fileName: String, context: Context): String? {
            // Absolute paths are read from disk, anything else from assets
            return if (!fileName.startsWith("/")) {
                loadJsonFromAsset(context, fileName)
            } else {
                loadJsonFromFile(fileName)
            }
        }
    }
}
