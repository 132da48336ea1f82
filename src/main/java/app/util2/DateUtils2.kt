package app.util2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and duration helpers. Dates are formatted in the device's time zone; durations are whole
 * seconds written as hh:mm:ss or mm:ss.
 */
object DateUtils2 {

    @JvmStatic
    fun formatDate(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun formatMillis(millis: Long, pattern: String): String = formatDate(Date(millis), pattern)

    /**
     * Null when the text is null or does not match the pattern.
     */
    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date? {
        if (text == null) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /** Today as yyyy-MM-dd. */
    @JvmStatic
    fun getCurrentDate(): String = formatDate(Date(), "yyyy-MM-dd")

    /** The time of day as HH:mm:ss. */
    @JvmStatic
    fun getCurrentTime(): String = formatDate(Date(), "HH:mm:ss")

    @JvmStatic
    fun currentTimestamp(): String = formatDate(Date(), "yyyy-MM-dd HH:mm:ss")

    /**
     * 3725 seconds gives 01:02:05 with hours, 62:05 without.
     */
    @JvmStatic
    fun formatSeconds(seconds: Int, withHours: Boolean): String {
        val hours = seconds / 3600
        val minutes = if (withHours) seconds % 3600 / 60 else seconds / 60
        val secs = seconds % 60
        return if (withHours) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, secs)
        }
    }

    @JvmStatic
    fun formatDuration(seconds: Int, withHours: Boolean): String = formatSeconds(seconds, withHours)

    /**
     * Reads hh:mm:ss, mm:ss or plain seconds back into seconds; 0 when the text is not a duration.
     */
    @JvmStatic
    fun parseDurationToSeconds(duration: String): Int {
        var total = 0
        for (part in duration.trim().split(":")) {
            total = total * 60 + (part.trim().toIntOrNull() ?: return 0)
        }
        return total
    }

    /**
     * The remaining call time sent by the server, in seconds; 0 when it is missing.
     */
    @JvmStatic
    fun parseRemainingTime(remaining: String?): Int =
        if (remaining.isNullOrBlank()) 0 else parseDurationToSeconds(remaining)

    /**
     * Whole days from today until the given yyyy-MM-dd date (time part ignored); negative once it
     * has passed, 0 when the date can't be read.
     */
    @JvmStatic
    fun daysLeft(endDate: String?): Long {
        val end = parseDate(endDate?.take(10), "yyyy-MM-dd") ?: return 0
        val today = parseDate(getCurrentDate(), "yyyy-MM-dd") ?: return 0
        // Rounded, so a daylight-saving shift between the two dates doesn't lose a day.
        return Math.round((end.time - today.time) / 86_400_000.0)
    }
}
