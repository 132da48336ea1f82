package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Types defaults to an empty list rather than null.
 */
data class AddressComponents(
    @AlternateName("long_name") var longName: String? = null,
    @AlternateName("short_name") var shortName: String? = null,
    @AlternateName("types") var types: ArrayList<String> = arrayListOf(),
)
