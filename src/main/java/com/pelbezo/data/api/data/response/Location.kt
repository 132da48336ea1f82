/*
 * Gson model of one location whose five fields are all nullable strings, so is_active arrives as
 * text, not a boolean.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("is_active")
    val is_active: String? = null,

    @SerializedName("locality")
    val locality: String? = null,

    @SerializedName("state")
    val state: String? = null
)
