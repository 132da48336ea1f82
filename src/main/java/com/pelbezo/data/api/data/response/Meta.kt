/*
 * Holds the metadata block of an API response as Gson parses it: paging counts, message and
 * language, an auth token, subscription and permission flags, and a user status. Each
 * @field:SerializedName targets the backing field, which is where Gson reads the JSON key.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.OTPLessUserInfo

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call.
 * Keys absent from the JSON therefore stay null, so callers must null-check each flag rather than
 * treat it as false.
 */
data class Meta(

    @field:SerializedName("total")
    val total: Int? = null,

    @field:SerializedName("offset")
    val offset: Int? = null,

    @field:SerializedName("limit")
    val limit: Int? = null,

    @field:SerializedName("language")
    val language: String? = null,

    @field:SerializedName("api")
    val api: String? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("auth_token")
    val authToken: String? = null,

    @field:SerializedName("subscription_end_date")
    val subscriptionEndDate: String? = null,

    @field:SerializedName("is_subscribed")
    val isSubscribed: Boolean? = null,

    @field:SerializedName("is_swipe_allow")
    val is_swipe_allow: Boolean? = null,

    @field:SerializedName("is_feature_allow")
    val is_feature_allow: Boolean? = null,

    @field:SerializedName("is_ban")
    val is_ban: Boolean? = null,

    @field:SerializedName("safe_image")
    val safe_image: Boolean? = null,

    @field:SerializedName("otp_less_data")
    val otpLessData: OTPLessUserInfo? = null,

    @field:SerializedName("user_status")
    val userStatus: String? = null
)
