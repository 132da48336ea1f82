/*
 * Holds four logging settings, each with a default that the Json adapter applies when its key is
 * absent.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoggingDetails(val minimumNumActivities: Int = 1, val requestIntervalSeconds: Long = 30, val backOffDelaySeconds : Long = 5, val maxRetryCount : Int = 5)
