/*
 * Converts an HTML string to styled text. On Nougat and later it uses the legacy-mode parser, and
 * on earlier versions it uses the one-argument parser.
 */
package co.norrilin.android.v2.util.ext

import android.text.Html
import android.text.Spanned

import co.norrilin.android.v2.util.AppUtil

fun String.toSpanned(): Spanned {
    return if (AppUtil.isAndroidNougatOrLater()) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}
