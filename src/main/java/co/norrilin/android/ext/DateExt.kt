/*
 * Turns a date into a short relative label: seconds, minutes or hours inserted into a localized
 * template, a localized word for the prior day, and otherwise a day-month date.
 */
package co.norrilin.android.ext

import android.annotation.SuppressLint
import co.norrilin.android.provider.StringProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor

@SuppressLint("SimpleDateFormat")
fun Date.toShortTimeAgo(): String {
	// Resource strings
	val timeAgoString = StringProvider.getInstance().getString("TimeAgoAndroid")

	// Formatters
	val sdf = SimpleDateFormat("d MMM", Locale.getDefault())
	val sdfWithYear = SimpleDateFormat("d MMM yy", Locale.getDefault())

	// Computation & build
	val timeBetween = (abs(System.currentTimeMillis() - time) / 1000).toDouble()
	val minutes = timeBetween / 60
	// The gap is absolute, so future dates count like past ones; e.g. 5400 s is 90 minutes, which
	// shows as 1h.
	return when {
		timeBetween < 60 -> String.format(timeAgoString, String.format("%.0fs", floor(timeBetween)))
		minutes < 60 -> String.format(timeAgoString, String.format("%.0fm", floor(minutes)))
		minutes < 1440 -> String.format(timeAgoString, String.format("%.0fh", floor(minutes / 60)))
		// Gaps from 24 hours up to just under 48 floor to one day and give the Yesterday string.
		floor(minutes / 1440) <= 1 -> StringProvider.getInstance().getString("Yesterday")
		else -> {
			val now = Calendar.getInstance()
			val messageTime = Calendar.getInstance().apply {
				timeInMillis = this@toShortTimeAgo.time
			}

			// The two-digit year is added only when the date falls in an earlier calendar year
			// than now.
			val deltaYear = now.get(Calendar.YEAR) > messageTime.get(Calendar.YEAR)

			return if (deltaYear)
				sdfWithYear.format(this)
			else
				sdf.format(this)
		}
	}
}
