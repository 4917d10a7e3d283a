package co.norrilin.android.util;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the API sends and expects them: ISO 8601 text with the zone offset.
 */
public class DateUtil {

    /**
     * Null for null, empty or unreadable text.
     */
    public static Date parseDate(String dateTime) {
        if (dateTime == null || dateTime.isEmpty()) {
            return null;
        }
        try {
            return new DateTime(dateTime).toDate();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 0 when there is no readable date, so it sorts before every real one.
     */
    public static long toMillis(String dateTime) {
        Date date = parseDate(dateTime);
        return date == null ? 0 : date.getTime();
    }

    public static String formatTimestamp(long millis) {
        return ISODateTimeFormat.dateTime().print(millis);
    }

    public static String getCurrentDateTime() {
        return formatTimestamp(System.currentTimeMillis());
    }

    /**
     * Empty for no date.
     */
    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
