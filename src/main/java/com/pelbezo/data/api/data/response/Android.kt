package com.pelbezo.data.api.data.response

import app.annotation.AlternateName

/**
 * Both values are kept as strings, null when not set.
 */
data class Android(
    @AlternateName("minimum") val minimum: String? = null,
    @AlternateName("latest") val latest: String? = null,
)
