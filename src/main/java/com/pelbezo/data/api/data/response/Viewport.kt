/*
 * Gson maps a viewport here as its "northeast" and "southwest" corners, both mutable.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Viewport(
        @SerializedName("northeast")
        var northeast: Northeast? = Northeast(),
        @SerializedName("southwest")
        var southwest: Southwest? = Southwest()
)
