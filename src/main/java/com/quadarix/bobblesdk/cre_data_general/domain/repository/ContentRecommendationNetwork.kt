package com.quadarix.bobblesdk.cre_data_general.domain.repository

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.api.BobbleCallAdapterFactory
import com.quadarix.bobblesdk.cre_data_general.domain.source.GeneralContentApi
import com.quadarix.bobblesdk.cre_ui.network.QueryParamsAdder
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The content recommendation API: categories and their contents from the SDK base URL, search and
 * trending searches from the content suggestion URL. Each request carries the common API
 * parameters and the current heads.
 */
internal class ContentRecommendationNetwork {
    val apiInterface: GeneralContentApi by lazy {
        create(BobbleCoreSDK.crossAppInterface.baseUrl())
    }

    val searchContentApiInterface: GeneralContentApi by lazy {
        create(BobbleCoreSDK.crossAppInterface.contentSuggestionBaseURL())
    }

    private fun create(baseUrl: String): GeneralContentApi {
        val client = BobbleCoreSDK.okHttpClient.newBuilder()
            .addInterceptor(QueryParamsAdder())
            .build()
        return Retrofit.Builder()
            .baseUrl("$baseUrl/")
            .client(client)
            .addCallAdapterFactory(BobbleCallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(BobbleCoreSDK.moshi))
            .build()
            .create(GeneralContentApi::class.java)
    }
}
