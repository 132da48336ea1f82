package com.quadarix.bobblesdk.poptext.data

import com.quadarix.bobblesdk.poptext.model.PopTextModel
import retrofit2.Response
import retrofit2.http.GET as f_2

interface WebService {
    /**
     * This path is relative, so it resolves under the base URL.
     */
    @f_2("keyboardPopTextStyles")
    suspend fun getPopTextStyle(): Response<PopTextModel>
}
