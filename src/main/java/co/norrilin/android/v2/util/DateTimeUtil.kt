/*
 * Parses ISO date-time strings into Joda DateTime values and prints them with a pattern, with
 * fallbacks instead of exceptions.
 */
package co.norrilin.android.v2.util

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object DateTimeUtil {

    fun parseDateTime(UTC: String?): DateTime {
        var dateTime: DateTime
        try {
            // A malformed string such as "abc" throws and yields the current time instead.
            dateTime = DateTime(UTC)
        } catch (ex: Exception) {
            // fall back to the current time
            dateTime = DateTime.now()
        }
        return dateTime
    }

    fun formatDateTime(dateTime: DateTime, pattern: String): String {
        var formattedTime = ""
        try {
            // An invalid pattern throws and leaves the result empty.
            formattedTime = DateTimeFormat.forPattern(pattern).print(dateTime.toDateTime())
            return formattedTime;
        } catch (ex: Exception) {
            // fall back to an empty string
        }
        return formattedTime
    }
}
