/*
 * Tells a MultiAutoCompleteTextView which part of the text to complete as a hashtag. A token
 * starts right after a '#' and ends at the next space, and a chosen completion gets a trailing
 * space. getInstance lazily creates one shared instance.
 */
package co.norrilin.android.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

public class HashtagTokenizer implements MultiAutoCompleteTextView.Tokenizer {
    private static HashtagTokenizer instance;

    public static HashtagTokenizer getInstance() {
        if (instance == null) {
            instance = new HashtagTokenizer();
        }
        return instance;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int i = cursor;
        int len = text.length();

        while (i < len) {
            if (text.charAt(i) == ' ') {
                return i;
            } else {
                i++;
            }
        }

        return len;
    }

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;
        while (i > 0 && text.charAt(i - 1) != '#' && text.charAt(i - 1) != ' ') {
            i--;
        }
        // no hashtag before the cursor: the token starts at the cursor
        if (i < 1 || text.charAt(i - 1) != '#') {
            return cursor;
        }
        return i;
    }


    @Override
    public CharSequence terminateToken(CharSequence text) {
        int i = text.length();
        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }
        if (i < text.length()) {
            return text;
        } else {
            if (text instanceof Spanned) {
                SpannableString sp = new SpannableString(text + " ");
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
                return sp;
            } else {
                return text + " ";
            }
        }
    }
}
