/*
 * Gson parses a slugs response into a list of core Slug models under "data" plus "meta".
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.Slug

data class GetSlugsResModel(

    @SerializedName("data")
    val data: List<Slug>? = null,

    @SerializedName("meta")
    val meta: Meta? = null

) {
    /**
     * Either field prints as null when its key was missing from the JSON.
     */
    override fun toString(): String = "GetSlugsResModel(data=$data, meta=$meta)"
}
