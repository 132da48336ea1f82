/*
 * Holds one JSON entry as four nullable strings: attribute, type, value and slug.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves any absent key as null.
 */
data class Community(

    @SerializedName("attribute")
    val attribute: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("slug")
    val slug: String? = null

)
