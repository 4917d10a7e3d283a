/*
 * A frame layout that offers each touch to an optional listener first: while deciding whether to
 * steal events from its children, and again in its own touch handling. A true answer ends the
 * matter there; with no listener or a false answer the normal FrameLayout handling runs.
 */
package co.norrilin.android.ui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Layout that lets its listener see, and take, the touches meant for its children.
 */
public class TouchCallbackLayout extends FrameLayout {
    private TouchEventListener touchEventListener;

    public TouchCallbackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEventListener(TouchEventListener touchEventListener) {
        this.touchEventListener = touchEventListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true steals the gesture from the children, and its later events then come to
        // onTouchEvent and so to onLayoutTouchEvent.
        if (touchEventListener != null && touchEventListener.onInterceptTouchEvent(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached when no child consumed the touch or after interception took the gesture.
        if (touchEventListener != null && touchEventListener.onLayoutTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface TouchEventListener {
        boolean onInterceptTouchEvent(MotionEvent event);

        boolean onLayoutTouchEvent(MotionEvent event);
    }
}
