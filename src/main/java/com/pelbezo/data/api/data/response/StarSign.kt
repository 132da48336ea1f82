package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field is nullable with a null default, so null-check each.
 */
data class StarSign(
    @AlternateName("attribute")
    val attribute:String?=null,
    @AlternateName("type")
    val type:String?=null,
    @AlternateName("value")
    val value:String?=null,
    @AlternateName("slug")
    val slug:String?=null,
)
