package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class FabImageView extends AppCompatImageView {
    private boolean checked;
    private OnToggleListener toggleListener;

    public FabImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setUpClickListener();
    }

    public FabImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setUpClickListener();
    }

    /**
     * Animates from the current angle: toggled goes to -135 degrees and untoggled back to 0, over
     * 200 ms at constant speed.
     */
    private void updateRotation() {
        this.animate()
                .setDuration(200).setInterpolator(new LinearInterpolator())
                .rotation(checked ? -135 : 0);
    }

    private void setUpClickListener() {
        checked = false;
        // A click always animates, and the listener is told only after the animation starts.
        setOnClickListener(view -> {
            checked = !checked;
            updateRotation();
            if (toggleListener != null) {
                toggleListener.onToggle(checked);
            }
        });
    }

    /**
     * Checks whether the fab is toggled or not
     *
     * @return {@code true} if toggled, {@code false} otherwise
     */
    public boolean isToggled() {
        return checked;
    }

    /**
     * Toggles the current state and notifies {@code OnToggleListener}
     *
     * @param fromUser {@code true} to also animate the rotation to the new state,
     *                 {@code false} to leave the rotation unchanged.
     */
    public void toggle(boolean fromUser) {
        // The listener is told before any rotation. With fromUser false the icon keeps its old
        // angle, so it can disagree with isToggled().
        checked = !checked;
        if (toggleListener != null) {
            toggleListener.onToggle(checked);
        }

        if (fromUser) {
            updateRotation();
        }
    }

    /**
     * Sets the listener to receive fired event whenever toggled.
     *
     * @param listener the event listener. Please note that only one listener can be set.
     */
    public void setOnToggleListener(OnToggleListener listener) {
        this.toggleListener = listener;
    }

    public interface OnToggleListener {
        void onToggle(boolean checked);
    }
}
