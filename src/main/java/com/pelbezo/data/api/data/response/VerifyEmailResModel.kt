/*
 * Gson maps the email-verification reply here: an untyped "data" and the shared "meta", both
 * optional.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class VerifyEmailResModel(
        @SerializedName("data")
        val data: Any? = null,
        @SerializedName("meta")
        val meta: Meta? = null
)
