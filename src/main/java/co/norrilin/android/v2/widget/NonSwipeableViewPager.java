package co.norrilin.android.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off; while paging is disabled the user cannot drag
 * between pages.
 */
public class NonSwipeableViewPager extends ViewPager {

    // false if you don't want ViewPager to make any of swipes
    private boolean pagingEnabled = true;

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // if true call event listener else do nothing

        if(this.pagingEnabled) return super.onInterceptTouchEvent(event);

        // Not intercepting leaves touches to the child views, so they still get taps and scrolls.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // if true call event listener on swipe else do nothing

        if(this.pagingEnabled) return super.onTouchEvent(event);

        // Not consuming the event means a drag never moves the current page.
        return false;
    }

    public void setPagingEnabled(boolean enabled) {

        this.pagingEnabled = enabled;
    }
}
