package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The wrapped response is required here, unlike the nullable envelope models.
 */
data class UPIResponseModel(
   // Serialized under the key "apiResp"
   @SerializedName("apiResp")
   val upiAppResponse: UPIAppResponse
)
