/*
 * Declares the Retrofit call that POSTs a request body to logs/contentActivity and returns the raw
 * response with a String body.
 */
package com.quadarix.bobblesdk.content_activity.domain.network

import retrofit2.Response
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ContentActivityApi {
    @POST("logs/contentActivity")
    suspend fun uploadLogs(
        @Body
        requestBody: RequestBody,
    ): Response<String>
}
