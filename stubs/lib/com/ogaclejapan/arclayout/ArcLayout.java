// Stand-in for ArcLayout (com.ogaclejapan.arclayout), which Maven Central does not serve.
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Lays its children out evenly on a half circle that opens upwards from its bottom centre. */
public class ArcLayout extends FrameLayout {

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        int width = right - left, height = bottom - top;
        int radius = Math.min(width / 2, height);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double angle = Math.PI * (count == 1 ? 0.5 : (double) i / (count - 1));
            int cx = width / 2 - (int) (radius * Math.cos(angle) * 0.8);
            int cy = height - (int) (radius * Math.sin(angle) * 0.8);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int x = Math.max(0, Math.min(width - w, cx - w / 2));
            int y = Math.max(0, Math.min(height - h, cy - h / 2));
            child.layout(x, y, x + w, y + h);
        }
    }
}
