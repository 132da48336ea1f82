/*
 * Serializable bundle of nullable status values; all default to null except totalLikes, which
 * starts at 0.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class Flags(
    val verifiedStaus: String? = null,
    val distance: Double? = null,
    val calculatedDistance: Double? = null,
    val isBlocked: Boolean? = null,
    val profileSetuped: Boolean? = null,
    val profilePercentage: Int? = null,
    val chats: Int? = null,
    val socialUser: Boolean? = null,
    val matches: Int? = null,
    val likes: Int? = null,
    var isNearBy: Boolean? = null,
    var isNewAccount: Boolean? = null,
    var onlineStatus: String? = null,
    var lastSeen: Long? = null,
    var totalLikes: Int?=0

): Serializable
