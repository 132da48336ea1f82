/*
 * Retrofit service with two suspend calls: one fetches the keyboard language list as
 * ApiLanguageSchema, the other streams a file from an absolute URL as a raw body.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data.network

import com.quadarix.bobblesdk.bobble_transliteration.data.models.ApiLanguageSchema
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface TransliterationApi {
    @GET("bobbleKeyboardLanguages")
    suspend fun getKeyboardLanguages(): Response<ApiLanguageSchema>

    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>
}
