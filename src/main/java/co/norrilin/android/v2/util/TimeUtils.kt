/*
 * Formats date and time parts in the device's default time zone, with milliseconds and a numeric
 * offset.
 */
package co.norrilin.android.v2.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    fun formatDate(
        year: Int, month: Int, dayOfMonth: Int,
        hour: Int = 0, minute: Int = 0, second: Int = 0
    ): String {
        val calendar = Calendar.getInstance()
        // month is zero-based, as Calendar expects.
        calendar.set(year, month, dayOfMonth, hour, minute, second)
        // getInstance carries the current milliseconds; zeroing them makes SSS print 000.
        calendar.set(Calendar.MILLISECOND, 0)
        val selectedDate = calendar.time
        val tz = TimeZone.getDefault()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ", Locale.getDefault())
        dateFormat.timeZone = tz

        return dateFormat.format(selectedDate)
    }
}
