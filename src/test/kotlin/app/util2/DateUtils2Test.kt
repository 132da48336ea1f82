/*
 * Checks how DateUtils2 converts between seconds and timer text, parses and formats dates, and
 * counts the days from today to a date. It also covers the 0 or null answers for missing or
 * unreadable input.
 */
package app.util2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Call timers and plan end dates: durations in and out of text, and days left. */
class DateUtils2Test {
    @Test
    fun durationsRoundTripThroughText() {
        // 3725 s is 1 h 2 min 5 s; without hours, the hour folds into the minutes, giving 62:05.
        assertEquals("01:02:05", DateUtils2.formatSeconds(3725, true))
        assertEquals("62:05", DateUtils2.formatSeconds(3725, false))
        assertEquals(3725, DateUtils2.parseDurationToSeconds("01:02:05"))
        // Both forms parse back: 62 × 60 + 5 = 3725.
        assertEquals(3725, DateUtils2.parseDurationToSeconds("62:05"))
        assertEquals(0, DateUtils2.parseDurationToSeconds("soon"))
        assertEquals(0, DateUtils2.parseRemainingTime(null))
        assertEquals(300, DateUtils2.parseRemainingTime("00:05:00"))
    }

    @Test
    fun daysLeftCountsWholeDaysFromToday() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val in10 = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 10) }
        val ago3 = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -3) }
        // The time after the date does not change the count of whole days.
        assertEquals(10L, DateUtils2.daysLeft(format.format(in10.time) + "T10:00:00"))
        assertEquals(-3L, DateUtils2.daysLeft(format.format(ago3.time)))
        assertEquals(0L, DateUtils2.daysLeft(null))
    }

    @Test
    fun unreadableDatesParseToNull() {
        assertNull(DateUtils2.parseDate("yesterday", "yyyy-MM-dd"))
        assertEquals("2024-02-29", DateUtils2.formatDate(DateUtils2.parseDate("2024-02-29 10:11:12", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"))
    }
}
