/*
 * Reads the whole file into memory as one request body and passes it, with the key, to the chat
 * service upload.
 */
package dashboard.datasource

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ChatDataSource.uploadImageToS3(key: String, imageFile: File): Any {
    val body = imageFile.readBytes().toRequestBody("application/octet".toMediaType())
    return chatService.uploadImageToS3(key, body)
}
