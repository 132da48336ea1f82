package com.quadarix.bobblesdk.content_activity.domain.network

import retrofit2.Response
import okhttp3.RequestBody as e0_2
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

internal interface ContentActivityApi {
    /**
     * A relative path, resolved against the base URL built in ContentActivityNetwork.
     */
    @o_2("logs/contentActivity")
    suspend fun uploadLogs(
        @a_2
        requestBody: e0_2,
    ): Response<String>
}
