// Stand-in for Bypass (in.uncod.android.bypass), a native markdown renderer that Maven Central does not serve.
package in.uncod.android.bypass;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Renders the inline markdown of notification texts: **bold** and *italic* (or _italic_); every
 * other character is kept as written.
 */
public class Bypass {

    public Bypass(Context context) {
    }

    public CharSequence markdownToSpannable(String markdown) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (markdown == null) {
            return out;
        }
        int i = 0;
        while (i < markdown.length()) {
            String marker = markdown.startsWith("**", i) ? "**"
                    : (markdown.charAt(i) == '*' || markdown.charAt(i) == '_') ? markdown.substring(i, i + 1) : null;
            int end = marker == null ? -1 : markdown.indexOf(marker, i + marker.length());
            if (marker != null && end > i + marker.length()) {
                int start = out.length();
                out.append(markdown, i + marker.length(), end);
                int style = marker.length() == 2 ? Typeface.BOLD : Typeface.ITALIC;
                out.setSpan(new StyleSpan(style), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                i = end + marker.length();
            } else {
                out.append(markdown.charAt(i));
                i++;
            }
        }
        return out;
    }
}
