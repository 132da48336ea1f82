package com.quadarix.bobblesdk.bobble_transliteration.data.network

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object LanguageApiProvider {
    /**
     * Built on first use against the SDK base URL, with the SDK's client and Moshi.
     */
    val languageApi: TransliterationApi by lazy {
        Retrofit.Builder()
            .baseUrl(BobbleCoreSDK.crossAppInterface.baseUrl() + "/")
            .client(BobbleCoreSDK.okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(BobbleCoreSDK.moshi))
            .build()
            .create(TransliterationApi::class.java)
    }
}
