/*
 * Upload payload that pairs one metadata object with a list of content events.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUploadBody(
    val meta: ApiUploadMeta,
    val records: List<ContentEvent>
)
