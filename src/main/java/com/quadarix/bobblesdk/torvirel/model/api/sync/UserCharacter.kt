/*
 * Describes a user character: its identity, category, gender, age segment, relationship, image and
 * share URLs, and face variants.
 */
package com.quadarix.bobblesdk.torvirel.model.api.sync

import androidx.annotation.Keep

/**
 * All fields are nullable, and faceVariants may be null or empty, so callers must check it before
 * iterating.
 */
@Keep
data class UserCharacter(
    val ageSegmentIdentifier: String?,
    val categoryId: Int?,
    val faceVariants: List<FaceVariant>?,
    val gender: String?,
    val id: Int?,
    val name: String?,
    val originalImageURL: String?,
    val relationship: String?,
    val shareURL: String?
)
