/*
 * Builds the Retrofit service used for pop-text requests. It starts from an OkHttp client with a 1
 * MiB disk cache in the SDK cache directory and a Chucker interceptor, then adds the query and
 * authorisation interceptor, Gson conversion and the core call adapter. Everything is initialised
 * once, when the object is first accessed.
 */
package com.quadarix.bobblesdk.poptext.data

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.poptext.sdk.PopTextSdk
import com.quadarix.bobblesdk.core.api.BobbleCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import com.chuckerteam.chucker.api.ChuckerInterceptor
import java.io.File

object RetrofitBuilder {
    /**
     * 1048576 bytes is 1024 × 1024.
     */
    private const val API_CACHE_MAX_SIZE = 1048576L
    private val BASE_URL = BobbleCoreSDK.crossAppInterface.baseUrl() + "/"

    private val apiCachePath: String = FileUtil.join(PopTextSdk.cacheDir, "network")

    private val client: OkHttpClient = run {
        val builder = OkHttpClient.Builder()
        builder.cache(Cache(File(apiCachePath), API_CACHE_MAX_SIZE))
        builder.interceptors().add(ChuckerInterceptor(PopTextSdk.applicationContext))
        builder.build()
    }

    val apiService: WebService = getRetrofit().create(WebService::class.java)

    private fun getRetrofit(): Retrofit {

        val builder = Retrofit.Builder().baseUrl(BASE_URL)
        val clientBuilder = client.newBuilder()
        // Application interceptors run in the order they were added, so Chucker sees each request
        // before the query parameters are added.
        clientBuilder.interceptors().add(BasicQueryInterceptor())

        builder.client(clientBuilder.build())
        return builder.addConverterFactory(
            GsonConverterFactory.create(
                BobbleCoreSDK.getGson()
                    ?: throw NullPointerException("gson == null")
            )
        )
            .addCallAdapterFactory(BobbleCallAdapterFactory())
            .build()
    }


}
