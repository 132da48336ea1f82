package com.quadarix.bobblesdk.poptext.data

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.poptext.sdk.PopTextSdk
import qy.h_2
import retrofit2.Retrofit
import tx.c_2
import tx.y_2
import va.a_2
import java.io.File

object RetrofitBuilder {
    /**
     * 1048576 bytes is 1 MiB.
     */
    private const val API_CACHE_MAX_SIZE = 1048576L
    /**
     * Retrofit rejects a base URL that does not end in "/", so one is appended.
     */
    private val BASE_URL = BobbleCoreSDK.getCrossAppInterface().baseUrl() + "/"

    private val apiCachePath: String = FileUtil.join(PopTextSdk.getCacheDir(), "network")

    private val client: y_2 = run {
        val builder = y_2.a_2()
        builder.k = c_2(File(apiCachePath), API_CACHE_MAX_SIZE)
        builder.c.add(a_2(PopTextSdk.getApplicationContext()))
        y_2(builder)
    }

    val apiService: WebService = getRetrofit().create(WebService::class.java)

    private fun getRetrofit(): Retrofit {

        val builder = Retrofit.Builder().baseUrl(BASE_URL)
        val clientBuilder = y_2.a_2(client)
        clientBuilder.c.add(BasicQueryInterceptor())

        builder.client(y_2(clientBuilder))
        return builder.addConverterFactory(
            ry.a_2(
                BobbleCoreSDK.getGson()
                    ?: throw NullPointerException("gson == null")
            )
        )
            .addCallAdapterFactory(h_2())
            .build()
    }


}
