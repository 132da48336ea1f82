/*
 * Turns a picked image Uri into a JPEG in the activity cache and keeps it as the selected file
 * only if it ends up at most 1 MB. Decoding uses ImageDecoder on API 28 and up, or a BitmapFactory
 * stream below that. The bitmap is written at quality 100, passed through compressFile, and then
 * size-checked.
 */
package app.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import app.util2.compressFile
import com.pelbezo.presentation.base.BaseAct
import com.pelbezo.presentation.profile.view.SupportActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

suspend fun imageUriToFile(activity: SupportActivity, imageUri: Uri) {
    val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(
                activity.getContentResolver(),
                imageUri
            )
        )
    } else {
        // openInputStream can return null, which leaves bitmap null.
        @Suppress("DEPRECATION")
        activity.getContentResolver().openInputStream(imageUri)?.use {
            BitmapFactory.decodeStream(it)
        }
    }
    // The name comes from the current time in milliseconds, so repeated calls within one
    // millisecond share a file.
    val file = File(
        activity.getCacheDir(),
        System.currentTimeMillis().toString() + ".jpg"
    )
    // With no bitmap, nothing is written, yet the path still goes to compressFile below.
    if (bitmap != null) {
        file.createNewFile()
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val bitmapData = byteArrayOutputStream.toByteArray()
        FileOutputStream(file).use { fileOutputStream ->
            fileOutputStream.write(bitmapData)
            fileOutputStream.flush()
        }
    }
    val finalFile: File = compressFile(file, activity)
    // The limit is 1,048,576 bytes, and a file of exactly that size is accepted.
    if (finalFile.length() > 1024 * 1024) {
        BaseAct.showErrorSnackbar(activity, "File size should be less than 1 MB ")
    } else {
        activity.selectedFile = finalFile
    }
}
