/*
 * A Gson response holding optional data and meta blocks, each null when absent.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class AccountStatusResModel(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("meta") val meta: Meta? = null,
)
