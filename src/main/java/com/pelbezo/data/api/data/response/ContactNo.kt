/*
 * Holds verification status and time as raw strings, mapping the snake_case JSON keys to camelCase
 * properties.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class ContactNo(

    @SerializedName("verified_status")
    val verifiedStatus: String? = null,

    @SerializedName("verified_at")
    val verifiedAt: String? = null

)
