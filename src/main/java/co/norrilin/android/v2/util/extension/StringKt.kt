package co.norrilin.android.v2.util.extension

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns

import java.util.regex.Pattern

fun String.toSpanned(): Spanned {
    // The mode-taking overload needs API 24; older devices fall back.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun containsDigit(s: String?): Boolean {
    if (s == null) {
        return false
    }

    // find() accepts a match anywhere, so "abc1" is true.
    return Pattern.compile("\\d").matcher(s).find()
}

fun containsUppercase(s: String?): Boolean {
    if (s == null) {
        return false
    }

    return Pattern.compile("[A-Z]").matcher(s).find()
}

fun isValidEmail(s: String?): Boolean {
    if (s == null) {
        return false
    }

    // matches() needs the whole string to be an address, so surrounding spaces fail.
    return Patterns.EMAIL_ADDRESS.matcher(s).matches()
}
