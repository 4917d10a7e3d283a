/*
 * Loads four Roboto styles (medium, bold, italic and regular) from the app's assets and exposes
 * them as typefaces. Every field is built eagerly, so constructing a TypeFactory reads all four
 * files under fonts/.
 */
package co.norrilin.android.v2.util.textfont

import android.content.Context
import android.graphics.Typeface

class TypeFactory(context: Context) {
    private val mediumFontPath = "fonts/Roboto-Medium.ttf"
    /**
     * Each typeface is created in its field initializer, right after its path field, so the path
     * must be declared first.
     */
    val mediumTypeface : Typeface = Typeface.createFromAsset(context.assets, mediumFontPath)

    private val boldFontPath = "fonts/Roboto-Bold.ttf"
    val boldTypeface : Typeface = Typeface.createFromAsset(context.assets, boldFontPath)

    private val italicFontPath = "fonts/Roboto-Italic.ttf"
    val italicTypeface : Typeface = Typeface.createFromAsset(context.assets, italicFontPath)

    private val regularFontPath = "fonts/Roboto-Regular.ttf"
    val regularTypeface : Typeface = Typeface.createFromAsset(context.assets, regularFontPath)
}
