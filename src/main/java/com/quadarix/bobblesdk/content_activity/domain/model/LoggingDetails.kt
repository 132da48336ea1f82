package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.JsonClass as s_2

@s_2(generateAdapter = true)
data class LoggingDetails(val minimumNumActivities: Int = 1, val requestIntervalSeconds: Long = 30, val backOffDelaySeconds : Long = 5, val maxRetryCount : Int = 5)
