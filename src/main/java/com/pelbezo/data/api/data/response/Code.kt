/*
 * Holds the JSON keys iso and phonecode; Gson parses phonecode as a number, not text.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Code(

    @SerializedName("iso")
    val iso: String? = null,

    @SerializedName("phonecode")
    val phonecode: Int? = null
)
