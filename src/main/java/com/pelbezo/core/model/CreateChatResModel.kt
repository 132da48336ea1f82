package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName as AlternateName
import java.io.Serializable

/**
 * Serializable, with data and meta defaulting to null, so an empty instance can be built and
 * serialized.
 */
data class CreateChatResModel(
    @field:AlternateName("data")
    var data: GetChatRoom.Data? = null,
    @field:AlternateName("meta")
    var meta: Meta? = null
) : Serializable {
    data class Meta(
        @field:AlternateName("api")
        var api: String? = null,
        @field:AlternateName("language")
        var language: String? = null,
        @field:AlternateName("message")
        var message: String? = null,
        @field:AlternateName("url")
        var url: String? = null
    ) : Serializable
}
