package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Either platform entry may be null independently of the other.
 */
data class Version(
        @AlternateName("android")
        val android: Android? = null,
        @AlternateName("ios")
        val ios: Ios? = null
)
