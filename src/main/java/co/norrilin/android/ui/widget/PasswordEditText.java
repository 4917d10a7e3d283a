/*
 * An EditText for passwords that shows an eye icon at the end of the field (at the start in
 * right-to-left layouts) and switches between masked and visible input when the icon is touched.
 * initFromAttributes loads the icons and flags. It then adds a TextWatcher that shows the icon
 * only while there is text, and that goes back to masked input when the field empties. Touches
 * call togglePasswordVisibility, which flips passwordVisible and then runs updateInputType and
 * setIconVisible in that order. The visible flag survives recreation through SavedState, and
 * setError marks an error so that the next edit can clear the error drawable.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import co.norrilin.culture.fsconnect.R;

import uudashr.labs.android.common.util.ViewUtils;

public class PasswordEditText extends AppCompatEditText {
    /**
     * Extra horizontal reach, in pixels, added around the icon's hit area. Because it is static,
     * each constructor overwrites it for every instance with 40dp converted for its own context.
     */
    private static int touchAreaPadding = 100;
    private int visibilityIconRes = R.drawable.ic_visibility_24dp;
    private int visibilityOffIconRes = R.drawable.ic_visibility_off_24dp;
    private Drawable visibilityIcon;
    private Drawable visibilityOffIcon;
    /**
     * When true, a press on the icon toggles at once and the matching release toggles back, so the
     * text shows only while the finger is held down.
     */
    private boolean toggleOnTouch;
    private boolean passwordVisible;
    private boolean rightToLeft;
    private boolean useSansSerif;
    /**
     * Set by setIconVisible; onTouchEvent does no icon hit-testing while it is false.
     */
    private boolean drawableShown;
    /**
     * True between a press that toggled on ACTION_DOWN and its ACTION_UP, which then toggles back
     * no matter where the finger lifts.
     */
    private boolean touchInProgress;
    /**
     * Captured once at init from the starting input type, because updateInputType later overwrites
     * the input type and the original class would be lost.
     */
    private boolean passwordType;
    private boolean keepIconAlpha;
    /**
     * Set by both setError overloads and cleared by the TextWatcher after it removes the error
     * drawable on the next non-empty edit.
     */
    private boolean errorShown;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs, 0);
        touchAreaPadding = ViewUtils.dpToPx(40, context);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(attrs, defStyle);
        touchAreaPadding = ViewUtils.dpToPx(40, context);
    }

    /**
     * Maps passwordVisible and passwordType onto one of four input types: visible number, visible
     * text, masked number or masked text.
     */
    private void updateInputType() {
        if (passwordVisible) {
            if (passwordType) {
                setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        } else {
            // Below HONEYCOMB the numeric password variation is not used, so numeric fields fall
            // back to masked text.
            if (passwordType && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            } else {
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }

        // Keeps the cursor at the end of the text after the input type changes.
        setSelection(getText().length());

        // Password input types can switch the typeface to monospace, so the sans-serif choice is
        // applied again afterward.
        if (useSansSerif) {
            setTypeface(Typeface.SANS_SERIF);
        }
    }

    private boolean isLayoutRightToLeft() {
        // Layout direction only exists from API 17, so older versions are treated as
        // left-to-right.
        if (Build.VERSION.SDK_INT < 17)
            return false;

        Configuration config = getResources().getConfiguration();
        return config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // true when the field takes numbers, so the numeric password input types are used
    private boolean isPasswordType() {
        final int inputType = getInputType();
        final boolean numberClass = (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER;
        final boolean numberPasswordVariant = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && (inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        return numberClass || numberPasswordVariant;
    }

    /**
     * Shows the icon for the action a touch would take: the visibility-off icon while the text is
     * shown, and the visibility icon while it is masked. Intrinsic bounds set the drawable's
     * bounds, which onTouchEvent reads from visibilityIcon. Hiding clears all four compound
     * drawables, including any error icon.
     */
    private void setIconVisible(boolean visible) {
        if (visible) {
            Drawable visibilityIcon = this.passwordVisible ? this.visibilityOffIcon : this.visibilityIcon;
            drawableShown = true;
            setCompoundDrawablesWithIntrinsicBounds(rightToLeft ? visibilityIcon : null, null, rightToLeft ? null : visibilityIcon, null);
        } else {
            setCompoundDrawables(null, null, null, null);
            drawableShown = false;
        }
    }

    private void togglePasswordVisibility() {
        // The flag flips first so that updateInputType and the icon choice both see the new state.
        passwordVisible = !passwordVisible;
        updateInputType();
        setIconVisible(true);
    }

    /**
     * Reads the icon resources and flags from the PasswordEditText styleable by index, keeping the
     * field defaults when attrs is null. It then builds the icons and installs a TextWatcher,
     * adding another watcher on each call.
     */
    public void initFromAttributes(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            Theme theme = getContext().getTheme();
            TypedArray attributes = theme.obtainStyledAttributes(attrs, R.styleable.PasswordEditText, defStyle, 0);
            try {
                visibilityIconRes = attributes.getResourceId(3, visibilityIconRes);
                visibilityOffIconRes = attributes.getResourceId(2, visibilityOffIconRes);
                toggleOnTouch = attributes.getBoolean(1, false);
                useSansSerif = attributes.getBoolean(4, false);
                keepIconAlpha = attributes.getBoolean(0, false);
            } finally {
                attributes.recycle();
            }
        }

        visibilityOffIcon = VectorDrawableCompat.create(getResources(), visibilityOffIconRes, getContext().getTheme());
        visibilityIcon = VectorDrawableCompat.create(getResources(), visibilityIconRes, getContext().getTheme());

        // Alpha runs from 0 to 255, so 137 and 96 dim the off and on icons to about 54% and 38%.
        if (!keepIconAlpha) {
            visibilityOffIcon.setAlpha(137);
            visibilityIcon.setAlpha(96);
        }

        if (useSansSerif) {
            setTypeface(Typeface.SANS_SERIF);
        }

        // Both values are read once here, so a later change of layout direction or input type is
        // not picked up.
        rightToLeft = isLayoutRightToLeft();
        passwordType = isPasswordType();

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For non-empty text, an error drawable set by setError is cleared and replaced
                // with the toggle icon, and the icon is shown if it was hidden. For empty text,
                // input goes back to masked and the icon is removed.
                if (s.length() > 0) {
                    if (errorShown) {
                        setCompoundDrawables(null, null, null, null);
                        errorShown = false;
                        setIconVisible(true);
                    }
                    if (!drawableShown) {
                        setIconVisible(true);
                    }
                } else {
                    passwordVisible = false;
                    updateInputType();
                    setIconVisible(false);
                }
            }
        });
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState. Super gets the wrapped state first, so
        // the restored text is in place before the icon visibility is decided from its length.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        passwordVisible = savedState.getPasswordVisible();
        updateInputType();
        setIconVisible(getText().length() > 0);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // Wraps the parent's state so that the visible flag is restored along with the text.
        return new SavedState(superState, passwordVisible);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no icon shown, touches go straight to the base class.
        if (!drawableShown)
            return super.onTouchEvent(event);

        // A touch at or past this x counts as on the icon. Example: getWidth() 1080, icon width 63
        // and padding 105 give 912.
        final Rect bounds = visibilityIcon.getBounds();
        final int eventX = (int) event.getX();

        int visibilityIconPosX;
        if (rightToLeft) {
            // In right-to-left layouts the icon sits at the left edge, so the threshold is
            // measured from x = 0 and hits are at or left of it. An icon width of 63 with padding
            // 105 gives 168.
            visibilityIconPosX = bounds.width() + touchAreaPadding;
        } else {
            visibilityIconPosX = getWidth() - bounds.width() - touchAreaPadding;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only toggleOnTouch reacts to the press itself.
                if (toggleOnTouch && (rightToLeft ? eventX <= visibilityIconPosX : eventX >= visibilityIconPosX)) {
                    togglePasswordVisibility();
                    // Turning the event into ACTION_CANCEL makes the base EditText drop this
                    // gesture instead of handling it as a tap.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    touchInProgress = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // On release, a toggle made on the press is undone; otherwise a lift near the icon
                // toggles. For left-to-right the padding is added again, so with threshold 912 and
                // padding 105 any eventX from 807 up counts.
                if (touchInProgress || (rightToLeft ? eventX <= visibilityIconPosX : eventX + touchAreaPadding >= visibilityIconPosX)) {
                    togglePasswordVisibility();
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    touchInProgress = false;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        // Tells the TextWatcher that a compound drawable may now be the error icon.
        errorShown = true;
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        super.setError(error, icon);
        errorShown = true;
    }

    /**
     * Parcels the visible flag after the parent state as one byte, 1 for visible and 0 for masked.
     * The Parcel constructor reads it back in the same order.
     */
    protected static class SavedState extends BaseSavedState {
        private final boolean passwordVisible;

        private SavedState(Parcelable superState, boolean passwordVisible) {
            super(superState);
            this.passwordVisible = passwordVisible;
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            passwordVisible = parcel.readByte() != 0;
        }

        public boolean getPasswordVisible() {
            return passwordVisible;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (passwordVisible ? 1 : 0));
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
