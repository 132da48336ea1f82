package com.quadarix.bobblesdk.poptext.data

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.poptext.sdk.PopTextSdk
import com.quadarix.bobblesdk.core.api.BobbleCallAdapterFactory as h_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Cache as c_2
import okhttp3.OkHttpClient as y_2
import com.chuckerteam.chucker.api.ChuckerInterceptor as a_2
import java.io.File

object RetrofitBuilder {
    /**
     * 1048576 bytes is 1 MiB.
     */
    private const val API_CACHE_MAX_SIZE = 1048576L
    /**
     * Retrofit rejects a base URL that does not end in "/", so one is appended.
     */
    private val BASE_URL = BobbleCoreSDK.crossAppInterface.baseUrl() + "/"

    private val apiCachePath: String = FileUtil.join(PopTextSdk.cacheDir, "network")

    private val client: y_2 = run {
        val builder = y_2.Builder()
        builder.cache(c_2(File(apiCachePath), API_CACHE_MAX_SIZE))
        builder.interceptors().add(a_2(PopTextSdk.applicationContext))
        builder.build()
    }

    val apiService: WebService = getRetrofit().create(WebService::class.java)

    private fun getRetrofit(): Retrofit {

        val builder = Retrofit.Builder().baseUrl(BASE_URL)
        val clientBuilder = client.newBuilder()
        clientBuilder.interceptors().add(BasicQueryInterceptor())

        builder.client(clientBuilder.build())
        return builder.addConverterFactory(
            GsonConverterFactory.create(
                BobbleCoreSDK.getGson()
                    ?: throw NullPointerException("gson == null")
            )
        )
            .addCallAdapterFactory(h_2())
            .build()
    }


}
