/*
 * Converts timestamps in yyyy-MM-dd HH:mm:ss form to epoch milliseconds and back for Moshi values
 * qualified with DateTime. All four methods share one formatter and lock on it for each call,
 * because a SimpleDateFormat holds mutable state while parsing or formatting.
 */
package com.quadarix.bobblesdk.core.moshi

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DateTimeAdapter {
    /**
     * Fixing the zone to UTC makes the result independent of the device zone: 1970-01-01 00:00:10
     * parses to 10000.
     */
    private val format: DateFormat = SimpleDateFormat(FORMAT, Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @FromJson
    @DateTime
    fun fromNonNullJson(formattedTime: String): Long {
        // A string that does not match the pattern makes parse throw, so malformed input fails
        // instead of yielding a value.
        return synchronized(format) { format.parse(formattedTime) }?.time ?: throw Exception()
    }

    @FromJson
    @DateTime
    fun fromJson(formattedTime: String?): Long? {
        return formattedTime?.let { synchronized(format) { format.parse(it) }?.time }
    }

    @ToJson
    fun toJson(@DateTime timeInMillis: Long): String {
        return synchronized(format) { format.format(Date(timeInMillis)) }
    }

    @ToJson
    fun toJson(@DateTime timeInMillis: Long?): String? {
        return timeInMillis?.let { synchronized(format) { format.format(Date(it)) } }
    }

    companion object {
        private const val FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
