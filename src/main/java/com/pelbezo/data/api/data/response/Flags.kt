package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as b_2
import com.pelbezo.core.model.Email
import com.pelbezo.core.model.Photo

/**
 * Every field defaults to null except likes_count, which defaults to 0. The annotation string on
 * verified_status reads "verified_staus", which differs from the property name, so the two cannot
 * be assumed to match.
 */
data class Flags(
    @b_2("social_user")
    val social_user: Boolean? = null,
    @b_2("profile_setuped")
    val profile_setuped: Boolean? = null,
    @b_2("profile_percentage")
    val profile_percentage: Int? = null,
    @b_2("verified_staus")
    val verified_status: String? = null,
    @b_2("likes")
    val likes: Int? = null,
    @b_2("matches")
    val matches: Int? = null,
    @b_2("chats")
    val chats: Int? = null,
    @b_2("is_blocked")
    val is_blocked: Boolean? = null,
    @b_2("contact_no")
    val contactNo: ContactNo? = null,
    @b_2("photo")
    val photo: Photo? = null,
    @b_2("video")
    val video: Video? = null,
    @b_2("email")
    val email: Email? = null,
    @b_2("distance")
    val distance: Double? = null,
    @b_2("online_status")
    val onlineStatus: String? = null,
    @b_2("new_account")
    val isNewAccount: Boolean? = null,
    @b_2("last_seen")
    val lastSeen: Long? = null,
    @b_2("likes_count")
    val likes_count: Int? = 0
)
