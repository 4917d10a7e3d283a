package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.linkedin.android.spyglass.ui.MentionsEditText;

public class MentionEditText extends MentionsEditText {
    private OnDismissListener dismissListener;

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // With a listener set, the back release is consumed here and never reaches the default
        // handling. Without one it is passed on.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Sets the listener to receive fired event whenever the back key is released.
     *
     * @param listener the event listener. Please note that only one listener can be set.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }
}
