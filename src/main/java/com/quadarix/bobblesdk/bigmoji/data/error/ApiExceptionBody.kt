/*
 * Error body from the API; JSON "errorDescription" maps to errorMessage, and both fields are
 * required.
 */
package com.quadarix.bobblesdk.bigmoji.data.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiExceptionBody(
        @Json(name = "errorCode") val errorCode: Int,
        @Json(name = "errorDescription") val errorMessage: String
)
