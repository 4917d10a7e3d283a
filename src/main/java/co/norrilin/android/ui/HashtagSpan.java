/*
 * Clickable text span for a hashtag. A click reports the view and the stored hashtag to the
 * listener, and the text is drawn in the primary colour without an underline.
 */
package co.norrilin.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.util.Prefs;
import co.norrilin.culture.fsconnect.R;

public class HashtagSpan extends ClickableSpan {

    private final String hashtag;
    private final OnClickListener listener;

    /**
     * The listener is not null-checked; onClick calls it directly.
     */
    public HashtagSpan(String hashtag, OnClickListener listener) {
        super();

        this.hashtag = hashtag;
        this.listener = listener;
    }

    public interface OnClickListener {
        /**
         * The span passes its hashtag as the second argument.
         */
        void onHashtagClick(View view, final String username);
    }

    @Override
    public void onClick(View v) {
        this.listener.onHashtagClick(v, this.hashtag);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        // The colour is read on every draw, so a changed "primaryColor" preference shows on the
        // next redraw; parseColor throws on an invalid colour string.
        Context context = Happy5Application.getAppInstance().getApplicationContext();
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
    }
}
