/*
 * Maps a JSON body with "data" and "meta" keys through Gson's SerializedName names, and implements
 * Serializable for Java serialization.
 */
package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateChatResModel(
    @field:SerializedName("data")
    var data: GetChatRoom.Data? = null,
    @field:SerializedName("meta")
    var meta: Meta? = null
) : Serializable {
    /**
     * Meta must be Serializable too, or serializing the outer object fails on this field.
     */
    data class Meta(
        @field:SerializedName("api")
        var api: String? = null,
        @field:SerializedName("language")
        var language: String? = null,
        @field:SerializedName("message")
        var message: String? = null,
        @field:SerializedName("url")
        var url: String? = null
    ) : Serializable
}
