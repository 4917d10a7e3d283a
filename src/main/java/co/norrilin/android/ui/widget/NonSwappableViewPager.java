package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import co.norrilin.android.v2.widget.NonSwipeableViewPager;

/**
 * Pager that only moves through setCurrentItem: survey and quiz pages advance by their buttons.
 */
public class NonSwappableViewPager extends NonSwipeableViewPager {

    public NonSwappableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPagingEnabled(false);
    }
}
