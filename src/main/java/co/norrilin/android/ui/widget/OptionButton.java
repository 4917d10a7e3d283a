package co.norrilin.android.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import co.norrilin.culture.fsconnect.R;

public abstract class OptionButton extends RelativeLayout implements Checkable, View.OnTouchListener {

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private boolean checked;
    private OnCheckedChangeListener checkedChangeListener;
    private OnCheckedChangeListener checkedChangeWidgetListener;
    private boolean notifying;

    public OptionButton(Context context, AttributeSet attrs) {
        // Falls back to the optionButtonStyle theme attribute for default attribute values.
        this(context, attrs, R.attr.optionButtonStyle);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public OptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Index 0 of the styleable is read as the initial checked state.
        TypedArray a = context.obtainStyledAttributes(attrs, co.norrilin.android.R.styleable.OptionButton,
                defStyleAttr, 0);
        // No listener can be set yet, so this initial value never triggers a notification.
        setChecked(a.getBoolean(0, false));
        setOnTouchListener(this);
        // The TypedArray must be recycled after its last read.
        a.recycle();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // The extra slot is room for state_checked. Without it the merge below has no space to
        // write into.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            RelativeLayout.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState. Any other Parcelable fails this cast.
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());
        // Restoring fires the listeners only if the restored value differs from the current one.
        setChecked(ss.checked);
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.checked = isChecked();
        return ss;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the press toggles, not the release. Returning false lets the event continue to the
        // view's own touch handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggle();
        }

        return false;
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    /**
     * Changes the checked state of this button.
     *
     * @param checked true to check the button, false to uncheck it
     */
    @Override
    public void setChecked(boolean checked) {
        // Setting the current value does nothing: no redraw and no callbacks.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();

            // Avoid infinite recursions if setChecked() is called from a listener
            if (notifying) {
                return;
            }

            notifying = true;
            // The public listener is always called before the internal widget listener.
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(OptionButton.this, this.checked);
            }
            if (checkedChangeWidgetListener != null) {
                checkedChangeWidgetListener.onCheckedChanged(OptionButton.this, this.checked);
            }
            notifying = false;
        }
    }

    /**
     * Register a callback to be invoked when the checked state of this button changes.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    /**
     * Register a callback to be invoked when the checked state of this button changes.
     * This callback is used for internal purpose only.
     *
     * @param listener the callback to call on checked state change
     */
    void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        checkedChangeWidgetListener = listener;
    }

    /**
     * Change the checked state of the view to the inverse of its current state
     */
    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(OptionButton optionButton, boolean isChecked);
    }

    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        boolean checked;

        /**
         * Constructor called from {@link OptionButton#onSaveInstanceState()}
         */
        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Must be read in the same order it was written, right after the super state.
            checked = (Boolean) in.readValue(null);
        }

        @Override
        public String toString() {
            return "OptionButton.SavedState{" + Integer.toHexString(System.identityHashCode(
                    this)) + " checked=" + checked + "}";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Boxed through writeValue, so readValue returns a Boolean.
            out.writeValue(checked);
        }
    }
}
