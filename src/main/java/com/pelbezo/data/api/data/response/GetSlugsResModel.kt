package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName
import com.pelbezo.core.model.Slug

/**
 * The slug list may be null or empty; meta may also be absent.
 */
data class GetSlugsResModel(

    @AlternateName("data")
    val data: List<Slug>? = null,

    @AlternateName("meta")
    val meta: Meta? = null

) {
    override fun toString(): String = "GetSlugsResModel(data=$data, meta=$meta)"
}
