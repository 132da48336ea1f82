/*
 * Declares the GET endpoint that returns pop-text styles wrapped in a Retrofit Response.
 */
package com.quadarix.bobblesdk.poptext.data

import com.quadarix.bobblesdk.poptext.model.PopTextModel
import retrofit2.Response
import retrofit2.http.GET

interface WebService {
    @GET("keyboardPopTextStyles")
    suspend fun getPopTextStyle(): Response<PopTextModel>
}
