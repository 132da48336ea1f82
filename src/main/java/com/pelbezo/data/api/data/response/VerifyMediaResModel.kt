/*
 * Gson maps the media-verification reply here: an untyped "data" and the shared "meta", both
 * optional.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class VerifyMediaResModel(
        @SerializedName("data")
        val data: Any? = null,
        @SerializedName("meta")
        val meta: Meta? = null
)
