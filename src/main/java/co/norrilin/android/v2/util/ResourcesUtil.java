package co.norrilin.android.v2.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Misc utils related to resources
 */
public class ResourcesUtil {

    /**
     * Method to get spanned based on device version
     * @param string - string for spanned
     * @return a spanned
     */
    public static Spanned fromHtml(String string) {
        Spanned spanned;
        // API 24 added the overload with flags and deprecated the single-argument form; older
        // devices only have the latter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(string);
        }
        return spanned;
    }
}
