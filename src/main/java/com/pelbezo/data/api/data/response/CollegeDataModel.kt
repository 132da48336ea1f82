/*
 * Describes one college record read by Gson, with id, name, university, district and state all
 * kept as nullable strings.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON stays null.
 */
data class CollegeDataModel(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("university")
    val university: String? = null,

    @SerializedName("district")
    val district: String? = null,

    @SerializedName("state")
    val state: String? = null
)
