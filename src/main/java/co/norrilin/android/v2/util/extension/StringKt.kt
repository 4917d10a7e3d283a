/*
 * Provides string helpers for HTML rendering and for input checks on digits, uppercase letters and
 * e-mail shape. Each check returns false when the receiver is null.
 */
package co.norrilin.android.v2.util.extension

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns

import java.util.regex.Pattern

fun String.toSpanned(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun String?.containsDigit(): Boolean {
    if (this == null) {
        return false
    }

    // find() succeeds on a single digit anywhere in the string, so "ab3" is true; the pattern is
    // compiled again on every call.
    return Pattern.compile("\\d").matcher(this).find()
}

fun String?.containsUppercase(): Boolean {
    if (this == null) {
        return false
    }

    // Only ASCII A to Z counts, so an accented capital such as É does not match.
    return Pattern.compile("[A-Z]").matcher(this).find()
}

fun String?.isValidEmail(): Boolean {
    if (this == null) {
        return false
    }

    // matches() needs the whole string to fit the platform e-mail pattern, unlike the partial
    // find() checks above.
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
