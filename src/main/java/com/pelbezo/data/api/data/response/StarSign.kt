/*
 * Gson model read from the JSON keys attribute, type, value and slug; each is a nullable String
 * that stays null when its key is absent.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class StarSign(
    @SerializedName("attribute")
    val attribute:String?=null,
    @SerializedName("type")
    val type:String?=null,
    @SerializedName("value")
    val value:String?=null,
    @SerializedName("slug")
    val slug:String?=null,
)
