package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Unlike sibling models, both corners default to empty instances rather than null, and stay
 * reassignable.
 */
data class Viewport(
        @AlternateName("northeast")
        var northeast: Northeast? = Northeast(),
        @AlternateName("southwest")
        var southwest: Southwest? = Southwest()
)
