/*
 * Clickable span that stands for a group of selected employees. A click hands the view, the whole
 * EmployeeSelected array and the stored index to the listener, and the text is drawn black without
 * an underline.
 */
package co.norrilin.android.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.culture.fsconnect.R;

public class MultipleUserSpan extends ClickableSpan {

    public interface OnClickListener {
        void onMultipleUserClick(View view, EmployeeSelected[] employeeSelecteds, Integer count);
    }

    private final EmployeeSelected[] employees;
    private final OnClickListener listener;
    /**
     * Passed unchanged to the listener as its count argument; the span itself never reads it.
     */
    private final Integer index;

    public MultipleUserSpan(EmployeeSelected[] employees, OnClickListener listener, Integer index) {
        super();

        // The array is stored as given, so any changes the caller makes to it later show up in the
        // click callback.
        this.employees = employees;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        this.listener.onMultipleUserClick(v, this.employees, index);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        // The colour is looked up through the application instance on each draw, because the span
        // has no Context of its own.
        Context context = Happy5Application.getAppInstance().getApplicationContext();
        ds.setUnderlineText(false);
        ds.setColor(context.getResources().getColor(R.color.black));
    }
}
