/*
 * Wraps a single FetchMode value stored under the uploadType key.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventMetadata(
    val uploadType: FetchMode
)
