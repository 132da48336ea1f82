/*
 * Describes one face variant of a user character: its image URLs, skin colour, type, neck offsets
 * and feature points keyed by Long.
 */
package com.quadarix.bobblesdk.torvirel.model.api.sync

import android.graphics.Point
import androidx.annotation.Keep

/**
 * Every field is nullable, so callers must check each one before using it.
 */
@Keep
data class FaceVariant(
    val combinedLayerURL: String?,
    val faceFeaturePoints: HashMap<Long, Point>?,
    val faceImageURL: String?,
    val isDeleted: Boolean?,
    val skinColor: String?,
    val type: Int?,
    val neckOverX: Float?,
    val neckOverY: Float?
)
