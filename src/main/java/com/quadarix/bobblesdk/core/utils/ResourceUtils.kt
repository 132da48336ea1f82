/*
 * Reads a raw resource fully into a String decoded as UTF-8, copying it through a 1024-character
 * buffer. On an IOException the stack trace is printed and the text read so far is returned. A
 * read failure can therefore yield a partial or empty string rather than throwing.
 */
package com.quadarix.bobblesdk.core.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

object ResourceUtils {
    fun getResourceString(context: Context, resId: Int): String {
        val inputStream = context.resources.openRawResource(resId)
        val writer: Writer = StringWriter()
        val buffer = CharArray(1024)
        try {
            val reader: Reader = BufferedReader(
                InputStreamReader(
                    inputStream,
                    "UTF-8"
                )
            )
            var n: Int
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return writer.toString()
    }
}
