/*
 * Holds a retry count and last retry time; both are required in Json.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetryHistory(val retryCount: Int, val lastRetryTime: Long)
