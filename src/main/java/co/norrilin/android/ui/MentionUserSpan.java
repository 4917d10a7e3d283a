/*
 * Clickable span for a mentioned username. A click passes the view and the stored username to the
 * listener, and the text is drawn in the gray_2f colour without an underline.
 */
package co.norrilin.android.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import co.norrilin.android.Happy5Application;
import co.norrilin.culture.fsconnect.R;

public class MentionUserSpan extends ClickableSpan {

    public interface OnClickListener {
        void onMentionClick(View view, final String username);
    }

    private final String username;
    private final OnClickListener listener;

    public MentionUserSpan(String username, OnClickListener listener) {
        super();

        this.username = username;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener is not null-checked, so a span built with a null listener throws when
        // clicked.
        this.listener.onMentionClick(v, this.username);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        // The span holds no Context of its own, so the colour is looked up through the application
        // instance on each draw.
        Context context = Happy5Application.getAppInstance().getApplicationContext();
        ds.setUnderlineText(false);
        ds.setColor(context.getResources().getColor(R.color.gray_2f));
    }
}
