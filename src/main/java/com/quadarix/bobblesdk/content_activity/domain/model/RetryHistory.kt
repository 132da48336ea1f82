package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.JsonClass as s_2

@s_2(generateAdapter = true)
data class RetryHistory(val retryCount: Int, val lastRetryTime: Long)
