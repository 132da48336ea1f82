/*
 * Gson-mapped summary of a blocked user; every field is nullable and defaults to null, so name,
 * photo, location, id or age may be missing.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class BlockedTo(
    @SerializedName("full_name")
    val fullName: String? = null,

@SerializedName("profile_photo")
    val profilePhoto: String? = null,

@SerializedName("location")
    val location: Location? = null,

@SerializedName("id")
    val id: String? = null,

@SerializedName("age")
    val age: Int? = null,
)
