/*
 * A white rounded pill, built in code, holding a spinner, a hidden result mark and a message; it
 * starts invisible until show(). show() resets it to the spinner, then success() or error() swaps
 * the spinner for a coloured tick or cross. The pill itself stays visible after a result until its
 * visibility is changed from outside.
 */
package co.norrilin.android.ui.widget.progress;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Toast-like pill with a message and a spinner; success() and error() replace the spinner with a
 * tick or a cross.
 */
public class LoadToastView extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView resultView;
    private final TextView messageView;

    public LoadToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp in pixels is the base unit: full horizontal padding, half of it vertically, twice
        // it for the corner radius and the spinner's size; at density 2 that is 24px, 12px and
        // 48px.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding * 2);
        setBackground(background);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(padding * 2, padding * 2));
        resultView = new TextView(context);
        // The mark starts gone so only the spinner shows; showResult makes it visible in the
        // spinner's place.
        resultView.setVisibility(GONE);
        addView(resultView);
        messageView = new TextView(context);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setPadding(padding, 0, 0, 0);
        addView(messageView);
        // Invisible rather than gone, so the pill keeps its space in the layout and showing it
        // does not move its neighbours.
        setVisibility(INVISIBLE);
    }

    public void setText(String message) {
        messageView.setText(message);
    }

    public void setProgressColor(int color) {
        // Tints only the spinner's indeterminate drawable, the only mode this bar is set to.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /**
     * Undoes a previous result, bringing back the spinner and hiding the mark, so one pill can
     * serve several operations in turn.
     */
    public void show() {
        progressBar.setVisibility(VISIBLE);
        resultView.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void success() {
        showResult("\u2713", Color.rgb(0x2e, 0x9e, 0x44));
    }

    public void error() {
        showResult("\u2715", Color.rgb(0xd3, 0x2f, 0x2f));
    }

    /**
     * Shared by success and error; it does not touch the pill's own visibility, so a result shown
     * before show() stays invisible.
     */
    private void showResult(String mark, int color) {
        progressBar.setVisibility(GONE);
        resultView.setText(mark);
        resultView.setTextColor(color);
        resultView.setVisibility(VISIBLE);
    }
}
