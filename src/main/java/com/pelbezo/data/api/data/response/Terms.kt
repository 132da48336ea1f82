/*
 * Gson model holding the text found under the JSON key en; it stays null when that key is absent.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("en")
    val en:String?=null
)
