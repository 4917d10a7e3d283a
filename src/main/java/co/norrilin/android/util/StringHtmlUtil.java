/*
 * Converts HTML text to a styled Spanned, using the flagged API on Android N and later and the
 * single-argument call before that; null or empty input returns null.
 */
package co.norrilin.android.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class StringHtmlUtil {

    public static Spanned fromHtml(String text) {
        if(!TextUtils.isEmpty(text)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);

            } else {
                return Html.fromHtml(text);
            }
        }

        return null;
    }
}
