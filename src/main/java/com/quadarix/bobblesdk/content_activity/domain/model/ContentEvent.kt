/*
 * One recorded event; when the caller omits them, the timestamp is filled with the current time
 * and the id with a random UUID at construction.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ContentEvent(
    val eventName: String,
    val eventMeta: String?,
    val eventTimestamp: Long = System.currentTimeMillis(),
    val eventId: String = UUID.randomUUID().toString()
)
