package co.norrilin.android.ui.widget.font;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Link in a post's text, drawn like the hashtags and mentions beside it: coloured, not underlined.
 */
public class HappyUrlSpan extends URLSpan {

    public HappyUrlSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
