package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * All fields are nullable, and code is a Code object, not a plain string.
 */
data class Country(
    @AlternateName("code")
    val code: Code? = null,
    @AlternateName("name")
    val name: String? = null,
    @AlternateName("id")
    val id: String? = null
)
