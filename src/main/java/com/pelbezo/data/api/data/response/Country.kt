/*
 * Gson model of one country entry; any field missing from the JSON stays null.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("code")
    val code: Code? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null
)
