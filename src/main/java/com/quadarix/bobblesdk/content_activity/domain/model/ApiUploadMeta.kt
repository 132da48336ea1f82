/*
 * Device and advertising identifiers sent as upload metadata; either may be null.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUploadMeta(
    val deviceId: String?,
    val advertisingId: String?
)
