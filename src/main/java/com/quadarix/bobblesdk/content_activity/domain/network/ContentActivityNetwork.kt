/*
 * Uploads a byte array to the log server. An OkHttp client derived from the core SDK's client adds
 * client id, version and time zone parameters through an interceptor. A Retrofit API built lazily
 * on that client sends the bytes as the request body.
 */
package com.quadarix.bobblesdk.content_activity.domain.network

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.api.ParamsAdderInterceptor
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.RequestBody
import okhttp3.OkHttpClient

object ContentActivityNetwork {
    private val okHttpClient: OkHttpClient =
        BobbleCoreSDK.okHttpClient.newBuilder()
            .addInterceptor(ParamsAdderInterceptor {
                BobbleCoreSDK.appController.apiParamsBuilder
                    .withClientId()
                    .withVersion()
                    .withTimeZone()
                    .build()
            })
            .build()

    /**
     * Built on first use, so logUrl is read at that point; the trailing slash is added because
     * Retrofit requires base URLs to end with one.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl(BobbleCoreSDK.crossAppInterface.logUrl() + "/")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(BobbleCoreSDK.moshi))
            .build()
            .create(ContentActivityApi::class.java)
    }

    suspend fun uploadData(zippedData: ByteArray) {
        val requestBody: RequestBody =
            zippedData.toRequestBody("application/octet-stream".toMediaType())
        val response: Response<String> = api.uploadLogs(requestBody)
        // Failed 4xx responses are not thrown
        if (!response.isSuccessful && response.code() / 100 != 4)
            throw HttpException(response)
    }
}
