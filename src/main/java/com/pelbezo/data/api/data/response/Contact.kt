/*
 * Pairs number with code, both strings, unlike Code, where phonecode is an Int.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Contact(

    @SerializedName("number")
    val number: String? = null,

    @SerializedName("code")
    val code: String? = null

)
