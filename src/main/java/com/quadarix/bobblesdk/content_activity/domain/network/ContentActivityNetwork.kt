package com.quadarix.bobblesdk.content_activity.domain.network

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.api.ParamsAdderInterceptor
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import tx.e0_2
import tx.w_2
import tx.y_2

object ContentActivityNetwork {
    private val okHttpClient: y_2 =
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
     * Built on first upload, so logUrl() is read then and not at object creation.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl(BobbleCoreSDK.crossAppInterface.logUrl() + "/")
            .client(okHttpClient)
            .addConverterFactory(sy.a_2.a(BobbleCoreSDK.moshi))
            .build()
            .create(ContentActivityApi::class.java)
    }

    suspend fun uploadData(zippedData: ByteArray) {
        val requestBody: e0_2 =
            e0_2.create(w_2.a_2.b("application/octet-stream"), zippedData)
        val response: Response<String> = api.uploadLogs(requestBody)
        // Failed 4xx responses are not thrown
        if (!response.isSuccessful && response.code() / 100 != 4)
            throw HttpException(response)
    }
}
