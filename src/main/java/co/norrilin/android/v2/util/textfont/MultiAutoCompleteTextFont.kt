/*
 * Single-completion AutoCompleteTextView that reads a font type from TextFont attributes during
 * construction. It applies the application typeface for that type and disables extra font padding.
 */
package co.norrilin.android.v2.util.textfont

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView

import co.norrilin.android.Happy5Application
import co.norrilin.android.R

class MultiAutoCompleteTextFont(context: Context, attrs: AttributeSet) : AutoCompleteTextView(context, attrs) {

    init {
        // Read the font type from the TextFont attributes
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.TextFont, 0, 0)
        val font: Int
        try {
            // Uses attribute index 0 of the TextFont set, and the type is 0 if the attribute is
            // absent.
            font = array.getInteger(0, 0)
        } finally {
            // The finally block recycles the array even when reading fails.
            array.recycle()
        }
        applyFont(font)

        // Force set include padding
        includeFontPadding = false
    }

    /**
     * When the application returns no typeface for the type, the view keeps its font and the
     * method returns false.
     */
    fun applyFont(type: Int): Boolean {
        if (Happy5Application.getInstance().getTypeface(type) != null) {
            typeface = Happy5Application.getInstance().getTypeface(type)
            return true
        }
        return false
    }
}
