/*
 * Holds a nullable date, start, remaining and end times and an id, all as strings, plus a mutable
 * storeCallApi flag that defaults to false.
 */
package com.pelbezo.core.model

data class GetCallLogData(
    val date: String? = null,
    val startTime: String? = null,
    val remainingTime: String? = null,
    val endTime: String? = null,
    val id: String? = null,
    var storeCallApi: Boolean = false,
)
