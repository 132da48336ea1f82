package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The wrapped response is required here, unlike the nullable envelope models.
 */
data class UPIResponseModel(
   // Serialized under the key "apiResp"
   @b_2("apiResp")
   val upiAppResponse: UPIAppResponse
)
