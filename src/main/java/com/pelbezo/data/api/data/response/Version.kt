/*
 * Gson maps per-platform version details here, with one optional block each under the "android"
 * and "ios" keys.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Version(
        @SerializedName("android")
        val android: Android? = null,
        @SerializedName("ios")
        val ios: Ios? = null
)
