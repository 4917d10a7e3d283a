/*
 * Text view that applies a font type from its TextFont attributes during construction. After
 * inflation, it becomes clickable when its entire text looks like an e-mail address. Tapping it
 * opens an app chooser for a mailto intent to that address, with empty subject and body.
 */
package co.norrilin.android.v2.util.textfont

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import co.norrilin.android.Happy5Application
import co.norrilin.android.R

import java.util.regex.Pattern

class TextFont(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        // Read the font type from the TextFont attributes
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.TextFont, 0, 0)
        val font: Int
        try {
            font = array.getInteger(0, 0)
        } finally {
            array.recycle()
        }
        applyFont(font)

        // Force set include padding
        includeFontPadding = false
    }

    fun isValidEmail(email: String): Boolean {
        val re = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}\$", Pattern.CASE_INSENSITIVE)
        return re.matcher(email).matches()
    }

    fun applyFont(type: Int): Boolean {
        // Returns false and keeps the inherited typeface when the application has none for this
        // type.
        if (Happy5Application.getInstance().getTypeface(type) != null) {
            typeface = Happy5Application.getInstance().getTypeface(type)
            return true
        }
        return false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The text is read once, after the XML attributes have set it, so text assigned later in
        // code gets no click handler.
        val data = text.toString()
        if (isValidEmail(data)) {
            setOnClickListener {
                // Using SENDTO with a mailto URI offers only apps that handle mailto links.
                val emailIntent = Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", data, null)).apply {
                    putExtra(Intent.EXTRA_SUBJECT, "")
                    putExtra(Intent.EXTRA_TEXT, "")
                }

                context.startActivity(Intent.createChooser(emailIntent, ""))
            }
        }
    }
}
