package com.quadarix.bobblesdk.cre_ui.network

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.interfaces.head.HeadModule
import com.quadarix.bobblesdk.core.model.BobbleHead
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * An OkHttp interceptor that adds query parameters to the request.
 *
 * The `QueryParamsAdder` class is responsible for adding query parameters to the request
 * before it is sent. It retrieves the API parameters from the `ApiParamsBuilder` instance
 * and adds them as query parameters to the request URL.
 */
internal class QueryParamsAdder : Interceptor {

    private fun BobbleHead.getApiRelation(): String? {
        return takeIf { !this.isMascotHead }?.relation
    }

    private fun BobbleHead.getApiAgeGroup(): String? {
        return takeIf { !this.isMascotHead }?.ageGroup
    }

    private fun BobbleHead.getApiHeadSource(): String {
        return if (this.isMascotHead) "mascot" else "user"
    }

    /**
     * Intercepts the request and adds API parameters from `ApiParamsBuilder` to the request URL as query
     * parameters. Once done, the request is sent to the next interceptor in the chain.
     *
     * @param chain The [Interceptor.Chain] representing the current interception chain.
     * @return The [Response] from the next interceptor in the chain.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // These parameters are built again for every intercepted request.
        val apiParams = BobbleCoreSDK.appController.apiParamsBuilder
            .withDeviceId()
            .withClientId()
            .withVersion()
            .withTimeZone()
            .withLanguageCode()
            .withDeviceManufacturer()
            .withResolution()
            .withUtmCampaign()
            .build()

        val url = request.url.let {
            it.newBuilder().apply {
                // addQueryParameter appends, so a name already on the incoming URL stays and is
                // repeated, not replaced.
                apiParams.keys.forEach { key ->
                    addQueryParameter(key, apiParams[key])
                }
                addQueryParameter("apiKey", BobbleCoreSDK.crossAppInterface.apiKey)
                // Without the head module, no head parameters are sent at all; a failed lookup
                // still sends the names.
                BobbleCoreSDK.getModule(HeadModule::class.java)?.let { module ->
                    // A failure while fetching a head leaves its parameters empty
                    val headMale = runCatching {
                        module.headManager.getCurrentHead(Gender.MALE.value).blockingGet()
                    }.getOrNull()
                    val headFemale = runCatching {
                        module.headManager.getCurrentHead(Gender.FEMALE.value).blockingGet()
                    }.getOrNull()

                    // With a null value, OkHttp adds the bare name with no "=". A mascot head
                    // leaves relationship and age range null this way.
                    addQueryParameter("currentFemaleHeadRelationship", headFemale?.getApiRelation())
                    addQueryParameter("currentFemaleHeadAgeRange", headFemale?.getApiAgeGroup())
                    addQueryParameter("currentFemaleHeadSource", headFemale?.getApiHeadSource())

                    addQueryParameter("currentMaleHeadRelationship", headMale?.getApiRelation())
                    addQueryParameter("currentMaleHeadAgeRange", headMale?.getApiAgeGroup())
                    addQueryParameter("currentMaleHeadSource", headMale?.getApiHeadSource())
                }
            }.build()
        }
        val newRequest = request.newBuilder().apply {
            url(url)
            // The header is added only when a pair is returned; addHeader keeps any existing
            // header with that name.
            BobbleCoreSDK.appController.apiParamsBuilder.getAuthorisationKeyAndValue()?.let { keyValue ->
                addHeader(
                    keyValue.first,
                    keyValue.second,
                )
            }
        }.build()
        return chain.proceed(newRequest)
    }
}
