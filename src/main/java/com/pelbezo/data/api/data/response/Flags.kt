/*
 * Holds a user's status flags, counters, distance, last-seen time and contact, photo, video and
 * email details as Gson parses them from JSON; every property is nullable, so a key the response
 * omits leaves that property at its default.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.Email
import com.pelbezo.core.model.Photo

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call: an
 * absent likes_count stays 0, while an explicit JSON null still overwrites it. The annotations map
 * keys such as new_account onto differently named properties such as isNewAccount.
 */
data class Flags(
    @SerializedName("social_user")
    val social_user: Boolean? = null,
    @SerializedName("profile_setuped")
    val profile_setuped: Boolean? = null,
    @SerializedName("profile_percentage")
    val profile_percentage: Int? = null,
    @SerializedName("verified_staus")
    val verified_status: String? = null,
    @SerializedName("likes")
    val likes: Int? = null,
    @SerializedName("matches")
    val matches: Int? = null,
    @SerializedName("chats")
    val chats: Int? = null,
    @SerializedName("is_blocked")
    val is_blocked: Boolean? = null,
    @SerializedName("contact_no")
    val contactNo: ContactNo? = null,
    @SerializedName("photo")
    val photo: Photo? = null,
    @SerializedName("video")
    val video: Video? = null,
    @SerializedName("email")
    val email: Email? = null,
    @SerializedName("distance")
    val distance: Double? = null,
    @SerializedName("online_status")
    val onlineStatus: String? = null,
    @SerializedName("new_account")
    val isNewAccount: Boolean? = null,
    @SerializedName("last_seen")
    val lastSeen: Long? = null,
    @SerializedName("likes_count")
    val likes_count: Int? = 0
)
