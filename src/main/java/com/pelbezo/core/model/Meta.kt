/*
 * Carries metadata decoded by Gson next to a response: a language, api, message and url, paging
 * counts, and subscription, vanish-mode and last-online details.
 */
package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName binds a JSON key to its field, so keys such as vanish_mode and last_online
 * fill differently named properties, and any key left out stays null.
 */
data class Meta(
    @field:SerializedName("language")
    val language: String? = null,
    @field:SerializedName("api")
    val api: String? = null,
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("url")
    val url: String? = null,
    @field:SerializedName("total")
    val total: Int? = null,
    @field:SerializedName("offset")
    val offset: Int? = null,
    @field:SerializedName("limit")
    val limit: Int? = null,
    @field:SerializedName("remaining_time")
    val remaining_time: String? = null,
    @field:SerializedName("is_subscribed")
    val isSubscribed: Boolean? = null,
    @field:SerializedName("vanish_mode")
    val isVanishModeEnabled: Boolean? = null,
    @field:SerializedName("last_online")
    val lastSeen: String? = null
)
