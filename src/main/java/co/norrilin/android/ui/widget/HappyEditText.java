/*
 * Reports, through one listener, when a back key release reaches this field before the input
 * method, and reports once more on the first touch release after that. The backPressed flag
 * carries the state between the key handler and the touch handler.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

public class HappyEditText extends EditText {
    private OnKeyboardStateListener keyboardHideListener;
    private boolean backPressed;

    public HappyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HappyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Requiring ACTION_UP means the down half of a back press never notifies.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyboardHideListener != null) {
                // The flag is set only when a listener exists, so no later touch notification is
                // queued without one.
                backPressed = true;
                keyboardHideListener.onKeyboardHidden();
            }
        }
        // The event is passed to dispatchKeyEvent rather than to super.onKeyPreIme, and its result
        // is returned.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // notify the listener again on the first touch after a back press
                if (keyboardHideListener != null && backPressed) {
                    // The flag is cleared before the callback, so only the first touch release
                    // after a back press notifies.
                    backPressed = false;
                    keyboardHideListener.onKeyboardHidden();
                }
                break;

            default:
        }
        // The touch still goes through normal EditText handling, such as cursor placement.
        return super.onTouchEvent(event);
    }

    /**
     * Only one listener is kept; passing null turns off both notifications.
     */
    public void setKeyboardHideListener(OnKeyboardStateListener listener) {
        this.keyboardHideListener = listener;
    }

    /*
     * Always reports that the view is not in edit mode.
     */
    @Override
    public boolean isInEditMode() {
        return false;
    }

    public interface OnKeyboardStateListener {
        void onKeyboardHidden();
    }
}
