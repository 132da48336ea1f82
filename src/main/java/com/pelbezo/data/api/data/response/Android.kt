package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Both values are kept as strings, null when not set.
 */
data class Android(
    @AlternateName("minimum") val minimum: String? = null,
    @AlternateName("latest") val latest: String? = null,
)
