package co.norrilin.android.util.binding;

import android.widget.TextView;

import co.norrilin.android.util.Utils;

public class DateFormatBinding {
    /**
     * Shows a server timestamp as a short "time ago" text; the message bubbles call this under
     * both names.
     */
    public static void bindDateFormat(TextView textView, String dateTime) {
        textView.setText(dateTime == null ? "" : Utils.formatDateString(dateTime));
    }

    public static void setDate(TextView textView, String dateTime) {
        bindDateFormat(textView, dateTime);
    }
}
