package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Only the en text has a field; no other language is held.
 */
data class Terms(
    @AlternateName("en")
    val en:String?=null
)
