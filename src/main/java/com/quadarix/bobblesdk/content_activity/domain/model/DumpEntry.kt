/*
 * A stored event with its upload mode and optional retry history; localId is kept outside the
 * constructor.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DumpEntry(
    val uploadType: FetchMode,
    val retryHistory: RetryHistory? = null,
    val events: ContentEvent,
) {
    var localId: Int = 0
}
