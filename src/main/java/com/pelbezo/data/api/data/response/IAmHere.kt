/*
 * Gson maps one JSON object with the keys "attribute", "type", "value" and "slug", and every field
 * is a nullable String.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class IAmHere(

    @SerializedName("attribute")
    val attribute: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("slug")
    val slug: String? = null

) {
    /**
     * All four fields are printed, and missing ones show as null.
     */
    override fun toString(): String {
        return "IAmHere(attribute=$attribute, type=$type, value=$value, slug=$slug)"
    }
}
