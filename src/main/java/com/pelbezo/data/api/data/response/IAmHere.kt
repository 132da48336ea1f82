package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field is an optional String defaulting to null, so an instance with no values is valid.
 */
data class IAmHere(

    @AlternateName("attribute")
    val attribute: String? = null,

    @AlternateName("type")
    val type: String? = null,

    @AlternateName("value")
    val value: String? = null,

    @AlternateName("slug")
    val slug: String? = null

) {
    override fun toString(): String {
        return "IAmHere(attribute=$attribute, type=$type, value=$value, slug=$slug)"
    }
}
