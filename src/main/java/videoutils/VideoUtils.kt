package videoutils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object VideoUtils {
    /**
     * The size in bytes of the picked video, the most its trimmed copy may weigh; 0 (no limit)
     * when the provider does not tell it.
     */
    @JvmStatic
    fun getMaxVideoSize(context: Context, uri: Uri): Long =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) cursor.getLong(column) else 0L
        } ?: 0L
}
