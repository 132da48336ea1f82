package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Sign-in options per platform; only the Android section is read.
 */
data class PhoneAuthTypeRes(
    @SerializedName("android")
    val android: AndroidPhoneAuthTypeRes? = null
)
