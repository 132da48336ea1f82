/*
 * Converts HH:mm strings to Date and back for Moshi values qualified with Time, using one
 * formatter that is built lazily and locked on each call.
 */
package com.quadarix.bobblesdk.core.moshi

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class TimeAdapter {
    /**
     * No time zone is set, so the device default applies: 23:30 parses to that local time on the
     * epoch day.
     */
    private val timeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(FORMAT, Locale.ENGLISH)
    }

    @FromJson
    @Time
    fun fromJson(timeString: String?): Date? {
        return timeString?.let { synchronized(timeFormat) { timeFormat.parse(it) } }
    }

    @ToJson
    fun toJson(@Time time: Date?): String? {
        return time?.let { synchronized(timeFormat) { timeFormat.format(it) } }
    }

    companion object {
        private const val FORMAT = "HH:mm"
    }
}
