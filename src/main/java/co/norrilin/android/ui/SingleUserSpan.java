/*
 * The framework calls onClick when the spanned text is clicked and updateDrawState while drawing
 * it. Both use only the two fields set in the constructor.
 */
package co.norrilin.android.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import co.norrilin.android.Happy5Application;
import co.norrilin.culture.fsconnect.R;

/**
 * One colleague's name in a text, drawn black without underline. A click passes the colleague's
 * id to the listener.
 */
public class SingleUserSpan extends ClickableSpan {

    public interface OnClickListener {
        void onUserClick(View view, final String espId);
    }

    private final String employeeId;
    private final OnClickListener listener;

    public SingleUserSpan(String employeeId, OnClickListener listener) {
        super();

        this.employeeId = employeeId;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener must be non-null, or a click throws.
        this.listener.onUserClick(v, this.employeeId);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        // The color comes from the application's resources, read through the static application
        // instance rather than the clicked view.
        Context context = Happy5Application.getAppInstance().getApplicationContext();
        ds.setUnderlineText(false);
        ds.setColor(context.getResources().getColor(R.color.black));
    }
}
