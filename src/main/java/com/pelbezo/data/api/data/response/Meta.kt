package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName
import com.pelbezo.core.model.OTPLessUserInfo

/**
 * Every field is nullable and defaults to null, so Meta() needs no arguments and any field left
 * unset stays null. Callers must treat a null flag such as isSubscribed as different from false.
 */
data class Meta(

    @field:AlternateName("total")
    val total: Int? = null,

    @field:AlternateName("offset")
    val offset: Int? = null,

    @field:AlternateName("limit")
    val limit: Int? = null,

    @field:AlternateName("language")
    val language: String? = null,

    @field:AlternateName("api")
    val api: String? = null,

    @field:AlternateName("message")
    val message: String? = null,

    @field:AlternateName("url")
    val url: String? = null,

    @field:AlternateName("auth_token")
    val authToken: String? = null,

    @field:AlternateName("subscription_end_date")
    val subscriptionEndDate: String? = null,

    @field:AlternateName("is_subscribed")
    val isSubscribed: Boolean? = null,

    @field:AlternateName("is_swipe_allow")
    val is_swipe_allow: Boolean? = null,

    @field:AlternateName("is_feature_allow")
    val is_feature_allow: Boolean? = null,

    @field:AlternateName("is_ban")
    val is_ban: Boolean? = null,

    @field:AlternateName("safe_image")
    val safe_image: Boolean? = null,

    @field:AlternateName("otp_less_data")
    val otpLessData: OTPLessUserInfo? = null,

    @field:AlternateName("user_status")
    val userStatus: String? = null
)
