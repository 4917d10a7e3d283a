/*
 * Square frame container: its height spec is replaced by its width spec, so the box and its
 * children's space are as tall as wide.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container as tall as it is wide.
 */
public class SquareView extends FrameLayout {

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the width spec in both directions.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
