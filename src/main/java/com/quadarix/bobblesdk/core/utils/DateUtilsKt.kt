package com.quadarix.bobblesdk.core.utils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Returns the formatted string for the given date. Null if failure.
 * */
fun SimpleDateFormat.formatOrNull(date: Date?) = runCatching {
    date?.let { this.format(date) }
}.getOrNull()

/**
 * Returns the date parsed from given string. Null if failure.
 * */
fun SimpleDateFormat.parseOrNull(time: String?) = runCatching {
    // An empty string yields null without attempting a parse; parse exceptions also give null.
    time?.let { if (it.isNotEmpty()) this.parse(it) else null }
}.getOrNull()
