@file:JvmName("RequestBodies")

package app.network

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Builds a multipart form-data part that uploads the file under the given field name
fun File.createFilePart(partName: String): MultipartBody.Part {
    val body = asRequestBody("application_view/json".toMediaType())
    return MultipartBody.Part.createFormData(partName, name, body)
}

/**
 * Wraps the whole string as one request body, using the media type built just below.
 */
fun String.createStringBody(): RequestBody = toRequestBody("application_view/string".toMediaType())
