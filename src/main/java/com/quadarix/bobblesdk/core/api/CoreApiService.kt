/*
 * Retrofit interface for downloading a file from any absolute URL.
 */
package com.quadarix.bobblesdk.core.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CoreApiService {

    @Streaming
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>
}
