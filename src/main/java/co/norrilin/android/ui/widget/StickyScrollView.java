/*
 * A NestedScrollView with no added behaviour, built only through the layout-inflation constructor.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolling root of the home screen.
 */
public class StickyScrollView extends NestedScrollView {

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
